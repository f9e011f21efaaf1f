/*
 * Converts the app's network DTOs (search, catalog, category, e-card, outbox, recommendation and
 * flag responses) into domain models, and turns contact details back into a DTO. Product results
 * from search, catalog carousels and category pages all go through the same steps: HtmlCompat
 * strips markup from title and description, getProductFlags reads the flags, and getContentType
 * and getCategoryType derive types from the product's facets. The object holds no mutable state,
 * so its methods can be called in any order. Many steps index element 0, cast with as, or use !!,
 * so a response missing those parts throws instead of returning partial data.
 */
package agi.appbase.data.repo

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.dto.CatalogDataResponseDto
import agi.appbase.domain.dto.CategoryContainerDto
import agi.appbase.domain.dto.CategoryResponseDto
import agi.appbase.domain.dto.CelebrateTodayReference
import agi.appbase.domain.dto.ContactDetailsDateDto
import agi.appbase.domain.dto.ContactDetailsDto
import agi.appbase.domain.dto.ContactEmailDto
import agi.appbase.domain.dto.ECardResponseDto
import agi.appbase.domain.dto.EcardDto
import agi.appbase.domain.dto.EcardOutboxDto
import agi.appbase.domain.dto.PicsAndWishesScreenDataResponseDto
import agi.appbase.domain.dto.ProductFlags
import agi.appbase.domain.dto.SearchContentDto
import agi.appbase.domain.dto.SearchResponseDto
import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.CartridgeType
import agi.appbase.domain.model.CatalogData
import agi.appbase.domain.model.Category
import agi.appbase.domain.model.CategoryType
import agi.appbase.domain.model.ContactDetails
import agi.appbase.domain.model.ContactEmail
import agi.appbase.domain.model.ContactReminder
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.DeliveryMethod
import agi.appbase.domain.model.ECardData
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.model.EcardStatus
import agi.appbase.domain.model.Personalizations
import agi.appbase.domain.model.PicsAndWishesData
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.SearchFilter
import agi.appbase.domain.model.SearchFilterCategory
import agi.appbase.domain.model.SearchResponseData
import agi.appbase.util.Utils
import agi.dynamicyield.model.CategoryPayloadData
import agi.dynamicyield.model.Choice
import agi.dynamicyield.model.ChooseVariationsResponse
import agi.dynamicyield.model.DynamicPayload
import agi.dynamicyield.model.ProductPayloadData
import agi.dynamicyield.model.RecommendationPayload
import agi.dynamicyield.model.RecommendationProduct
import agi.dynamicyield.model.Variation

import androidx.core.text.HtmlCompat

import java.io.UnsupportedEncodingException
import java.util.Locale

import unnamed.FacetDto
import unnamed.ProductInfoDto

/**
 * Stateless singleton: every method builds its result only from its arguments and the constants
 * below.
 */
object Converters {

    /**
     * Card-type codes matched exactly against an outbox item's cardType in
     * composeEcard(EcardOutboxDto).
     */
    private const val SMASHUP_TYPE = "E4"
    private const val TALKIE_TYPE = "E8"
    private const val SELFIE_TYPE = "E2"
    /**
     * Public, unlike the other codes, and not referenced by any method in this object.
     */
    const val PICS_AND_WISHES_MIME_TYPE = "application/vnd.agi.product;pdtype=WH"
    private const val PICS_AND_WISHES_TYPE = "WH"
    /**
     * Shared by both classifiers: it is compared with a search or catalog product's productType in
     * getContentType, and with an outbox cardType.
     */
    private const val CAC_MIME_TYPE_V2 = "B0"
    private const val CATEGORY_MIME_TYPE = "application/vnd.agi.product;pdtype=R9"

