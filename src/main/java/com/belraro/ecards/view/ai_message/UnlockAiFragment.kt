/*
 * Shows the unlock-AI dialog with a custom background and two actions. Join opens the subscribe
 * screen for the product passed in the navigation arguments and removes this dialog from the back
 * stack. Skip just dismisses the dialog.
 */
package com.belraro.ecards.view.ai_message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.UnlockAiDialogBinding
import com.belraro.ecards.util.setOnDebouncedClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnlockAiFragment : Hilt_UnlockAiFragment() {
    private lateinit var binding: UnlockAiDialogBinding
    /**
     * Read lazily from the fragment's arguments, so the product is only looked up when Join is
     * tapped.
     */
    private val navArgs by navArgs<UnlockAiFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = UnlockAiDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment is not shown as a dialog, dialog is null and the background step does
        // nothing.
        dialog?.window?.decorView?.setBackgroundResource(R.drawable.dialog_ai_unlock_shape)
        configureViews()
    }

    private fun configureViews() {
        binding.joinButton.setOnDebouncedClickListener {
            // Popping up to unlockAiDialog inclusively removes the dialog, so pressing back on the
            // subscribe screen does not reopen it.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.unlockAiDialog, true)
                .build()
            findNavController().navigate(
                MainNavGraphDirections.actionSubscribeFragment(navArgs.product),
                navOptions,
            )
        }
        binding.skipButton.setOnDebouncedClickListener {
            this.dismiss()
        }
    }
}
