/*
 * Pairs an integer icon id with a text string, and both fields are mutable.
 */
package com.cysarix.inspection.ui.bean

data class HomeBean(var iconId:Int,var txt:String)