    /**
     * Builds the search screen model: every product from the first content entry, plus only those
     * filter groups whose display name appears in resourceService.getSearchCategories().
     */
    fun composeSearchData(searchResponseDto: SearchResponseDto, resourceService: ResourceService): SearchResponseData {
        val productInfoList = ArrayList<ProductInfo>()
        val searchFiltersList = ArrayList<SearchFilterCategory>()
        // Only element 0 is read; an empty content list throws IndexOutOfBoundsException and a
        // different subtype throws ClassCastException.
        val searchContentDto = searchResponseDto.item.context.content[0] as SearchContentDto
        val searchResultsDto = searchContentDto.external.results
        val searchProductsList = searchResultsDto.map { dto ->
            val productFlags = getProductFlags(dto)
            // The unnamed null fills the package-URL slot, which only composeProductInfoData sets;
            // a null description becomes an empty string.
            ProductInfo(
                dto.contentId, dto.thumbUrl,
                HtmlCompat.fromHtml(dto.title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                dto.detailsUrl, productFlags,
                dto.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }?.toString().orEmpty(),
                getContentType(dto.facets, dto.productType), getCategoryType(dto.facets), dto.coverVerse, dto.insideVerse,
                null, musicCredit = dto.musicCredit, greetings = dto.greetings.orEmpty()
            )
        }
        productInfoList.addAll(searchProductsList)
        val requiredCategories = resourceService.getSearchCategories()
        val searchFiltersDto = searchResponseDto.item.context.navigationFacets
        val searchFiltersDomain = searchFiltersDto.map {
            // An option with no relativePath is treated as the active one: its path becomes "" and
            // selected is true.
            val itemValues = it.options.map { option ->
                SearchFilter(
                    option.displayName,
                    option.count,
                    option.relativePath.orEmpty(),
                    option.relativePath == null
                )
            }
            // A group counts as selected when any of its options is. Example: options with paths
            // "/a" and null give selected flags false and true, so the group is selected.
            SearchFilterCategory(it.displayName, itemValues, itemValues.any { item -> item.selected == true })
        }
        searchFiltersList.addAll(searchFiltersDomain)
        val sortedFilters = ArrayList<SearchFilterCategory>()
        // Keeps response order, not the order of the required list; titles must match exactly,
        // case included. Example: required ["Occasion"] with groups "Occasion" and "Price" keeps
        // only "Occasion".
        searchFiltersList.forEach {
            if (requiredCategories.contains(it.title)) {
                sortedFilters.add(it)
            }
        }

        return SearchResponseData(
            productInfoList,
            sortedFilters
        )
    }

    /**
     * Each flag defaults to false when the DTO or that field is null; passing null gives all-false
     * flags for items whose source carries none.
     */
    fun getProductFlags(prodInfoDto: ProductInfoDto?) =
        ProductFlags(
            prodInfoDto?.isNew ?: false,
            prodInfoDto?.isFree ?: false,
            prodInfoDto?.isAnimated ?: false,
            prodInfoDto?.isMusic ?: false,
            prodInfoDto?.isMusicChoice ?: false
        )

    /**
     * Only facets named exactly "Special Collections", "Collections" or "Custom Features" are
     * searched. Their values are matched by case-insensitive substring.
     */
    private fun getContentType(facets: List<FacetDto>, productType: String?): ContentType {
        var contentType = ContentType.REGULAR
        val filtered = facets.filter {
            (it.name == "Special Collections") or (it.name == "Collections") or (it.name == "Custom Features")
        }
        val isSmashUp = filtered.any { facet ->
                facet.values.any { it.contains(ContentType.SMASHUP.typeName, ignoreCase = true) }
        }
        val isTalkie = filtered.any { facet ->
                facet.values.any {
                    // A value counts as talkie if it contains TALKIE's typeName or the literal
                    // "Talking RenlaVan"; the selfie check below follows the same pattern.
                    it.contains(ContentType.TALKIE.typeName, ignoreCase = true) ||
                            it.contains("Talking RenlaVan", ignoreCase = true)
                }
            }

        val isSelfie = filtered.any { facet ->
                facet.values.any {
                    it.contains(ContentType.SELFIE.typeName, ignoreCase = true) ||
                            it.contains("Selfie RenlaVan", ignoreCase = true)
                }
        }
        // Precedence is CAC code, then selfie, talkie, smashup. Example: productType "B0" with a
        // selfie facet gives CAC; with no code match, a value matching both selfie and talkie
        // gives SELFIE.
        contentType = when {
            productType == CAC_MIME_TYPE_V2 -> ContentType.CAC
            isSelfie -> ContentType.SELFIE
            isTalkie -> ContentType.TALKIE
            isSmashUp -> ContentType.SMASHUP
            else -> contentType
        }
        return contentType
    }

