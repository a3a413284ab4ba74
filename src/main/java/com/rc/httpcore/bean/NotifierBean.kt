package com.rc.httpcore.bean

/** Sign-in count of a course. */
data class NotifierBean(
    val number: Int = 0,
)
