/*
 * Serves as one shared row type for many chemical lists, so every field is nullable, defaults to
 * null, and is filled only from the keys an endpoint sends. The row is Parcelable so that a picked
 * item can be handed to another screen. writeToParcel passes all 44 fields to put in constructor
 * order, and CREATOR rebuilds the row with one take per parameter.
 */
package com.rc.httpcore.vo

import android.os.Parcel
import android.os.Parcelable
import com.rc.httpcore.put
import com.rc.httpcore.take

/**
 * One row of the chemical lists (stock-takes, stock, labels, labs, buildings, colleges, dictionary):
 * each endpoint fills the fields it has.
 */
data class InventoryList(
    val id: String? = null,
    val name: String? = null,
    val deptId: Int? = null,
    val deptName: String? = null,
    val buildId: Int? = null,
    val buildName: String? = null,
    val subId: Int? = null,
    val subName: String? = null,
    val subRoom: String? = null,
    val cabinetId: Int? = null,
    val cabinetName: String? = null,
    val chemicalId: Int? = null,
    val chemicalNum: String? = null,
    val chemicalName: String? = null,
    val casNum: String? = null,
    val classifyAttribute: String? = null,
    val classifyName: String? = null,
    val anotherName: String? = null,
    val chemicalShape: Int? = null,
    val chemicalAmount: String? = null,
    val chemicalAmountUnit: String? = null,
    val chemicalUnit: String? = null,
    val outUsages: String? = null,
    val expirationTime: String? = null,
    val remark: String? = null,
    val tagCode: String? = null,
    val hazardLevel: Int? = null,
    val chemicalType: Int? = null,
    val takeType: Int? = null,
    val takeTitle: String? = null,
    val takeDpetName: String? = null,
    val takeBuildName: String? = null,
    val createBy: String? = null,
    val createTimeStr: String? = null,
    val realNum: Int? = null,
    val errorNum: Int? = null,
    val dictValue: String? = null,
    val dictLabel: String? = null,
    val specifi: String? = null,
    val objectName: String? = null,
    val typeName: String? = null,
    val typeNum: Int? = null,
    val content: String? = null,
    val qrCodeUrl: String? = null,
) : Parcelable {
    // Returns 0 because no field is a file descriptor.
    override fun describeContents() = 0

    // This order is the wire order: the nth value written is read back by the nth take() in
    // createFromParcel. A new field therefore goes into the constructor, this list and that list
    // at the same position.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.put(
        id, name, deptId, deptName, buildId, buildName, subId, subName, subRoom, cabinetId,
        cabinetName, chemicalId, chemicalNum, chemicalName, casNum, classifyAttribute, classifyName, anotherName, chemicalShape, chemicalAmount,
        chemicalAmountUnit, chemicalUnit, outUsages, expirationTime, remark, tagCode, hazardLevel, chemicalType, takeType, takeTitle,
        takeDpetName, takeBuildName, createBy, createTimeStr, realNum, errorNum, dictValue, dictLabel, specifi, objectName,
        typeName, typeNum, content, qrCodeUrl
    )

    companion object CREATOR : Parcelable.Creator<InventoryList> {
        // There are forty-four calls in rows of ten, one per constructor parameter; a missing or
        // extra call shifts every field after it.
        override fun createFromParcel(s: Parcel) = InventoryList(
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(), s.take(),
            s.take(), s.take(), s.take(), s.take()
        )

        // Lets Parcel build typed arrays of rows; every slot starts as null.
        override fun newArray(size: Int) = arrayOfNulls<InventoryList>(size)
    }
}
