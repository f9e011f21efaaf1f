/*
 * Actions the signature screen sends: fetch the message instance, or reset it.
 */
package com.belraro.ecards.view.personalize_cac.add_signature

sealed class AddCacSignatureAction {
    data object GetMessageInstance : AddCacSignatureAction()
    data object ResetInstance : AddCacSignatureAction()
}
