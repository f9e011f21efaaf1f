/*
 * Turns the add-gift backend result into view states: success emits GoToAddGift and then Idle,
 * while an error picks a state by its code.
 */
package com.belraro.ecards.view.send_email

import agi.appbase.domain.BackendResult

class SendEmailViewModelHandleAddGiftClickedClosure1x2x1(
    private val viewModel: SendEmailViewModel
) : (BackendResult<Unit>) -> Unit {
    override fun invoke(result: BackendResult<Unit>) {
        if (result is BackendResult.Success) {
            viewModel.update(SendEmailState.GoToAddGift)
            // Resetting to Idle straight after leaves the view model idle once the navigation
            // state has gone out.
            viewModel.update(SendEmailState.Idle)
        } else if (result is BackendResult.Error) {
            result.let { e ->
                when (e.code) {
                    // Code 0 becomes NoInternet, -2 becomes NoGiftCardPartnerUrl, and any other
                    // code shows the error message.
                    0 ->
                        viewModel.update(SendEmailState.NoInternet)
                    -2 -> viewModel.update(SendEmailState.NoGiftCardPartnerUrl)
                    else -> viewModel.update(SendEmailState.Error(e.message))
                }
            }
        }
    }
}
