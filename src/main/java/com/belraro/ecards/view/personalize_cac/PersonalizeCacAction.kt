/*
 * Lists, as one sealed hierarchy, every action the personalize logic can receive, so a when over
 * PersonalizeCacAction can cover all cases without an else branch. The objects carry no data and
 * are single shared instances. The classes carry the value their handler needs: an identifier, a
 * CardPageIndex, a photo count or a song index.
 */
package com.belraro.ecards.view.personalize_cac

import agi.product.vpc.CardPageIndex

sealed class PersonalizeCacAction {
    object Start : PersonalizeCacAction()
    object ShareClicked : PersonalizeCacAction()
    object SkipFtuClicked : PersonalizeCacAction()
    object NextFtuClicked : PersonalizeCacAction()
    object CloseFtuClicked : PersonalizeCacAction()

    class AddPhotoClicked(val identifier: Int) : PersonalizeCacAction()
    class AddSignatureClicked(val identifier: Int) : PersonalizeCacAction()
    class AddVideoClicked(val identifier: Int) : PersonalizeCacAction()
    /**
     * Unlike the other Add classes, this is a data class, so two instances with the same
     * identifier are equal and hash alike. The others compare by identity.
     */
    data class AddMessageClicked(val identifier: Int) : PersonalizeCacAction()
    class CardNavigationClicked(val pageIndex: CardPageIndex) : PersonalizeCacAction()

    object PhotoVideoLayoutClicked : PersonalizeCacAction()
    object PhotosLayoutSelectClicked : PersonalizeCacAction()
    object PhotosLayoutCancelClicked : PersonalizeCacAction()
    object MusicClicked : PersonalizeCacAction()
    object ResetAllCustomizationsClicked : PersonalizeCacAction()

    object MusicModalSaveClicked : PersonalizeCacAction()
    object MusicModalCancelClicked : PersonalizeCacAction()
    object BackClicked : PersonalizeCacAction()

    class NbOfPhotosSelected(val nbOfPhotos: Int) : PersonalizeCacAction()
    class MusicItemSelected(val songIndex: Int) : PersonalizeCacAction()
    object PhotoAddedToProduct : PersonalizeCacAction()
    object SignatureAddedToProduct : PersonalizeCacAction()
    object VideoAddedToProduct : PersonalizeCacAction()
    object MessageAddedToProduct : PersonalizeCacAction()
}
