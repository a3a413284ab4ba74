package com.rc.httpcore

/** A hazard group read back from SpecialInspectionBean.checkHazardInfo (same keys as CheckHazardInfoDto). */
data class HazardBean(
    val hazardId: Int? = null,
    val hazardName: String? = null,
    val code: String? = null,
    val joinHazardId: String? = null,
    val hazardTypeMode: Int? = null,
    val hazardTypeModeName: String? = null,
)
