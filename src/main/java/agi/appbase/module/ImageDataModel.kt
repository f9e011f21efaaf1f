/*
 * Holds a single Long id as the image model that ImageModelLoaderFactory loads.
 */
package agi.appbase.module

data class ImageDataModel(val id: Long)
