package agi.product.vpc

// Marker interface for platform image types.
interface NativeImage
