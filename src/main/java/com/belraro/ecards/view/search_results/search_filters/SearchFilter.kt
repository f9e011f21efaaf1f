/*
 * Holds one search filter entry and writes it to a Parcel and reads it back by hand, field by
 * field. writeToParcel and createFromParcel must keep the same order: title, expandable, selected,
 * parentCat, details. The two booleans travel as ints, 1 for true and 0 for false.
 */
package com.belraro.ecards.view.search_results.search_filters

import android.os.Parcel
import android.os.Parcelable

data class SearchFilter(
    var title: String,
    val expandable: Boolean,
    var selected: Boolean,
    val parentCat: String?="",
	val details: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(if (expandable) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(parentCat)
        parcel.writeString(details)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchFilter> {
        override fun createFromParcel(parcel: Parcel): SearchFilter {
            // title and details are asserted non-null on read, so a parcel holding null in either
            // slot throws; parentCat may come back null.
            return SearchFilter(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchFilter?> {
            return arrayOfNulls(size)
        }
    }
}
