/*
 * Holds four mutable strings for one course: time, name, lecturer and class time.
 */
package com.cysarix.inspection.ui.bean

data class SchoolBeginsBean(
    var time:String,
    var courseName:String,
    var lecturer:String,
    var classTime:String
)
