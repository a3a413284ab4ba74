package com.rc.httpcore.vo

/** A page of quick-photo reports. */
data class HandManVo(
    val records: List<HandManBean> = emptyList(),
)
