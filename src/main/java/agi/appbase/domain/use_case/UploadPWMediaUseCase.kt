/*
 * Uploads a PWProduct's images and then, only if they succeed, its optional video, chaining the
 * two repository calls through callbacks. On image Success, upload hands the video URI to
 * uploadVideo, or reports Success at once when there is no video. On image Error, it forwards the
 * code and message and never starts the video upload.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.PWProduct
import agi.appbase.domain.repo.EcardRepositoryInterface
import android.net.Uri
import javax.inject.Inject

class UploadPWMediaUseCase @Inject constructor(
    private val ecardRepo: EcardRepositoryInterface
) {
    /**
     * Declared suspend because uploadPhotos is; the outcome still arrives through callback, not
     * the return value.
     */
    suspend fun upload(
        draft: EcardDraft,
        pwProduct: PWProduct,
        callback: (result: BackendResult<Unit>) -> Unit
    ) {
        uploadPhotos(pwProduct, draft) { imagesResult ->
            if (imagesResult is BackendResult.Success) {
                pwProduct.video?.also { videoUri ->
                    uploadVideo(pwProduct, videoUri, UploadPWMediaUseCaseUploadClosure2x1x1(callback))
                } ?: callback(BackendResult.Success(Unit))
            } else if (imagesResult is BackendResult.Error) {
                callback(BackendResult.Error(imagesResult.code, imagesResult.message))
            }
        }
    }

    private suspend fun uploadPhotos(
        pwProduct: PWProduct,
        draft: EcardDraft,
        callback: (BackendResult<Unit>) -> Unit
    ) {
        ecardRepo.uploadPWImageList(pwProduct.getImages(), UploadPWMediaUseCaseUploadPhotosClosure2(callback))
    }

    internal fun uploadVideo(
        pwProduct: PWProduct,
        videoUri: Uri,
        callback: (BackendResult<Unit>) -> Unit
    ) {
        // Passes false as the flag, unlike the card video upload.
        ecardRepo.uploadVideo(videoUri, false, UploadPWMediaUseCaseUploadVideoClosure(pwProduct, callback))
    }
}
