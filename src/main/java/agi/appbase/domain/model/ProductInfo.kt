/*
 * Carries one product's display data and moves it between Android components inside a Parcel.
 * writeToParcel writes every field in a fixed sequence, and Creator reads that same sequence back
 * into locals before building the object. Adding, removing or reordering a field in one method
 * without the other shifts every later read. CREATOR is the static entry point Android uses to
 * rebuild instances.
 */
package agi.appbase.domain.model

import agi.appbase.domain.dto.ProductFlags
import android.os.Parcel
import android.os.Parcelable

data class ProductInfo(
    val id : Long,
    val thumbUrl : String,
    val title: String,
    val detailsUrl: String?,
    val productFlags: ProductFlags,
    val description: String,
    val contentType: ContentType,
    val categoryType: CategoryType,
    val coverVerse: String?,
    val insideVerse: String?,
    val picsAndWishesPackageUrl: String?,
    val musicCredit: String? = null,
    val greetings: List<String> = emptyList()
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(thumbUrl)
        dest.writeString(title)
        dest.writeString(detailsUrl)
        // Flags are written inline by their own writeToParcel, so createFromParcel must read them
        // back with ProductFlags.CREATOR at this same position.
        productFlags.writeToParcel(dest, flags)
        dest.writeString(description)
        // Enums travel as their constant names, which valueOf turns back into constants when
        // reading.
        dest.writeString(contentType.name)
        dest.writeString(categoryType.name)
        dest.writeString(coverVerse)
        dest.writeString(insideVerse)
        dest.writeString(picsAndWishesPackageUrl)
        dest.writeString(musicCredit)
        dest.writeStringList(greetings)
    }

    class Creator : Parcelable.Creator<ProductInfo> {
        override fun createFromParcel(source: Parcel): ProductInfo {
            // Read the fields in the order writeToParcel wrote them
            val id = source.readLong()
            val thumbUrl = source.readString()
            val title = source.readString()
            val detailsUrl = source.readString()
            val productFlags = ProductFlags.CREATOR.createFromParcel(source)
            val description = source.readString()
            // valueOf throws IllegalArgumentException if the name matches no constant, and the !!
            // throws if a null string was read.
            val contentType = ContentType.valueOf(source.readString()!!)
            val categoryType = CategoryType.valueOf(source.readString()!!)
            val coverVerse = source.readString()
            val insideVerse = source.readString()
            val packageUrl = source.readString()
            val musicCredit = source.readString()
            val greetings = source.createStringArrayList()
            // Named arguments can appear in any order here because every value was already read
            // into a local in stream order; thumbUrl, title, description and greetings must be
            // non-null or !! throws.
            return ProductInfo(
                id = id,
                thumbUrl = thumbUrl!!,
                title = title!!,
                detailsUrl = detailsUrl,
                productFlags = productFlags,
                contentType = contentType,
                categoryType = categoryType,
                description = description!!,
                coverVerse = coverVerse,
                insideVerse = insideVerse,
                picsAndWishesPackageUrl = packageUrl,
                musicCredit = musicCredit,
                greetings = greetings!!
            )
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = Creator()
    }
}
