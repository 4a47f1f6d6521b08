/*
 * Carries one scan's picture paths and details between activities as a Parcelable. writeToParcel
 * and createFromParcel must keep the same field order, because a parcel is read back strictly in
 * the order it was written.
 */
package com.wx.scan.hdmaster.dao

import android.os.Parcel
import android.os.Parcelable

/** The pictures of one scan, handed between screens. */
class Photo(
    var paths: MutableList<String>?,
    var type: String?,
    var title: String,
    var cardType: String?,
    var level: Int,
    var creatTime: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(paths)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(cardType)
        parcel.writeInt(level)
        parcel.writeLong(creatTime)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Photo> {
            // A null title read from the parcel becomes an empty string, because title is
            // non-null.
            override fun createFromParcel(parcel: Parcel) = Photo(
                parcel.createStringArrayList(), parcel.readString(), parcel.readString() ?: "",
                parcel.readString(), parcel.readInt(), parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
        }
    }
}
