package agi.appbase.domain.model

/*
This has been deprecated and should be replaced.
 */
@Deprecated(message = "Use the Cartridge data types")
enum class ProductType {
    PRODUCT,
    PW_PRODUCT,
    CATEGORY
}
