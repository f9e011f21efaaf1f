/*
 * Symbol that also declares a picker size as a NativeSize.
 */
package agi.product.vpc

interface ImagePicker : Symbol {
    val size: NativeSize
}
