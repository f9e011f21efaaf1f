/*
 * Narrows a photo upload result holding a list of strings to BackendResult<Unit> before handing it
 * to the callback.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult

internal class UploadPWMediaUseCaseUploadPhotosClosure2(
    private val callback: (BackendResult<Unit>) -> Unit
) : Function1<BackendResult<List<String>>, Unit> {
    override fun invoke(result: BackendResult<List<String>>) {
        when (result) {
            is BackendResult.Success -> {
                // The returned list is dropped, and only the fact of success is reported.
                callback.invoke(BackendResult.Success(Unit))
            }
            is BackendResult.Error -> {
                // The error code and message pass through unchanged.
                callback.invoke(
                    BackendResult.Error(
                        result.code, result.message
                    )
                )
            }
        }
    }
}
