package com.rc.httpcore.vo

/** A file attached to an inspection plan. */
data class MaterialFileBean(
    val fileName: String? = null,
    val fileUrl: String? = null,
)
