/*
 * Holds one node of the fourth level of the check-option tree and makes it Parcelable: id, code
 * and name are written in that order and read back in the same order.
 */
package com.rc.httpcore

import android.os.Parcel
import android.os.Parcelable

/** Level 4 of the check-option tree. */
data class ChildrenXXX(
    val id: String? = null,
    val code: String? = null,
    val name: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.put(id, code, name)

    companion object CREATOR : Parcelable.Creator<ChildrenXXX> {
        override fun createFromParcel(source: Parcel) = ChildrenXXX(source.take(), source.take(), source.take())

        override fun newArray(size: Int) = arrayOfNulls<ChildrenXXX>(size)
    }
}
