/*
 * Carries one rectification round of a hazard with its review outcome and makes it Parcelable
 * through the put and take helpers. writeToParcel writes all twelve constructor values in
 * declaration order, and createFromParcel reads twelve values back by position, so both lists must
 * keep the constructor's order.
 */
package com.rc.httpcore.bean

import android.os.Parcel
import android.os.Parcelable
import com.rc.httpcore.put
import com.rc.httpcore.take
import com.rc.httpcore.vo.UploadDto

/** One rectification round of a hazard and its review. */
data class CheckRectifyApply(
    val id: String = "",
    val rectifyStatus: Int? = null,
    val rectifyGentle: Boolean = false,
    val rectifyResult: Int? = null,
    val rectifyMeasure: String? = null,
    val createName: String? = null,
    val createTime: String? = null,
    val uploadDtoList: List<UploadDto> = emptyList(),
    val examineResult: Int? = null,
    val examineOpinion: String? = null,
    val reviewedName: String? = null,
    val reviewedTime: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.put(
        id, rectifyStatus, rectifyGentle, rectifyResult, rectifyMeasure, createName, createTime, uploadDtoList,
        examineResult, examineOpinion, reviewedName, reviewedTime
    )

    companion object CREATOR : Parcelable.Creator<CheckRectifyApply> {
        // Each take() gets its type from the constructor parameter it fills, so a value read out
        // of order lands in the wrong field or fails the cast.
        override fun createFromParcel(s: Parcel) = CheckRectifyApply(
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take(), s.take(), s.take(), s.take()
        )

        override fun newArray(size: Int) = arrayOfNulls<CheckRectifyApply>(size)
    }
}
