package com.rc.httpcore.vo

/** A department, or a cabinet not yet authorised. */
data class AppNoAuthList(
    val id: String? = null,
    val deptId: Int = 0,
    val deptName: String = "",
    val cabinetName: String? = null,
)
