/*
 * Uploads the video attached to a VirtualPaperProduct card and reports completion through one
 * callback. upload gathers video picker instances from all pages in page order and keeps those
 * whose video info is not empty. It then passes the first one's local URI to uploadVideo.
 * uploadVideo calls the repository and writes the returned remote URL back into that instance
 * before signalling success.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.repo.EcardRepositoryInterface
import agi.product.vpc.VideoPickerInstance
import agi.product.vpc.VirtualPaperProduct
import android.net.Uri
import javax.inject.Inject

class UploadCACMediaUseCase @Inject constructor(private val ecardRepo: EcardRepositoryInterface) {
    /**
     * Reports Success without uploading when no instance qualifies or when the first one has no
     * localUrl.
     */
    fun upload(cacProduct: VirtualPaperProduct, callback: (result: BackendResult<Unit>) -> Unit) {

        // The !! requires every video picker instance to have non-null videoInfo, because the
        // emptiness filter dereferences it.
        val videoInstances = cacProduct.card.pages.flatMap { page ->
            page.instances.filter { it is VideoPickerInstance }
                .map { it as VideoPickerInstance }
                .filter { it.videoInfo!!.isNotEmpty() } // skip upload if data is empty
        }

        // only the first video is uploaded
        videoInstances.firstOrNull()?.also { firstVideo ->

            firstVideo.videoInfo!!.localUrl?.also { videoUri ->
                uploadVideo(firstVideo, Uri.parse(videoUri)) { videoResult ->
                    if (videoResult is BackendResult.Success) {
                        callback(BackendResult.Success(Unit))
                    } else if (videoResult is BackendResult.Error) {
                        callback(BackendResult.Error(videoResult.code, videoResult.message))
                    }
                }
            } ?: callback(BackendResult.Success(Unit))

        } ?: callback(BackendResult.Success(Unit))

    }

    private fun uploadVideo(
        videoPickerInstance: VideoPickerInstance,
        videoUri: Uri,
        callback: (result: BackendResult<Unit>) -> Unit
    ) {
        // This call passes true as the flag, while the PW media use case passes false for its
        // video.
        ecardRepo.uploadVideo(videoUri, true) { videoResult ->
            if (videoResult is BackendResult.Success) {
                // Writes into the caller's product in place, so cacProduct holds the remote URL
                // once Success arrives.
                videoPickerInstance.videoInfo!!.url = videoResult.data.videoUrl
                callback(BackendResult.Success(Unit))
            } else if (videoResult is BackendResult.Error) {
                callback(BackendResult.Error(videoResult.code, videoResult.message))
            }
        }
    }
}
