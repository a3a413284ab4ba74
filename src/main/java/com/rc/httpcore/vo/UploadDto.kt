/*
 * Carries one attachment's name, url, type and view url, and parcels them as four values in that
 * order.
 */
package com.rc.httpcore.vo

import android.os.Parcel
import android.os.Parcelable
import com.rc.httpcore.put
import com.rc.httpcore.take

/** A photo attachment; ("#", "#") is the "add photo" placeholder tile. */
data class UploadDto(
    var fileName: String? = null,
    var fileUrl: String? = null,
    var type: String? = null,
    var viewFileUrl: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.put(fileName, fileUrl, type, viewFileUrl)

    companion object CREATOR : Parcelable.Creator<UploadDto> {
        // Reads the four values back in the order writeToParcel wrote them: fileName, fileUrl,
        // type, viewFileUrl.
        override fun createFromParcel(source: Parcel) =
            UploadDto(source.take(), source.take(), source.take(), source.take())

        override fun newArray(size: Int) = arrayOfNulls<UploadDto>(size)
    }
}
