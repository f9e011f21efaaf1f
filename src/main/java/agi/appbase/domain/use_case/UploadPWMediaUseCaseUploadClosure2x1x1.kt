/*
 * Relays an upload's outcome to the caller's callback, building a new BackendResult for each case
 * instead of passing the received object on.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult

internal class UploadPWMediaUseCaseUploadClosure2x1x1(
    private val callback: (BackendResult<Unit>) -> Unit
) : Function1<BackendResult<Unit>, Unit> {
    override fun invoke(uploadVideoResult: BackendResult<Unit>) {
        when (uploadVideoResult) {
            is BackendResult.Success -> {
                callback.invoke(BackendResult.Success(Unit))
            }

            is BackendResult.Error -> {
                // The code and message carry over unchanged into the new Error.
                callback.invoke(
                    BackendResult.Error(
                        uploadVideoResult.code,
                        uploadVideoResult.message
                    )
                )
            }
        }
    }
}
