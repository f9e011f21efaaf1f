/*
 * Lists the states the photo-personalization screen can be in. Render and ContentLoaded carry the
 * page and the image picker instance, Error carries a message, and the other states are singletons
 * with no data.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.Page

sealed class PersonalizeCacPhotosState {

    object Idle : PersonalizeCacPhotosState()

    object Loading : PersonalizeCacPhotosState()

    class Render(
        val page: Page,
        val imagePickerInstance: ImagePickerInstance
    ) : PersonalizeCacPhotosState()

    object GoBack : PersonalizeCacPhotosState()

    class Error(val message: String) : PersonalizeCacPhotosState()

    object NoInternet : PersonalizeCacPhotosState()

    object ShowMaximumPhotosAlreadyAddedMessage : PersonalizeCacPhotosState()

    class ContentLoaded(
        val imagePickerInstance: ImagePickerInstance,
        val activePage: Page,
        val decorativePage: Page? = null
    ) : PersonalizeCacPhotosState()
}
