package com.rc.httpcore.vo

/** Body of a new quick-photo report. */
data class RandomClapBean(
    val deptId: Int = 0,
    val deptName: String = "",
    val subId: Int = 0,
    val subjectName: String = "",
    val hazardDescribe: String = "",
    val uploadDtoList: List<UploadDto> = emptyList(),
)
