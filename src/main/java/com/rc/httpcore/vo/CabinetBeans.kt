package com.rc.httpcore.vo

/** A chemical cabinet and where it stands. */
data class CabinetBeans(
    val subId: Int = 0,
    val chemicalCount: Int = 0,
    val cabinetName: String? = null,
    val deptName: String? = null,
    val buildName: String? = null,
    val subName: String? = null,
    val adminSafeName: String? = null,
)
