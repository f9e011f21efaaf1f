/*
 * Groups a list of SearchFilter options under a title with a nullable selected flag, and parcels
 * the whole group. Filters are written as a count followed by each filter's own parcel data. The
 * flag uses the same null marker scheme as SearchFilter and comes last.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SearchFilterCategory(val title: String, val filters: List<SearchFilter>, var selected: Boolean? = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The size prefix tells createFromParcel how many filters to read; an empty list writes
        // just 0.
        dest.writeInt(filters.size)
        filters.forEach { it.writeToParcel(dest, flags)}
        // The local copy allows the smart cast to Boolean that the mutable property would block.
        val selected = this.selected
        // A leading 1 marks a non-null value, which then follows
        dest.writeInt(if (selected == null) 0 else { dest.writeInt(1); if (selected) 1 else 0 })
    }

    class Creator : Parcelable.Creator<SearchFilterCategory> {
        override fun createFromParcel(source: Parcel): SearchFilterCategory {
            // List(size) runs the initializer once per index in order, each reading one filter,
            // before the flag is read.
            var newSearchFilterCategory = SearchFilterCategory(source.readString()!!, List<SearchFilter>(source.readInt()) { SearchFilter.CREATOR.createFromParcel(source) }, if (source.readInt() == 0) null else {source.readInt() != 0})
            return newSearchFilterCategory
        }

        override fun newArray(size: Int): Array<SearchFilterCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilterCategory> = Creator()
    }
}
