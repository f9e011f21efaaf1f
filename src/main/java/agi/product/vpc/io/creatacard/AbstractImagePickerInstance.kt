/*
 * Keeps an image picker's chosen photos as parameters named "user-photo" in the parameter list
 * inherited from AbstractInstance, and reads them back by filtering that list for ImageParameter
 * values. The picker's size backs width and height, and a private VisualElementImpl backs hidden,
 * identifier, opacity and transform. Reading imageInfo on an instance with no photo adds an empty
 * placeholder photo, so a later setter or addImage call works against the same "user-photo"
 * entries.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.Image
import agi.product.vpc.ImageImpl
import agi.product.vpc.ImageParameter
import agi.product.vpc.ImagePicker
import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.InstanceVisitor
import agi.product.vpc.NativeTransform
import agi.product.vpc.VisualElement
import agi.product.vpc.VisualElementImpl

/**
 * Helper class for a [agi.product.vpc.ImagePickerInstance]
 */
abstract class AbstractImagePickerInstance(
    override val imagePicker: ImagePicker
) : AbstractInstance(),
    ImagePickerInstance,
    VisualElement
{
    override var prompt: String? = null

    override val symbol: ImagePicker
        get() = imagePicker

    // When no photo is stored yet, the getter creates ImageImpl("") and registers it under
    // "user-photo", so reading this property changes the parameter list. The setter first drops
    // every "user-photo" entry and then stores only the given image.
    override var imageInfo: Image get() =
        images.firstOrNull() ?: ImageImpl("").also {
            addParameter(it, "user-photo")
        }

    set(image) {
        removeParameters("user-photo")
        if (image != null) {
            addParameter(image, "user-photo")
        }
    }

    // Entries named "user-photo" that are not ImageParameter are skipped rather than failing the
    // cast.
    override val images: List<Image>
        get() = getParameters("user-photo").mapNotNull { (it as? ImageParameter)?.value }
    // Width and height are read from and written to the picker symbol's size, so they are not
    // stored per instance.
    override var width: Float
        get() = imagePicker.size.width
        set(value) { imagePicker.size.width = value }

    override var height: Float
        get() = imagePicker.size.height
        set(value) { imagePicker.size.height = value }

    override fun addImage(url: String, width: Int, height: Int) {
        addParameter(ImageImpl(url, width.toFloat(), height.toFloat()), "user-photo")
    }

    override fun removeImage(image: Image) {
        removeParameter(image)
    }

    override fun removeAllImages() {
        removeParameters("user-photo")
    }

    // True only when at least one "user-photo" ImageParameter reports isNotEmpty; a picker with no
    // photo parameters yields false.
    override fun hasRequiredParameters(): Boolean {
        return getParameters("user-photo").filterIsInstance<ImageParameter>()
            .any { it.value.isNotEmpty() }
    }

    override fun <T: Any?> accept(visitor: InstanceVisitor<T>): T {
        return visitor.visit(this)
    }

    override val editable: Boolean
        get() = true

    // Holds the visibility, identifier, opacity and transform state that the properties below
    // forward to.
    private val visualElement = VisualElementImpl()

    override var hidden: Boolean
        get() = visualElement.hidden
        set(value) {
            visualElement.hidden = value
        }
    override val identifier: Int
        get() = visualElement.identifier
    override var opacity: Float
        get() = visualElement.opacity
        set(value) {
            visualElement.opacity = value
        }
    override var transform: NativeTransform
        get() = visualElement.transform
        set(value) {
            visualElement.transform = value
        }

}
