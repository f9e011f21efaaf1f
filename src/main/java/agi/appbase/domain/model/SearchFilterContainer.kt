/*
 * Carries a search's filter categories and its selected filters through a Parcel, so the pair can
 * pass between Android components. writeToParcel writes each list as a count followed by each
 * element's own parcel form. The CREATOR reads them back in exactly that order.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SearchFilterContainer(
	val filterCategories: List<SearchFilterCategory>,
	val selectedFilters: List<SearchFilter>
): Parcelable
{
	companion object CREATOR : Parcelable.Creator<SearchFilterContainer> {
		override fun createFromParcel(parcel: Parcel)	: SearchFilterContainer
		{
			// Reads back the count written first; when it is 0 the loop never runs and the list
			// stays empty.
			val categoryCount = parcel.readInt()
			val filterCategories = mutableListOf<SearchFilterCategory>()
			for (i in 0 until categoryCount) {
				filterCategories.add(SearchFilterCategory.CREATOR.createFromParcel(parcel))
			}
			val filterCount = parcel.readInt()
			val selectedFilters = mutableListOf<SearchFilter>()
			for (i in 0 until filterCount) {
				selectedFilters.add(SearchFilter.CREATOR.createFromParcel(parcel))
			}
			return SearchFilterContainer(filterCategories,selectedFilters)
		}

		override fun newArray(size: Int): Array<SearchFilterContainer?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int)
	{
		parcel.writeInt(filterCategories.size)
		for (category in filterCategories) {
			category.writeToParcel(parcel, flags)
		}
		parcel.writeInt(selectedFilters.size)
		for (filter in selectedFilters) {
			filter.writeToParcel(parcel, flags)
		}
	}
}
