package agi.product.vpc

internal data class Rotation(val angle: Float = 0f)
