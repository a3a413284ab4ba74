/*
 * Holds an inspection as one mutable object that screens fill in step by step. Its nested lists
 * hold CheckHazardInfoDto and CheckHazardDto, both Parcelable themselves, so the whole inspection
 * can move between screens in one Parcel. writeToParcel and createFromParcel walk the 29 fields in
 * constructor order.
 */
package com.rc.httpcore.vo

import android.os.Parcel
import android.os.Parcelable
import com.rc.httpcore.put
import com.rc.httpcore.take

/** An inspection (检查) being planned, recorded or viewed; also the body that saves it. */
data class SpecialInspectionBean(
    var id: String? = null,
    var title: String? = null,
    var checkPlanId: String? = null,
    var checkType: Int? = null,
    var checkCategory: Int? = null,
    var checkRange: Int? = null,
    var deptId: Int? = null,
    var collegeName: String? = null,
    var buildId: String? = null,
    var buildName: String? = null,
    var subId: String? = null,
    var subIds: String? = null,
    var subjectName: String? = null,
    var roomNumber: String? = null,
    var manageStatus: Int? = null,
    var cycleStartTime: String? = null,
    var cycleEndTime: String? = null,
    var checkResult: String? = null,
    var rectifyDeadline: String? = null,
    var rectifyNotice: Int? = null,
    var checkDemand: String? = null,
    var checkUser: String? = null,
    var checkTime: String? = null,
    var hazardId: String? = null,
    var hazardIds: String? = null,
    var joinHazardIds: String? = null,
    var checkHazardInfo: String? = null,
    var checkHazardInfoVoList: List<CheckHazardInfoDto>? = null,
    var checkHazardDtoList: List<CheckHazardDto>? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The values are grouped in rows of 10, 8, 8 and 3, matching the rows of take() below one for
     * one. Keep both lists in constructor order whenever a field changes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.put(
        id, title, checkPlanId, checkType, checkCategory, checkRange, deptId, collegeName, buildId, buildName,
        subId, subIds, subjectName, roomNumber, manageStatus, cycleStartTime, cycleEndTime, checkResult,
        rectifyDeadline, rectifyNotice, checkDemand, checkUser, checkTime, hazardId, hazardIds, joinHazardIds,
        checkHazardInfo, checkHazardInfoVoList, checkHazardDtoList
    )

    companion object CREATOR : Parcelable.Creator<SpecialInspectionBean> {
        override fun createFromParcel(s: Parcel) = SpecialInspectionBean(
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take(), s.take(), s.take()
        )

        // Required by Parcelable.Creator; returns an array whose slots are all null.
        override fun newArray(size: Int) = arrayOfNulls<SpecialInspectionBean>(size)
    }
}
