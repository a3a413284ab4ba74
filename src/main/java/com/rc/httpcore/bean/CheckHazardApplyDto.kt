package com.rc.httpcore.bean

import com.rc.httpcore.vo.UploadDto

/** The finding a hazard was raised from. */
data class CheckHazardApplyDto(
    val id: String = "",
    val rectifyStatus: Int = 0,
    val applyGentle: Boolean = false,
    val rectifyGentle: Boolean = false,
    val hazardType: Int? = null,
    val checkFlag: Int? = null,
    val hazardName: String? = null,
    val hazardCheckProStr: String? = null,
    val checkCategory: Int? = null,
    val hazardCheckPoint: String? = null,
    val hazardCheckCount: Int? = null,
    val hazardLevel: Int? = null,
    val hazardDescribe: String? = null,
    val uploadDtoList: List<UploadDto>? = null,
)
