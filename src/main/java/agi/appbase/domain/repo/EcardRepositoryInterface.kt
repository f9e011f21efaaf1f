package agi.appbase.domain.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.CreateEcardResponseData
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.PWVideoData
import agi.appbase.domain.model.ProductInfo
import android.net.Uri

/**
 * Draft calls share one current draft: updateEcard and submitEcardDraft take no draft argument, so
 * they act on whatever getEcardDraft would return, and a draft must be created or filled through
 * updateDraftWithEcardData before them. finalizeDraft instead names the draft by id.
 * uploadPWImageList is the only suspend member, so it must run inside a coroutine even though its
 * result still comes back through the callback.
 */
interface EcardRepositoryInterface {

    /**
     * Creates a new ecard draft with associated product info for further editing.
     * @param productInfo The product information to be associated with the ecard draft.
     * @param isScheduledEdit Whether a scheduled ecard is being edited.
     * @param callback The callback to be invoked with the result of the draft creation.
     */
    fun createEcardDraft(
        productInfo: ProductInfo,
        isScheduledEdit: Boolean = false,
        callback: (result: BackendResult<EcardDraft>) -> Unit
    )

    /**
     * Gets the current ecard draft.
     * @return The current ecard draft object.
     */
    fun getEcardDraft(): EcardDraft

    /**
     * Clears the current ecard draft.
     */
    fun clearDraft()

    /**
     * Updates the ecard draft with the specified ecard data.
     * @param ecard The ecard data to update the draft with.
     */
    fun updateDraftWithEcardData(ecard: Ecard)

    /**
     * Loads an ecard by its ID.
     * @param ecardId The ID of the ecard to load.
     * @param callback The callback to be invoked with the result of the load operation.
     */
    fun loadEcard(ecardId: Long, callback: (result: BackendResult<Ecard>) -> Unit)

    /**
     * Updates the current ecard draft.
     * @param callback The callback to be invoked with the result of the update operation.
     */
    fun updateEcard(callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * Finalizes the specified ecard draft.
     * @param ecardId The ID of the ecard draft to finalize.
     * @param callback The callback to be invoked with the result of the finalization operation.
     */
    fun finalizeDraft(ecardId: Long, callback: (result: BackendResult<Unit>) -> Unit)

    /**
     * Resets the CAC data for the ecard draft.
     * @param productInfo The product info associated with the ecard draft.
     * @param callback The callback to be invoked with the result of the reset operation.
     */
    fun resetEcardDraftCac(
        productInfo: ProductInfo,
        callback: (result: BackendResult<Unit>) -> Unit
    )

    /**
     * Submits the current ecard draft to be sent.
     * @param callback The callback to be invoked with the result of the send operation.
     */
    fun submitEcardDraft(callback: (BackendResult<CreateEcardResponseData>) -> Unit)

    /**
     * Uploads multiple photos to PW.
     * @param photoUriList The list of photo URIs.
     * @param callback The callback to be invoked with the result of the upload operation.
     */
    suspend fun uploadPWImageList(
        photoUriList: List<Uri>,
        callback: (result: BackendResult<List<String>>) -> Unit
    )

    /**
     * All parameters travel as one string, and the generated text comes back as a single String on
     * success.
     */
    fun generateAiMessage(messageParameters: String,
                          callback: (result: BackendResult<String>) -> Unit)

    /**
     * resolveStreamUrl is passed per call; the outcome, including any PWVideoData, is delivered
     * only through the callback.
     */
    fun uploadVideo(
        videoUri: Uri,
        resolveStreamUrl: Boolean,
        callback: (result: BackendResult<PWVideoData>) -> Unit
    )

}
