package com.rc.httpcore.vo

/** A person signed in to a course. */
data class NumberOfCheckListBean(
    val userImg: String? = null,
    val nickName: String? = null,
    val accountNumber: String? = null,
    val singTime: String? = null,
)