    private fun getCategoryType(facets: List<FacetDto>): CategoryType {
        var categoryType = CategoryType.REGULAR
        // Unlike getContentType, every facet is searched and the match is exact and case-sensitive
        // against SYMPATHY's typeName; any other value leaves REGULAR.
        val isSympathy = facets.any { it.values.contains(CategoryType.SYMPATHY.typeName) }
        if (isSympathy) categoryType = CategoryType.SYMPATHY
        return categoryType
    }

    /**
     * Builds an Ecard from a single e-card response plus its already-loaded product, which
     * supplies the thumbnail, title and product id. Content type is always REGULAR here.
     */
    @Throws(UnsupportedEncodingException::class)
    fun composeEcard(selfUrl: String, ecardDto: EcardDto, productInfo: ProductInfo): Ecard = Ecard(
        Utils.getEcardId(selfUrl),
        EcardStatus.valueOf(ecardDto.status.uppercase(Locale.ROOT)),
        ecardDto.toName,
        ecardDto.toEmail,
        ecardDto.fromName.orEmpty(),
        ecardDto.fromEmail,
        productInfo.thumbUrl,
        productInfo.title,
        ecardDto.sendDate,
        ecardDto.deliveryDate,
        ecardDto.pickupDate,
        Personalizations.fromDto(ecardDto.personalizations),
        ecardDto.websitePickupUrlShort,
        ecardDto.websitePickupUrlShort,
        productInfo.id,
        ecardDto.personalizations.personalPhotoUrl,
        contentType = ContentType.REGULAR,
        deliveryMethod = DeliveryMethod.entries.firstOrNull {
            // A delivery method with no matching itemValue leaves deliveryMethod null rather than
            // failing. Status, by contrast, is uppercased with Locale.ROOT so casing does not
            // depend on device locale, and an unknown status makes valueOf throw
            // IllegalArgumentException.
            it.itemValue == ecardDto.deliveryMethod
        }
    )

    /**
     * Builds an Ecard from an outbox list item, which carries its own title, thumbnail and content
     * id, so no product lookup is needed.
     */
    @Throws(UnsupportedEncodingException::class)
    fun composeEcard(ecardOutboxDto: EcardOutboxDto): Ecard {
        // The pickup URL is kept unchanged and also stored in a second form where the receiver
        // token is replaced by the sender token.
        val pickupUrl = ecardOutboxDto.websitePickupUrl
        val receiverToken = ecardOutboxDto.receiverToken
        val senderToken = ecardOutboxDto.senderToken
        // Both tokens must be present; otherwise the second URL equals the first. String.replace
        // swaps every occurrence. Example: ".../view?t=abc" with receiver "abc" and sender "xyz"
        // becomes ".../view?t=xyz".
        val updatedPickupUrl = if (receiverToken != null && senderToken != null) {
            pickupUrl.replace(receiverToken, senderToken)
        } else pickupUrl
        val deepLinkType = ecardOutboxDto.cardType
        // Known codes are checked first. Any other value is compared with each ContentType
        // typeName, and an unmatched or null cardType falls back to REGULAR.
        val contentType = when (deepLinkType) {
            CAC_MIME_TYPE_V2 -> ContentType.CAC
            SMASHUP_TYPE -> ContentType.SMASHUP
            TALKIE_TYPE -> ContentType.TALKIE
            SELFIE_TYPE -> ContentType.SELFIE
            PICS_AND_WISHES_TYPE -> ContentType.PICSANDWISHES
            else -> ContentType.entries.firstOrNull { it.typeName == deepLinkType } ?: ContentType.REGULAR
        }
        return Ecard(
            Utils.getEcardId(ecardOutboxDto.detailsUrl),
            EcardStatus.valueOf(ecardOutboxDto.status.uppercase(Locale.ROOT)),
            ecardOutboxDto.toName,
            ecardOutboxDto.toEmail,
            ecardOutboxDto.fromName.orEmpty(),
            ecardOutboxDto.fromEmail,
            ecardOutboxDto.thumbUrl,
            ecardOutboxDto.title,
            ecardOutboxDto.sendDate,
            ecardOutboxDto.deliveryDate,
            ecardOutboxDto.pickupDate,
            Personalizations.fromDto(ecardOutboxDto.personalizations),
            ecardOutboxDto.websitePickupUrl,
            updatedPickupUrl,
            ecardOutboxDto.contentId,
            personalPhotoUrl = ecardOutboxDto.personalizations.personalPhotoUrl,
            contentType = contentType,
            deliveryMethod = DeliveryMethod.entries.firstOrNull {
                it.itemValue == ecardOutboxDto.deliveryMethod
            }
        )
    }

