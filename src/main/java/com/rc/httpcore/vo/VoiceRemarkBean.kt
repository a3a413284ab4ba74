package com.rc.httpcore.vo

import android.os.Parcel
import android.os.Parcelable
import com.rc.httpcore.put
import com.rc.httpcore.take

/** A voice note: its length in seconds and the url of the uploaded file. */
data class VoiceRemarkBean(
    var times: Int? = null,
    var url: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.put(times, url)

    companion object CREATOR : Parcelable.Creator<VoiceRemarkBean> {
        override fun createFromParcel(source: Parcel) = VoiceRemarkBean(source.take(), source.take())

        override fun newArray(size: Int) = arrayOfNulls<VoiceRemarkBean>(size)
    }
}
