package com.rc.httpcore.vo

/** The courses of one day. */
data class CourseListBean(
    val coStartDate: String? = null,
    val week: String? = null,
    val courseVoList: List<CourseVoListBean> = emptyList(),
)
