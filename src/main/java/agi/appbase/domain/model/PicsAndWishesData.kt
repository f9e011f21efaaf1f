/*
 * Lets a pair of carousel lists travel through an Android Parcel. writeToParcel writes each list
 * as an int count followed by its items, main carousel first, and CREATOR.createFromParcel reads
 * them back in exactly that order, so the two must stay in step. For 2 products and 1 cartridge,
 * the parcel holds 2, two ProductInfo records, 1, then one Cartridge record.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable
import proguard.annotation.KeepClassMemberNames

@KeepClassMemberNames
data class PicsAndWishesData(
    val mainCarouselData: List<ProductInfo>,
    val spotlightCarouselsData: List<Cartridge>
): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<PicsAndWishesData> = object: Parcelable.Creator<PicsAndWishesData> {
            override fun createFromParcel(parcel: Parcel): PicsAndWishesData {
                val mainCarouselDataSize = parcel.readInt()
                val mainCarouselData: MutableList<ProductInfo> = mutableListOf()
                for (k in 0 until mainCarouselDataSize) {
                    // Each item is read by ProductInfo's own CREATOR, so it consumes exactly what
                    // ProductInfo.writeToParcel wrote for it.
                    mainCarouselData.add(ProductInfo.CREATOR.createFromParcel(parcel))
                }

                // The list is created before its count is read; the read order is unchanged: count
                // first, then items.
                val spotlightCarouselsData = mutableListOf<Cartridge>()
                val spotlightCarouselsDataSize = parcel.readInt()
                for (k in 0 until spotlightCarouselsDataSize) {
                    spotlightCarouselsData.add(Cartridge.CREATOR.createFromParcel(parcel))
                }
                return PicsAndWishesData(mainCarouselData = mainCarouselData , spotlightCarouselsData = spotlightCarouselsData)
            }

            override fun newArray(size: Int): Array<PicsAndWishesData?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val mainCarouselDataSize = mainCarouselData.size
        parcel.writeInt(mainCarouselDataSize)
        for (k in 0 until mainCarouselDataSize) {
            mainCarouselData[k].writeToParcel(parcel, flags)
        }

        val spotlightCarouselsDataSize = spotlightCarouselsData.size
        parcel.writeInt(spotlightCarouselsDataSize)
        for (k in 0 until spotlightCarouselsDataSize) {
            spotlightCarouselsData[k].writeToParcel(parcel, flags)
        }

    }

}
