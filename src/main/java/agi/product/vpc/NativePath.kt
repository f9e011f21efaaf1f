package agi.product.vpc

// Marker interface for platform path types.
interface NativePath
