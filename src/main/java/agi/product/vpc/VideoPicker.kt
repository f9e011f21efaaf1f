/*
 * Symbol describing a video picker, exposing its native size.
 */
package agi.product.vpc

interface VideoPicker : Symbol {
    val size: NativeSize
}
