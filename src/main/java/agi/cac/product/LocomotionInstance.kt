/*
 * Declares the read-only width, height, rotation, animation duration, image URL and identifier of
 * an animated element.
 */
package agi.cac.product

interface LocomotionInstance {
    val width: Int
    val height: Int
    val rotation: Float
    val animationDuration: Float
    val imageUrl: String?
    val uniqueIdentifier: Int
}
