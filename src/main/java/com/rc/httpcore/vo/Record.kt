package com.rc.httpcore.vo

import com.google.gson.annotations.SerializedName

/** An inspection plan or a hazard record of a list. */
data class Record(
    val id: String = "",
    val title: String? = null,
    val checkCategory: Int = 0,
    var checkType: Int? = null,
    val checkRange: Int? = null,
    val manageStatus: Int = 0,
    val checkResult: Int? = null,
    val rectifyStatus: Int? = null,
    val rectifyId: String? = null,
    val rectifyDeadline: String? = null,
    val rectifySchedule: String? = null,
    val isOverdue: Int? = null,
    val cycleStartTime: String? = null,
    val collegeName: String? = null,
    val buildName: String? = null,
    val subjectName: String? = null,
    val roomNumber: String? = null,
    val subRoom: String? = null,
    @SerializedName("isSelfData") val selfData: Int? = null,
) {
    /** 1: the plan belongs to the user (may be scanned), 0: not. */
    fun isSelfData(): Int = selfData ?: 0
}
