package com.rc.httpcore.vo

/** A quick-photo (随手拍) hazard report; also the body of its rectification. */
data class HandManBean(
    val id: String? = null,
    val rectifyStatus: Int? = null,
    val rectifyDescribe: String? = null,
    val zgDtoList: List<UploadDto>? = null,
    val rectifyGentle: Boolean = false,
    val subName: String? = null,
    val roomNum: String? = null,
    val deptName: String? = null,
    val hazardDescribe: String? = null,
    val yhDtoList: List<UploadDto>? = null,
    val timeFlag: String? = null,
    val createName: String? = null,
    val createTime: String? = null,
    val rectifyPeople: String? = null,
    val rectifyTime: String? = null,
)
