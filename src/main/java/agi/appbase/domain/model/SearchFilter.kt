/*
 * Holds one search filter option with its result count, slug and selection state, and parcels it.
 * The nullable selected flag takes one int when null and two when set. createFromParcel reads the
 * values back in the same sequence they were written.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SearchFilter(val title: String, val count: Int, val slug: String, var selected: Boolean? = false, var selectedFilters: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(count)
        dest.writeString(slug)
        // Copying the mutable property into a local lets Kotlin smart-cast it to Boolean below;
        // for example true writes 1 then 1, and null writes only 0.
        val selected = this.selected
        // A leading 1 marks a non-null value, which then follows
        dest.writeInt(if (selected == null) 0 else { dest.writeInt(1); if (selected) 1 else 0 })
        dest.writeString(selectedFilters)
    }

    class Creator : Parcelable.Creator<SearchFilter> {
        override fun createFromParcel(source: Parcel): SearchFilter {
            // Constructor arguments are evaluated left to right, so the reads happen in write
            // order.
            var newSearchFilter = SearchFilter(source.readString()!!, source.readInt(), source.readString()!!, if (source.readInt() == 0) null else {source.readInt() != 0} , source.readString()!!)
            return newSearchFilter
        }

        override fun newArray(size: Int): Array<SearchFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilter> = Creator()
    }
}
