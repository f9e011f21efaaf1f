/*
 * Handles a video upload result: on success it stores the returned data's id on the product, and
 * on error it forwards the error code and message.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.PWProduct
import agi.appbase.domain.model.PWVideoData

internal class UploadPWMediaUseCaseUploadVideoClosure(
    private val pwProduct: PWProduct,
    private val callback: (BackendResult<Unit>) -> Unit
) : Function1<BackendResult<PWVideoData>, Unit> {
    override fun invoke(uploadResult: BackendResult<PWVideoData>) {
        when (uploadResult) {
            is BackendResult.Success -> {
                // The id is set in uploadedVideoLobsterId before the callback runs, so the
                // callback already sees the updated product.
                pwProduct.uploadedVideoLobsterId = uploadResult.data.id

                callback.invoke(BackendResult.Success(Unit))
            }

            is BackendResult.Error -> {
                callback.invoke(
                    BackendResult.Error(
                        uploadResult.code, uploadResult.message
                    )
                )
            }

        }
    }
}
