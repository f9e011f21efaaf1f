/*
 * Selects how page content fits a target size; Default is Disable.
 */
package agi.product.vpc.view

enum class ContentOverflowMode {
    Disable,
    CropWidth,
    CropHeight,
    ScrollWidth,
    ScrollHeight;

    companion object {
        val Default = Disable
    }
}
