package agi.product.vpc

internal data class Scale(val sx:Float = 1f, val sy:Float = 1f)
