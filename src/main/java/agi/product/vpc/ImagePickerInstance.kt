/*
 * Placed image-picker symbol that keeps a list of images plus a current imageInfo, and adds,
 * removes or clears those images.
 */
package agi.product.vpc

interface ImagePickerInstance : SymbolInstance<ImagePicker>, VisualElement {
    val imagePicker: ImagePicker
    val images: List<Image>
    var imageInfo: Image
    /**
     * Turns any url object into text with toString(), then forwards it to the String overload.
     */
    fun addImage(url: Any, width: Int, height: Int) = addImage(url.toString(), width, height)
    fun addImage(url: String, width: Int, height: Int)
    fun removeImage(image: Image)
    fun removeAllImages()
}
