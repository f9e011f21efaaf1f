/*
 * Inflates a data-binding layout chosen by a subclass, then turns two streams of state into calls
 * on abstract or overridable hooks. The fragment-scoped CardDetailsViewModel drives content,
 * navigation, preview playback and error messages. The activity-scoped AiMessageViewModel drives
 * the loading indicator, the AI message text and cached form input. onViewCreated registers both
 * observers before dispatching Start, so the state that Start produces is rendered. Every
 * navigation helper stops the preview before leaving the screen.
 */
package com.belraro.ecards.view.card_details

import agi.appbase.analytics.Event
import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.UserType
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.BaseFragment
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.view.ai_message.AiMessageState
import com.belraro.ecards.view.ai_message.AiMessageViewModel

abstract class BaseCardDetailsFragment<T : ViewDataBinding> :
    BaseFragment<T, CardDetailsViewModel>() {

    /**
     * viewModels() scopes this instance to the fragment, so each card details screen gets its own
     * state.
     */
    override val viewModel: CardDetailsViewModel by viewModels()
    /**
     * activityViewModels() scopes this instance to the host activity, so AI message state is
     * shared with other fragments in that activity and survives moving between them.
     */
    val aiViewModel: AiMessageViewModel by activityViewModels()

    /**
     * Layout resource inflated in onCreateView; it must be a data-binding layout whose generated
     * binding class is T.
     */
    abstract val fragmentLayoutId: Int

    abstract fun handleContent(
        isAuthenticated: Boolean,
        userType: UserType?,
        ecardDraft: EcardDraft,
        baseUrl: String,
        clientId: String,
        previewUrl: String,
        displayAiMessageFields: Boolean,
        messageGenerated: Boolean,
    )

    abstract fun showError(message: String)

    abstract fun hideError()

    /**
     * No-op default, so subclasses without AI message fields can ignore AI updates from either
     * stream.
     */
    open fun updateAiMessage(message: String) {}

    /**
     * No-op default; called only for AiMessageState.CachedData, to refill previously entered AI
     * inputs and message.
     */
    open fun handleCachedData(
        occasion: String,
        occupation: String,
        toneIdx: Int,
        age: Int?,
        message: String,
        regenerate: Boolean,
    ) {
    }

    abstract fun isCustomizationCompleted(): Boolean

    abstract fun playPreview(productInfo: ProductInfo)

    abstract fun stopPreview()

    open fun showErrorMessage(errorMessage: String) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            fragmentLayoutId,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before Start is dispatched so the resulting state is not
        // missed; configureViews runs before Start as well.
        hideToolbar()
        observeData()
        configureViews()
        viewModel.takeAction(CardDetailsAction.Start)
    }

    /**
     * Subclasses overriding this should call super, otherwise the login-result listener that
     * reloads the details is never registered.
     */
    protected open fun configureViews() {
        // Reload the card details once the login options screen reports back
        setFragmentResultListener("LOGIN_OPTIONS_REQUEST") { _, _ ->
            viewModel.takeAction(CardDetailsAction.Start)
        }
    }

    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Emissions that arrive after the fragment is detached are dropped instead of touching
            // views or navigation.
            if (this@BaseCardDetailsFragment.isDetached) return@Observer

            when (it) {
                is CardDetailsState.Idle -> Unit
                is CardDetailsState.Content -> {
                    handleContent(
                        it.isAuthenticated,
                        it.userType,
                        it.ecard,
                        it.baseUrl,
                        it.clientId,
                        it.previewUrl,
                        it.displayAiMessageFields,
                        it.messageGenerated,
                    )
                }
                is CardDetailsState.GoToCreateAccount -> {
                    navigateToCreateAccount()
                }
                is CardDetailsState.GoToSignin -> {
                    navigateToLogin()
                }
                is CardDetailsState.GoToSubscribe -> {
                    navigateToSubscribe(it.productInfo)
                }
                is CardDetailsState.GoToPersonalize -> {
                    navigateToCardPersonalization()
                }
                is CardDetailsState.PlayPreview -> {
                    playPreview(it.productInfo)
                }
                is CardDetailsState.StopPreview -> {
                    stopPreview()
                }
                is CardDetailsState.Error -> {
                    showErrorMessage(it.errorMessage)
                }
                // Only shows the loader; nothing in this observer hides it again, which is left to
                // the AI observer, showLoader or subclass hooks.
                CardDetailsState.Loading -> {
                    showLoading()
                }
                is CardDetailsState.UpdateAiMessage -> {
                    updateAiMessage(it.message)
                }
                is CardDetailsState.NoInternet -> {
                    // Reuses showErrorMessage with the text carried by the state, whereas the AI
                    // stream looks up a string resource for the same case.
                    showErrorMessage(it.message)
                }
                CardDetailsState.GoToSendEmail -> {
                    navigateToSendEmail()
                }
                CardDetailsState.GoToSendOrShare -> {
                    navigateToShareOptions()
                }
                CardDetailsState.ShowSubscriptionNotCollected -> {
                    showSubscriptionNotCollectedDialog()
                }
            }
        })

        // Each AI state except Loading and CachedData ends by hiding the loader, after the error
        // or message has been rendered.
        aiViewModel.state.observe(viewLifecycleOwner, Observer {
            if (isDetached) return@Observer
            when (it) {
                is AiMessageState.Idle -> {
                    hideLoading()
                }

                is AiMessageState.Loading -> {
                    showLoading()
                }

                is AiMessageState.Error -> {
                    showError(it.message)
                    hideLoading()
                }

                is AiMessageState.NoInternet -> {
                    // The AI NoInternet state carries no text, so the message comes from
                    // resources.
                    val message = resources.getString(R.string.no_internet_connection)
                    showError(message)
                    hideLoading()
                }

                is AiMessageState.UpdateAiMessage -> {
                    updateAiMessage(it.message)
                    hideLoading()
                }

                is AiMessageState.CachedData -> {
                    // Arguments are passed by position; the state's activity field fills the
                    // occupation parameter.
                    handleCachedData(
                        it.occasion,
                        it.activity,
                        it.toneIdx,
                        it.age,
                        it.message,
                        it.isRegenerate,
                    )
                }
            }
        })
    }

    private fun showSubscriptionNotCollectedDialog() {
        // Inflated with a null root because the dialog hosts the view; the layout root's own
        // layout params are therefore not applied.
        val view = layoutInflater.inflate(R.layout.dialog_info, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(view).create()

        // Clears the window background so only the inflated layout's own background is drawn
        // around the content.
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        view.findViewById<TextView>(R.id.title_text_view).text =
            getString(R.string.my_account_membership_details)
        view.findViewById<TextView>(R.id.info_text_view).text =
            getString(R.string.my_account_collections)

        // Both the close and OK buttons only dismiss; the dialog triggers no further action.
        view.findViewById<View>(R.id.close_button).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.ok_button).setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    private fun navigateToSendEmail() {
        findNavController().navigate(MainNavGraphDirections.actionSendEmailFragment())
    }

    private fun navigateToShareOptions() {
        findNavController().navigate(MainNavGraphDirections.actionShareOptionsFragment())
    }

    /**
     * Login and create account open the same login options destination; this one uses the action's
     * default argument, while create account passes false.
     */
    private fun navigateToLogin() {
        stopPreview()
        findNavController().navigate(
            MainNavGraphDirections.actionLoginOptionsFragment(),
        )
    }

    private fun navigateToCreateAccount() {
        stopPreview()
        findNavController().navigate(
            MainNavGraphDirections.actionLoginOptionsFragment(false),
        )
    }

    private fun navigateToSubscribe(productInfo: ProductInfo) {
        stopPreview()
        findNavController().navigate(
            MainNavGraphDirections
                .actionSubscribeFragment(productInfo),
        )
    }

    /**
     * Does not navigate. It stops any current preview, reports a CardPreview screen view, then
     * starts playback of the given product.
     */
    private fun navigateToPreview(productInfo: ProductInfo) {
        stopPreview()
        reporter.sendView(requireActivity(), Event.Screen.CardPreview)
        playPreview(productInfo)
    }

    private fun navigateToCardPersonalization() {
        stopPreview()
        findNavController().navigate(
            MainNavGraphDirections
                .actionCardPersonalizeFragment(),
        )
    }

    /**
     * Ignored unless the fragment is resumed. Showing the loader first stops the preview and
     * clears any error, so neither stays visible under the loader.
     */
    fun showLoader(value: Boolean) {
        if (isResumed.not()) return

        if (value) {
            stopPreview()
            hideError()
            showLoading()
        } else {
            hideLoading()
        }
    }
}
