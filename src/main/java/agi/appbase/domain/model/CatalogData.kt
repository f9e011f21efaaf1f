/*
 * Holds a list of home cartridges plus five optional cartridges, and converts them to and from an
 * Android Parcel. writeToParcel writes the list size, then each cartridge, then a presence flag
 * and body for each optional field. createFromParcel reads everything back in exactly that order.
 * Nothing marks where one record ends, so Cartridge's own write and read must also stay symmetric.
 */
package agi.appbase.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CatalogData(
    val homeData: List<Cartridge>,
    val ecards: Cartridge?,
    val occasions: Cartridge?,
    val holidays: Cartridge?,
    val themes: Cartridge?,
    val creatacard: Cartridge?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many Cartridge records follow; an empty list writes
        // only 0.
        parcel.writeInt(homeData.size)
        homeData.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A flag of 0 means absent and 1 means a cartridge follows; these five blocks must keep
        // the same order as the reads in createFromParcel.
        if (ecards == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ecards.writeToParcel(parcel,flags)
        }
        if (occasions == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            occasions.writeToParcel(parcel,flags)
        }
        if (holidays == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            holidays.writeToParcel(parcel,flags)
        }
        if (themes == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            themes.writeToParcel(parcel,flags)
        }
        if (creatacard == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creatacard.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<CatalogData> {
        override fun createFromParcel(parcel: Parcel): CatalogData {
            val data = mutableListOf<Cartridge>()
            val dataSize = parcel.readInt()
            // Reads exactly dataSize records; for example, 3 followed by three cartridges rebuilds
            // a three-item list.
            repeat(dataSize, {
                data.add(Cartridge.CREATOR.createFromParcel(parcel))
            })
            // Each line reads its flag before any body, so reordering these lines would read the
            // wrong records.
            val ecards: Cartridge? = if (parcel.readInt() == 0) null else Cartridge.CREATOR.createFromParcel(parcel)
            val occasions: Cartridge? = if (parcel.readInt() == 0) null else Cartridge.CREATOR.createFromParcel(parcel)
            val holidays: Cartridge? = if (parcel.readInt() == 0) null else Cartridge.CREATOR.createFromParcel(parcel)
            val themes: Cartridge? = if (parcel.readInt() == 0) null else Cartridge.CREATOR.createFromParcel(parcel)
            // This value is the creatacard slot, passed in that position to the constructor below.
            val cac: Cartridge? = if (parcel.readInt() == 0) null else Cartridge.CREATOR.createFromParcel(parcel)
            return CatalogData(data,ecards,occasions,holidays,themes,cac)
        }

        override fun newArray(size: Int): Array<CatalogData?> {
            return arrayOfNulls(size)
        }
    }
}
