/*
 * Wraps the upload of one photo as a suspend function of a CoroutineScope, which passes the stored
 * URI and access token to the repository's uploadPWImage.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class EcardRepositoryImplUploadPWImageListResponseListClosure2x1x1x1x1(
    private val repository: EcardRepositoryImpl,
    private val photoUri: Uri,
    private val accessToken: String
) : suspend (CoroutineScope) -> BackendResult<String> {

    override suspend fun invoke(scope: CoroutineScope): BackendResult<String> {
        return repository.uploadPWImage(photoUri, accessToken)
    }
}
