/*
 * Turns the send-ecard backend result into view states: success emits EcardSentSuccessful, then
 * Idle, then triggers reporting, and an error maps to NoInternet for code 0 or to its message
 * otherwise.
 */
package com.belraro.ecards.view.send_email

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Ecard

class SendEmailViewModelSendEcardClosure2x1(
    private val viewModel: SendEmailViewModel
) : (BackendResult<Ecard>) -> Unit {
    override fun invoke(result: BackendResult<Ecard>) {
        if (result is BackendResult.Success) {
            viewModel.update(SendEmailState.EcardSentSuccessful)
            viewModel.update(SendEmailState.Idle)
            // Reporting runs only on success, after both states are emitted.
            viewModel.sendReportingOnCardSend()
        } else if (result is BackendResult.Error) {
            result.let { e ->
                if (e.code == 0)
                    viewModel.update(SendEmailState.NoInternet)
                else
                    viewModel.update(SendEmailState.Error(e.message))
            }
        }
    }
}
