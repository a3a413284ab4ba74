package com.rc.httpcore.vo

import com.rc.httpcore.bean.Classify

/** A page of plans or hazards (records), or a lab's information (scanned lab code). */
data class ExaminerInformationBean(
    val records: List<Record> = emptyList(),
    val id: String? = null,
    val typeName: String? = null,
    val levelName: String? = null,
    val fiedColor: String? = null,
    val deptName: String? = null,
    val room: String? = null,
    val adminName: String? = null,
    val adminPhone: String? = null,
    val safeUserNameAdminPhone: String? = null,
    val classifyList: List<Classify>? = null,
)
