/*
 * Holds a named group of ChildrenX and parcels it as two values, name and then children.
 * createFromParcel reads them back in that same order, so the two lists of calls must change
 * together.
 */
package com.rc.httpcore.vo

import android.os.Parcel
import android.os.Parcelable
import com.rc.httpcore.ChildrenX
import com.rc.httpcore.put
import com.rc.httpcore.take

/** Level 1 of the check-option tree. */
data class CheckOptionBean(
    val name: String? = null,
    val children: List<ChildrenX> = emptyList(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.put(name, children)

    companion object CREATOR : Parcelable.Creator<CheckOptionBean> {
        override fun createFromParcel(source: Parcel) = CheckOptionBean(source.take(), source.take())

        override fun newArray(size: Int) = arrayOfNulls<CheckOptionBean>(size)
    }
}
