package com.rc.httpcore.bean

/** A hazard with its finding and rectification rounds. */
data class DafactTreatmentBean(
    val id: String? = null,
    val checkType: Int = 0,
    val title: String? = null,
    val collegeName: String? = null,
    val buildName: String? = null,
    val subjectName: String? = null,
    val roomNumber: String? = null,
    val checkResult: Int? = null,
    val rectifyDeadline: String? = null,
    val rectifyNotice: Int? = null,
    val checkUser: String? = null,
    val checkTime: String? = null,
    val checkHazardApplyDto: CheckHazardApplyDto = CheckHazardApplyDto(),
    val checkRectifyApplyList: List<CheckRectifyApply> = emptyList(),
)
