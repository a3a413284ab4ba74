package com.rc.httpcore.vo

/** Body of a hazard rectification (addOrApprove). */
data class CheckHazardBean(
    val id: String = "",
    val rectifyMeasure: String? = null,
    val rectifyResult: Int = 0,
    val checkType: Int = 0,
    val uploadDtoList: List<UploadDto> = emptyList(),
)
