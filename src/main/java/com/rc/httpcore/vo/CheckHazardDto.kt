/*
 * Carries one check item of an inspection, with mutable fields that screens can fill in with
 * results. It passes between Android components as a Parcelable: writeToParcel hands every field
 * to put in constructor order, and CREATOR rebuilds the object by calling take once per
 * constructor parameter.
 */
package com.rc.httpcore.vo

import android.os.Parcel
import android.os.Parcelable
import com.rc.httpcore.put
import com.rc.httpcore.take

/** One check item of an inspection (a row of the findings list). */
data class CheckHazardDto(
    var title: String? = null,
    var indexTypes: Int = 0,
    var ceshi: Int = 0,
    var addTag: String? = null,
    var id: String? = null,
    var code: String? = null,
    var hazardId: Int? = null,
    var hazardName: String? = null,
    var hazardNameField: String? = null,
    var joinHazardId: String? = null,
    var hazardTypeMode: String? = null,
    var hazardTypeModeName: String? = null,
    var hazardCheckCode: String? = null,
    var hazardCheckName: String? = null,
    var hazardCheckCount: Int? = null,
    var hazardCheckPoint: String? = null,
    var hazardCheckPro: String? = null,
    var hazardCheckProStr: String? = null,
    var checkCategory: Int? = null,
    var checkFlag: Int? = null,
    var hazardDescribe: String? = null,
    var hazardLevel: Int? = null,
    var uploadDtoList: List<UploadDto>? = null,
    var checkOptionList: List<CheckOptionBean>? = null,
    var voiceRemark: String? = null,
    var voiceRemarkList: List<VoiceRemarkBean>? = null,
    var isChecked: Boolean = false,
    var chName: String? = null,
    var rectifyStatus: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The 29 values are listed in the constructor's order, and a Parcel is read back in the order
     * it was written. Adding, removing or moving a field here must be matched in createFromParcel,
     * or every later field lands in the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.put(
        title, indexTypes, ceshi, addTag, id, code, hazardId, hazardName, hazardNameField, joinHazardId,
        hazardTypeMode, hazardTypeModeName, hazardCheckCode, hazardCheckName, hazardCheckCount,
        hazardCheckPoint, hazardCheckPro, hazardCheckProStr, checkCategory, checkFlag, hazardDescribe,
        hazardLevel, uploadDtoList, checkOptionList, voiceRemark, voiceRemarkList, isChecked, chName,
        rectifyStatus
    )

    companion object CREATOR : Parcelable.Creator<CheckHazardDto> {
        // Each take() is typed by the constructor parameter it fills, so only its position decides
        // which written value it reads. The rows of calls mirror the rows of values in
        // writeToParcel.
        override fun createFromParcel(s: Parcel) = CheckHazardDto(
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take()
        )

        override fun newArray(size: Int) = arrayOfNulls<CheckHazardDto>(size)
    }
}
