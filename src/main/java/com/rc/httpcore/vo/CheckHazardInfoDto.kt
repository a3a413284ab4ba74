/*
 * Groups the check items of one hazard and parcels them as one tree. Its lists hold CheckHazardDto
 * and CheckOptionBean, which are both Parcelable, and the ten fields travel through put and take
 * in constructor order.
 */
package com.rc.httpcore.vo

import android.os.Parcel
import android.os.Parcelable
import com.rc.httpcore.put
import com.rc.httpcore.take

/** A hazard group of an inspection with its check items. */
data class CheckHazardInfoDto(
    val hazardId: Int? = null,
    val hazardName: String? = null,
    val code: String? = null,
    val joinHazardId: String? = null,
    val hazardTypeMode: Int? = null,
    val hazardTypeModeName: String? = null,
    var voiceRemark: String? = null,
    var checkHazardDtoList: List<CheckHazardDto>? = null,
    var checkOptionList: List<CheckOptionBean>? = null,
    var hideType: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.put(
        hazardId, hazardName, code, joinHazardId, hazardTypeMode, hazardTypeModeName, voiceRemark,
        checkHazardDtoList, checkOptionList, hideType
    )

    companion object CREATOR : Parcelable.Creator<CheckHazardInfoDto> {
        // Ten take() calls read the ten values written above, in the same order, so hideType must
        // stay last in both lists.
        override fun createFromParcel(s: Parcel) = CheckHazardInfoDto(
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take()
        )

        override fun newArray(size: Int) = arrayOfNulls<CheckHazardInfoDto>(size)
    }
}
