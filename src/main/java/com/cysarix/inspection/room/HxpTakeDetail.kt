package com.cysarix.inspection.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * describe：点验项集合类
 *
 */
@Entity(tableName = "hxp_take_detail")
data class HxpTakeDetail(
    var buildFlag: Int?,// 是否勾选 0 否 1 是

    var cabinetFlag: Int?,// 是否勾选 0 否 1 是

    var chemicalBuildId: Int?,// 建筑id

    var chemicalBuildName: String?,// 建筑名称

    var chemicalCabinetId: Int?,// 皿柜id

    var chemicalCabinetName: String?,// 皿柜名称

    var chemicalDpetId: Int?,// 科室id

    var chemicalDpetName: String?,// 科室名称

    var chemicalId: Int?,// 药品唯一编码

    var chemicalNum: String?,// 药品编码

    var chemicalSubId: Int?,// 病区id

    var chemicalSubName: String?,// 病区名称

    var chemicalType: Int?, // 点验种类 0 药品； 1 试剂； 2 方剂

    var deptFlag: Int?,//科室是否勾选 0 否 1 是

    var remark: String?,//备注

    var stockId: String?, //药品批号

    var stockNum: Int?, //本次点验库存数量

    var subFlag: Int?,//病区是否勾选 0 否 1 是

    var takeResult: String? //点验结果
) {
    /**
     * Declared outside the constructor, so ids is left out of equals, hashCode, toString and copy,
     * and a copy starts at 0.
     */
    @PrimaryKey(autoGenerate = true)
    var ids: Long = 0
}
