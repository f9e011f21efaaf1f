/*
 * Writes the filters and the location refinements to a Parcel as two runs, each a count followed
 * by its elements written one after another. createFromParcel reads them back in the same order.
 * It hands each filter to SearchFilter's creator and each Refinement to the creator from
 * parcelableCreator.
 */
package com.belraro.ecards.view.search_results.search_filters

import android.os.Parcel
import android.os.Parcelable
import com.belraro.ecards.view.search_results.Refinement
import kotlinx.parcelize.parcelableCreator

data class SearchFilterList(
    var filterList: List<SearchFilter>,
    var locationsList:ArrayList<Refinement>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filterList.size)
        for (filter in filterList) {
            filter.writeToParcel(parcel, flags)
        }
        // The count goes first so the reader knows how many elements follow; an empty list writes
        // only 0.
        parcel.writeInt(locationsList.size)
        for (filter in locationsList) {
            filter.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchFilterList> {
        override fun createFromParcel(parcel: Parcel): SearchFilterList {
            val size = parcel.readInt()
            val itemList = mutableListOf<SearchFilter>()
            for (i in 0 until size) {
                itemList.add(SearchFilter.createFromParcel(parcel))
            }
            val locationSize = parcel.readInt()
            val locationList = arrayListOf<Refinement>()
            for (i in 0 until locationSize) {
                // Elements are read with no class tag in front, which matches writeToParcel
                // writing each one directly rather than through writeParcelable.
                locationList.add(parcelableCreator<Refinement>().createFromParcel(parcel))
            }
            return SearchFilterList(itemList,locationList)
        }

        override fun newArray(size: Int): Array<SearchFilterList?> {
            return arrayOfNulls(size)
        }
    }
}