    /**
     * Turns the home catalog response into an ordered cartridge list plus up to five optional tab
     * cartridges.
     */
    fun composeCatalogData(catalogResponseDto: CatalogDataResponseDto): CatalogData {
        val cartridgeList = ArrayList<Cartridge>()

        // A null list yields no main-section cartridges. One entry may hold several carousels, and
        // each non-null one adds its own cartridge in a fixed order: carousel, spotlight,
        // featured, popular, celebrate today.
        val mainSectionCartridgesList = catalogResponseDto.item.context.mainSectionCartridges
        mainSectionCartridgesList?.forEach { cartridge ->
            cartridge.carousel?.let {
                val productsList = mutableListOf<ProductInfo>().apply {
                    // Only the first content block's results are used; missing content,
                    // externalContent, title or link throws NullPointerException via !!.
                    it.content!![0].externalContent!!.results.forEach { dto ->
                        val productFlags = getProductFlags(dto)
                        add(
                            ProductInfo(
                                dto.contentId,
                                dto.thumbUrl,
                                HtmlCompat.fromHtml(dto.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                    .toString(),
                                dto.detailsUrl,
                                productFlags,
                                dto.description?.let {
                                    HtmlCompat.fromHtml(
                                        it,
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                }
                                    ?.toString().orEmpty(),
                                getContentType(dto.facets, dto.productType),
                                getCategoryType(dto.facets),
                                dto.coverVerse,
                                dto.insideVerse,
                                null,
                                musicCredit = dto.musicCredit,
                                greetings = dto.greetings.orEmpty()
                            )
                        )
                    }
                }
                cartridgeList.add(
                    Cartridge(
                        title = it.title!!,
                        products = productsList,
                        categories = null,
                        it.link!!.url,
                        type = CartridgeType.PRODUCTS
                    )
                )
            }

            // Spotlight cartridges have an empty title and link URL; their products are mapped the
            // same way as the regular carousel.
            cartridge.spotlightCarousel?.let {
                val productsList = mutableListOf<ProductInfo>().apply {
                    it.content!![0].externalContent!!.results.forEach { dto ->
                        val productFlags = getProductFlags(dto)
                        add(
                            ProductInfo(
                                dto.contentId,
                                dto.thumbUrl,
                                HtmlCompat.fromHtml(dto.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                    .toString(),
                                dto.detailsUrl,
                                productFlags,
                                dto.description?.let {
                                    HtmlCompat.fromHtml(
                                        it,
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                                }
                                    ?.toString().orEmpty(),
                                getContentType(dto.facets, dto.productType),
                                getCategoryType(dto.facets),
                                dto.coverVerse,
                                dto.insideVerse,
                                null,
                                musicCredit = dto.musicCredit,
                                greetings = dto.greetings.orEmpty()
                            )
                        )
                    }
                }
                cartridgeList.add(
                    Cartridge(
                        title = "",
                        products = productsList,
                        categories = null,
                        "",
                        type = CartridgeType.SPOTLIGHT
                    )
                )
            }

            // Featured e-cards become category tiles that keep the carousel's title and link;
            // every content entry must carry a category.
            cartridge.featuredEcardsCarousel?.let {
                cartridgeList.add(
                    Cartridge(
                        title = it.title!!,
                        products = null,
                        categories = it.content!!.map { dto ->
                            dto.category!!.run {
                                Category(this.url, this.text, this.image.url)
                            }
                        },
                        it.link!!.url,
                        type = CartridgeType.CATEGORIES
                    )
                )
            }

            // Popular categories carry no title and a null link URL.
            cartridge.popularCategoriesCarousel?.let {
                cartridgeList.add(
                    Cartridge(
                        title = "",
                        products = null,
                        categories = it.content!!.map { dto ->
                            dto.category!!.run {
                                Category(this.url, this.text, this.image.url)
                            }
                        },
                        null,
                        type = CartridgeType.POPULAR_CATEGORIES
                    )
                )
            }
            // Holds exactly one product built from the first reference, which must be a
            // CelebrateTodayReference. It has no details URL, all-false flags and REGULAR types,
            // and its description comes from the link text.
            cartridge.celebrateToday?.let {
                val productsList = mutableListOf<ProductInfo>()
                val reference = it.reference[0] as CelebrateTodayReference
                productsList.add(
                    ProductInfo(
                        reference.mainSection.link.prodId,
                        reference.mainSection.link.image.url,
                        HtmlCompat.fromHtml(
                            reference.mainSection.link.image.title,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ).toString(),
                        null,
                        getProductFlags(null),
                        HtmlCompat.fromHtml(
                            reference.mainSection.link.text,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ).toString(),
                        ContentType.REGULAR,
                        CategoryType.REGULAR,
                        null,
                        null,
                        null
                    ),
                )
                cartridgeList.add(
                    Cartridge(
                        title = "",
                        products = productsList,
                        categories = null,
                        reference.header.link.url,
                        type = CartridgeType.CELEBRATE_TODAY
                    )
                )
            }
        }
        //Collect tab cartridges
        val tabEcardsCartridge = catalogResponseDto.item.context.tabs.ecards?.run {
            // Each tab reads only its first group, so an empty group list throws; a missing image
            // becomes an empty URL, and zero categories leaves the tab null.
            val categories = get(0).content.map { container ->
                container.category!!.run {
                    Category(this.url, this.title, this.image?.url.orEmpty())
                }
            }
            if (categories.isNotEmpty()) {
                Cartridge("", null, categories, null, CartridgeType.TAB_ECARDS)
            } else {
                null
            }
        }

        // Same rules as the e-cards tab, producing TAB_OCCASIONS.
        val tabOccasionsCartridge = catalogResponseDto.item.context.tabs.occasions?.run {
            val categories = get(0).content.map { container ->
                container.category!!.run {
                    Category(this.url, this.title, this.image?.url.orEmpty())
                }
            }
            if (categories.isNotEmpty()) {
                Cartridge("", null, categories, null, CartridgeType.TAB_OCCASIONS)
            } else {
                null
            }
        }

        // Same rules as the e-cards tab, producing TAB_HOLIDAYS.
        val tabHolidaysCartridge = catalogResponseDto.item.context.tabs.holidays?.run {
            val categories = get(0).content.map { container ->
                container.category!!.run {
                    Category(this.url, this.title, this.image?.url.orEmpty())
                }
            }
            if (categories.isNotEmpty()) {
                Cartridge("", null, categories, null, CartridgeType.TAB_HOLIDAYS)
            } else {
                null
            }
        }

        // Same rules as the e-cards tab, producing TAB_THEMES.
        val tabThemesCartridge = catalogResponseDto.item.context.tabs.themes?.run {
            val categories = get(0).content.map { container ->
                container.category!!.run {
                    Category(this.url, this.title, this.image?.url.orEmpty())
                }
            }
            if (categories.isNotEmpty()) {
                Cartridge("", null, categories, null, CartridgeType.TAB_THEMES)
            } else {
                null
            }
        }

        // Unlike the other tabs, an empty group list or null content also yields null instead of
        // throwing.
        val tabCardtridge =
            catalogResponseDto.item.context.tabs.creatacard?.takeIf { it.isNotEmpty() }?.run {
                get(0).content?.map { container ->
                    container.category!!.run {
                        Category(this.url, this.title, this.image?.url.orEmpty())
                    }
                }?.takeIf { it.isNotEmpty() }
                    ?.let { Cartridge("", null, it, null, CartridgeType.TAB_CAC) }
            }

        return CatalogData(
            cartridgeList,
            tabEcardsCartridge,
            tabOccasionsCartridge,
            tabHolidaysCartridge,
            tabThemesCartridge,
            tabCardtridge
        )
    }

    /**
     * Returns a one-item cartridge from the personalization response, or null when no variation
     * has a product or category payload.
     */
    fun composeCartridgeFromDynamicData(recommendationResponse: ChooseVariationsResponse): Cartridge? {
        var cartridge: Cartridge? = null
        // Variations are visited in order and each match overwrites the previous one, so the last
        // matching variation decides. Example: a product variation then a category variation gives
        // a CATEGORIES cartridge.
        recommendationResponse.choices.forEach { choice ->
            choice.variations.forEach { variation ->
                val product =
                    ((variation.payload as? DynamicPayload)?.data as? ProductPayloadData)
                val category =
                    ((variation.payload as? DynamicPayload)?.data as? CategoryPayloadData)
                // A variation with both payload types cannot occur because data is one object;
                // product is tested first.
                if (product != null) {
                    val products = listOf(
                        ProductInfo(
                            product.sku.toLong(),
                            product.image_url,
                            product.text,
                            null,
                            getProductFlags(null),
                            "",
                            ContentType.REGULAR,
                            CategoryType.REGULAR,
                            null,
                            null,
                            null,
                        )
                    )
                    cartridge =
                        Cartridge("", products, null, null, CartridgeType.PRODUCTS)
                } else if (category != null) {
                    val categories = listOf(Category(category.url, category.text, category.image_url))
                    cartridge =
                        Cartridge("", null, categories, null, CartridgeType.CATEGORIES)
                }
            }
        }
        return cartridge
    }

    /**
     * Flattens every recommendation slot across all choices and variations into one product
     * cartridge, in response order.
     */
    fun composeCartridgeFromRecommendations(recommendationResponse: ChooseVariationsResponse): Cartridge {
        // Used only if no variation carries a RecommendationPayload; otherwise the last such
        // payload's custom title wins.
        var title = "Recommendations"
        val products: List<ProductInfo> =
            listOf(*recommendationResponse.choices.toTypedArray())
                .map { choice: Choice ->
                    listOf(*choice.variations.toTypedArray())
                        .flatMap { variation: Variation ->
                            val payload = variation.payload
                            // The title is set inside the mapping lambda. This works because
                            // List.map runs eagerly, so title is final before the Cartridge is
                            // built.
                            if (payload is RecommendationPayload) title = payload.data.custom.title
                            val slots: List<RecommendationProduct>? =
                                (variation.payload as? RecommendationPayload)?.data?.slots
                            // Variations with other payload types contribute nothing. Example: two
                            // choices with 3 and 2 slots give 5 products.
                            slots?.map { product ->
                                ProductInfo(
                                    product.sku.toLong(),
                                    product.productData.image_url,
                                    product.productData.name,
                                    null,
                                    getProductFlags(null),
                                    "",
                                    ContentType.REGULAR,
                                    CategoryType.REGULAR,
                                    null,
                                    null,
                                    null,
                                )
                            } ?: emptyList()
                        }
                }
                .flatten()
        return Cartridge(title, products, null, null, CartridgeType.PRODUCTS)
    }

    fun composePicsAndWishesData(picsAndWishesScreenDataResponseDto: PicsAndWishesScreenDataResponseDto): PicsAndWishesData {
        val picsAndWishes = mutableListOf<ProductInfo>()
        return PicsAndWishesData(picsAndWishes, emptyList())
    }

    /**
     * Copies the feature flags positionally, so this argument order must stay aligned with
     * ECardData's constructor parameters.
     */
    fun composeECardsData(homeScreenResponseDto: ECardResponseDto): ECardData {
        val flags = homeScreenResponseDto.item.flags
        return ECardData(
            flags.facebook,
            flags.google,
            flags.apple,
            flags.copy,
            flags.twitter,
            flags.sms,
            flags.giftcards,
            flags.email,
            flags.minimumClientVersion,
            flags.chatGpt
        )
    }

    /**
     * Builds one cartridge for a category page: products when the first content entry has external
     * content, otherwise category tiles.
     */
    fun composeCategoryResponse(categoryResponseDto: CategoryResponseDto): Cartridge {
        val categoryContainerDto = categoryResponseDto.item.context.content[0] as CategoryContainerDto
        var products: List<ProductInfo>? = null
        var categories: List<Category>? = null
        var cartridgeType = CartridgeType.PRODUCTS
        // The elvis branch runs only when externalContent is null, because the let block ends in
        // an assignment and so returns Unit.
        categoryContainerDto.externalContent?.let { externalContent ->
            cartridgeType = CartridgeType.PRODUCTS
            products = externalContent.results.map { dto ->
                val productFlags = getProductFlags(dto)
                ProductInfo(
                    dto.contentId,
                    dto.thumbUrl,
                    HtmlCompat.fromHtml(dto.title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                    dto.detailsUrl, productFlags,
                    dto.description?.let {
                        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                        ?.toString().orEmpty(),
                    getContentType(dto.facets, dto.productType),
                    getCategoryType(dto.facets), dto.coverVerse, dto.insideVerse,
                    null, musicCredit = dto.musicCredit, greetings = dto.greetings.orEmpty()

                )
            }
        } ?: let {
            cartridgeType = CartridgeType.CATEGORIES
            // The fallback maps every content entry, not just the first; each must have a category
            // and an image or !! throws.
            categories = categoryResponseDto.item.context.content.map { dto ->
                dto.category!!.run {
                    Category(
                        this.url,
                        this.title,
                        this.image!!.url
                    )
                }
            }
        }

        // Exactly one of products or categories is non-null, matching cartridgeType.
        return Cartridge("", products, categories, null, cartridgeType)
    }

    /**
     * Maps a contact DTO to the domain model. Reminders are copied field by field, and a null
     * first name becomes "".
     */
    fun composeContactDetailsData(contactDto: ContactDetailsDto): ContactDetails {
        val birthday = contactDto.birthday?.run {
            ContactReminder(
                day = day,
                month = month,
                year = year,
                remindOneDayBefore = dayBeforeReminder,
                remindOneWeekBefore = weekBeforeReminder,
                id = id
            )
        }
        val anniversary = contactDto.anniversary?.run {
            ContactReminder(
                day = day,
                month = month,
                year = year,
                remindOneDayBefore = dayBeforeReminder,
                remindOneWeekBefore = weekBeforeReminder,
                id = id
            )
        }
        // Only the first email is kept, so a contact with several emails loses the rest here and
        // in the reverse mapping.
        return ContactDetails(
            firstName = contactDto.firstName.orEmpty(),
            lastName = contactDto.lastName,
            emailData = contactDto.emails.firstOrNull()?.let {
                ContactEmail(
                    it.email.orEmpty(), it.id
                )
            },
            birthday = birthday,
            anniversary = anniversary,
            id = contactDto.id
        )
    }

    /**
     * Reverse of composeContactDetailsData; status travels from the domain reminder into the DTO,
     * and the optional single email becomes a list of zero or one.
     */
    fun composeContactDetailsDto(contactDetails: ContactDetails): ContactDetailsDto {
        val birthday = contactDetails.birthday?.run {
            ContactDetailsDateDto(
                dayBeforeReminder = remindOneDayBefore,
                day = day,
                year = year,
                month = month,
                id = id,
                status = status,
                weekBeforeReminder = remindOneWeekBefore
            )
        }
        val anniversary = contactDetails.anniversary?.run {
            ContactDetailsDateDto(
                dayBeforeReminder = remindOneDayBefore,
                day = day,
                year = year,
                month = month,
                id = id,
                status = status,
                weekBeforeReminder = remindOneWeekBefore
            )
        }
        val emails = contactDetails.emailData?.let { ContactEmailDto(it.id, it.email) }
        val emailList = emails?.let { listOf(it) }.orEmpty()
        return ContactDetailsDto(
            id = contactDetails.id,
            firstName = contactDetails.firstName,
            lastName = contactDetails.lastName,
            anniversary = anniversary,
            birthday = birthday,
            emails = emailList
        )
    }

    /**
     * Builds product details from a full product DTO. The details URL is empty and flags are
     * always all false, whatever the DTO holds.
     */
    fun composeProductInfoData(productInfoDto: ProductInfoDto): ProductInfo {
        // The first 380x304 asset is preferred over thumbUrl when that list exists; an existing
        // but empty asset list throws on get(0), and the package URL slot is read the same way.
        return ProductInfo(
            id = productInfoDto.contentId,
            thumbUrl = productInfoDto.assets?.master380x304ThumbUrl?.get(0) ?: productInfoDto.thumbUrl,
            title = productInfoDto.title,
            detailsUrl = "",
            getProductFlags(null),
            description = productInfoDto.description ?: "",
            contentType = getContentType(productInfoDto.facets, productInfoDto.productType),
            categoryType = getCategoryType(productInfoDto.facets),
            coverVerse = productInfoDto.coverVerse,
            insideVerse = productInfoDto.insideVerse,
            productInfoDto.assets?.packageUrl?.get(0),
            musicCredit = productInfoDto.musicCredit,
            greetings = productInfoDto.greetings.orEmpty()
        )
    }
}
