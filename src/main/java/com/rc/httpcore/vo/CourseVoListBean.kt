package com.rc.httpcore.vo

/** A course in the day list. */
data class CourseVoListBean(
    val id: String? = null,
    val courseName: String? = null,
    val lecturerName: String? = null,
    val coStartTime: String? = null,
)
