/*
 * Typed Parameter implementations, each pairing a name with an Image, Text or Video value.
 */
package agi.product.vpc

class ImageParameter(override val name: String, override val value: Image) : Parameter<Image>

class TextParameter(override val name: String, override val value: Text) : Parameter<Text>

class VideoParameter(override val name: String, override val value: Video) : Parameter<Video>
