/*
 * Uses the same parcel scheme as ChildrenX for id, code, name and children, written and read in
 * that order.
 */
package com.rc.httpcore

import android.os.Parcel
import android.os.Parcelable

/** Level 3 of the check-option tree (a check point). */
data class ChildrenXX(
    val id: String? = null,
    val code: String? = null,
    val name: String? = null,
    val children: List<ChildrenXXX> = emptyList(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.put(id, code, name, children)

    companion object CREATOR : Parcelable.Creator<ChildrenXX> {
        // The four take calls match the four put arguments by position, so a new field must be
        // added at the same place in both.
        override fun createFromParcel(source: Parcel) =
            ChildrenXX(source.take(), source.take(), source.take(), source.take())

        override fun newArray(size: Int) = arrayOfNulls<ChildrenXX>(size)
    }
}
