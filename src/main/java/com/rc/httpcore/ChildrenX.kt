/*
 * Writes name, then children, with put and reads them back with take in the same order; if the two
 * orders differ, the fields come back shifted.
 */
package com.rc.httpcore

import android.os.Parcel
import android.os.Parcelable

/** Level 2 of the check-option tree. */
data class ChildrenX(
    val name: String? = null,
    val children: List<ChildrenXX>? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.put(name, children)

    companion object CREATOR : Parcelable.Creator<ChildrenX> {
        override fun createFromParcel(source: Parcel) = ChildrenX(source.take(), source.take())

        override fun newArray(size: Int) = arrayOfNulls<ChildrenX>(size)
    }
}
