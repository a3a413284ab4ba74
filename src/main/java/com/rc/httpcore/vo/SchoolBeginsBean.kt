package com.rc.httpcore.vo

/** A course with its sign-in figures. */
data class SchoolBeginsBean(
    val code: String? = null,
    val courseName: String? = null,
    val lecturerName: String? = null,
    val coStartDate: String? = null,
    val coStartTime: String? = null,
    val coEndTime: String? = null,
    val subId: String? = null,
    val subName: String? = null,
    val subRoom: String? = null,
    val position: String? = null,
    val content: String? = null,
    val peopleCount: Int? = null,
    val actualCount: Int = 0,
    val outPlanCount: Int = 0,
    val listImg: List<String>? = null,
    val courseImg: String? = null,
    val courseSm: String? = null,
)
