/*
 * Shows a dialog form that collects activity, occasion, age and tone for an AI-written message,
 * hands the inputs to an activity-scoped view model and returns the finished text to the previous
 * navigation screen. onViewCreated sets up the views, subscribes to the view model's state and
 * attaches text watchers before sending Start. Each state either toggles the loading overlay,
 * shows an error line, refills the form from cached inputs, or passes the message back and closes
 * the dialog.
 */
package com.belraro.ecards.view.ai_message

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belraro.ecards.R
import com.belraro.ecards.databinding.DialogAiMessageBinding
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiMessageFragment: Hilt_AiMessageFragment() {
    private lateinit var binding: DialogAiMessageBinding

    /**
     * Filled in configureViews. The generate click and the tone selector both index into it, so it
     * must be loaded before either can run.
     */
    private lateinit var aiTones: Array<String>

    /**
     * Scoped to the host activity, so the state and cached inputs outlive this dialog and are
     * delivered again when it reopens.
     */
    private val viewModel: AiMessageViewModel by activityViewModels()

    private val args: AiMessageFragmentArgs by navArgs()

    override fun getTheme() = R.style.AiBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAiMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * By onStart the dialog's container view exists. Stretching it to MATCH_PARENT lets the sheet
     * take the full height.
     */
    override fun onStart() {
        super.onStart()
        val parent = requireView().parent as? ViewGroup
        parent?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        observeData()
        observeAiMessageUpdates()

        viewModel.takeAction(AiMessageAction.Start)
    }

    private fun configureViews() {
        aiTones = resources.getStringArray(R.array.ai_tones)
        with(binding.aiMessageContainer) {
            // The tone controls appear only when the navigation argument asks for the bottom-sheet
            // form.
            toneLabel.isVisible = args.isBottomSheet
            toneSelection.isVisible = args.isBottomSheet

            (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }

            // The tone is resolved when the button is clicked. With no selection the index is -1,
            // which maps to aiTones[0].
            generateMessageButton.setOnDebouncedClickListener {
                viewModel.takeAction(
                    AiMessageAction.GenerateAiMessageClicked(
                        activity = activityInput.text.toString(),
                        occasion = occasionInput.text.toString(),
                        age = ageInput.text.toString(),
                        // -1 means no tone selected; fall back to the first one
                        tone = aiTones[toneSelection.selectedIndex.takeIf { it != -1 } ?: 0]
                    )
                )
            }

            toneSelection.apply {
                data = aiTones.toList()
                onItemSelectedListener = {
                    aiTones[it]
                }
            }
        }
    }

    private fun observeData() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (isDetached) return@observe

            // Every state except Loading hides the overlay. For example, an Error that follows
            // Loading removes the spinner before the error text is shown.
            if (state !is AiMessageState.Loading) hideLoading()

            when {
                state is AiMessageState.Idle -> {}
                state is AiMessageState.Loading -> showLoading()
                state is AiMessageState.Error -> showError(state.message)
                state is AiMessageState.NoInternet -> showError(getString(R.string.no_internet_connection))
                // Delivering the message also dismisses the dialog, so this is the final state the
                // form handles.
                state is AiMessageState.UpdateAiMessage -> sendMessageBack(state.message)
                state is AiMessageState.CachedData -> handleCachedData(
                    occasion = state.occasion,
                    occupation = state.activity,
                    toneIdx = state.toneIdx,
                    age = state.age,
                    message = state.message,
                    isRegenerate = state.isRegenerate
                )
            }
        }
    }

    /**
     * Calling setText here fires the text watchers. That refreshes the generate button's enabled
     * state and clears any error. A null age empties the age field.
     */
    private fun handleCachedData(
        occasion: String,
        occupation: String,
        toneIdx: Int,
        age: Int?,
        message: String,
        isRegenerate: Boolean
    ) = binding.aiMessageContainer.apply {
        ageInput.setText(age?.toString())
        occasionInput.setText(occasion)
        activityInput.setText(occupation)
        toneSelection.setSelected(toneIdx)

        // Cached data marked as a regeneration relabels the button. Otherwise it shows the normal
        // generate label.
        generateMessageButton.text = getString(
            if (isRegenerate) R.string.ai_regenerate_message_button else R.string.ai_generate_message_button
        )
    }

    private fun observeAiMessageUpdates() = binding.aiMessageContainer.apply {
        activityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                enableGenerateButton()
            }
        })

        occasionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                enableGenerateButton()
            }
        })

        ageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Entering "007" trims to "7". setText then runs this watcher again, and it stops
            // because no leading zero remains. A lone "0" becomes an empty field.
            override fun afterTextChanged(s: Editable?) {
                // Strip leading zeros from the entered age
                val age = s.toString()
                if (age.startsWith("0"))
                    age.trimStart('0').let {
                        ageInput.setText(it)
                    }

                // Any edit to the age clears the error line. Network and server errors share that
                // view, so they are cleared too.
                hideError()
            }
        })
    }

    /**
     * Needs activity or occasion to be non-empty. Age and tone never affect whether the button is
     * enabled.
     */
    private fun enableGenerateButton() {
        binding.aiMessageContainer.generateMessageButton.isEnabled =
            binding.aiMessageContainer.activityInput.text.isNotEmpty() || binding.aiMessageContainer.occasionInput.text.isNotEmpty()
    }

    private fun sendMessageBack(message: String) {
        // The caller reads the result from its saved state under "message". If there is no
        // previous entry the text is dropped, but the dialog still closes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("message", message)
        dismiss()
    }


    private fun showLoading() {
        // Loads the animated busy resource into the overlay image each time loading starts.
        Glide.with(this)
            .load(R.raw.busy)
            .into(binding.loadingViewIncl.loadingImageView)
        binding.loadingViewIncl.loadingView.isVisible = true
    }

    private fun hideLoading() {
        binding.loadingViewIncl.loadingView.isVisible = false
    }

    /**
     * Every error, including the no-internet message, goes into the age error view.
     */
    private fun showError(message: String) {
        binding.aiMessageContainer.ageError.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    private fun hideError() {
        binding.aiMessageContainer.ageError.apply {
            text = ""
            visibility = View.GONE
        }
    }
}
