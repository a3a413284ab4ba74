/*
 * Holds one mutable hazard list, shared by reference, that any code can read or replace.
 */
package com.cysarix.inspection.util

import com.rc.httpcore.vo.CheckHazardDto

import java.util.ArrayList

object DataHolder {
    // 直接保存对象引用（同一进程内有效）
    var listData: MutableList<CheckHazardDto> = ArrayList()
}
