package agi.product.vpc

interface VideoPickerInstance : SymbolInstance<VideoPicker>, VisualElement {
    /**
     * Sets the video to be displayed in place of the poster image.
     * @param uri Can be an age://, web url, or local file:// url.
     */
    fun setVideo(uri: Any, width: Int, height: Int)

    fun removeVideo()

    /**
     * Size arguments are integers here, while Video stores width and height as floats.
     */
    fun setPoster(uri: Any, width: Int, height: Int)

    val videoPicker: VideoPicker
    var posterImage: Image

    var videoInfo: Video?
}
