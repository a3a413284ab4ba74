package com.rc.httpcore.vo.response

/** A lab of the stock-take picker. */
data class ChemicalRightBean(
    val id: Int = 0,
    val name: String = "",
    val room: String? = null,
    val buildId: Int = 0,
    val deptId: Int = 0,
    val subId: Int = 0,
    val cabinetId: Int = 0,
)
