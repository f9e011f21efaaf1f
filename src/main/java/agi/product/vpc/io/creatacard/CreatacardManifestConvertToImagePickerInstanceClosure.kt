/*
 * Wraps a manifest and image bin as an image picker instance, taking placement from the bin and
 * identifier from the manifest.
 */
package agi.product.vpc.io.creatacard

class CreatacardManifestConvertToImagePickerInstanceClosure internal constructor(
    manifest: CreatacardManifest,
    bin: ImageBin,
    imagePicker: CreatacardManifestConvertToImagePickerInstanceImagePickerClosure
) : AbstractImagePickerInstance(imagePicker) {

    override var transform = bin.transform

    override val identifier = manifest.imagePickerId

}
