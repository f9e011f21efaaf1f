/*
 * Pairs an instance with its rect and prints a warning, without failing, when either dimension is
 * zero.
 */
package agi.product.vpc.view

import agi.product.vpc.Instance
import agi.product.vpc.NativeRect

class InstancePlaceholder(
    val instance: Instance,
    val rect: NativeRect
) {
    init {
        if (rect.width == 0f || rect.height == 0f) {
            println("invalid placeholder rect")
        }
    }
}
