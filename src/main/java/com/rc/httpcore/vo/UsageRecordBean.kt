package com.rc.httpcore.vo

/** Usage or application records of one time and person. */
data class UsageRecordBean(
    val timeStr: String? = null,
    val userStr: String? = null,
    val data: List<ItemList> = emptyList(),
)
