/*
 * Text watcher that hides the form's error message whenever the watched text changes.
 */
package com.belraro.ecards.view.send_email

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.belraro.ecards.databinding.FragmentSendEmailBinding

class SendEmailFragmentConfigureViewsLambdaInlinedDoAfterTextChangedClosure11x1(
    private val binding: FragmentSendEmailBinding
) : TextWatcher {
    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // GONE also frees the message's layout space, unlike INVISIBLE.
        binding.errorTextView.visibility = View.GONE
    }

}
