/*
 * Visitor with one typed overload each for audio, image and video media.
 */
package agi.product.vpc

interface MediaVisitor<T> {
    fun visit(audio: Audio): T

    fun visit(image: Image): T

    fun visit(video: Video): T
}
