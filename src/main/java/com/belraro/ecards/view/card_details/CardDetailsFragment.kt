/*
 * Shows a card product's details and uses the view model's Content state to decide which action
 * panels appear: join, sign-in or personalize. configureViews binds the product from the
 * navigation arguments to the layout and sets the activity title from it. It also wires each
 * button to a CardDetailsAction that is sent through viewModel.takeAction. The personalize button
 * first checks isCustomizationCompleted and otherwise shows an inline message in errorTextView.
 * playPreview hands the product id to BMAWebProductController.
 */
package com.belraro.ecards.view.card_details

import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.UserType

import android.view.View

import androidx.navigation.fragment.navArgs

import com.belraro.ecards.BMAWebProductController
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentCardDetailsBinding
import com.belraro.ecards.launchPreviewInFullScreen
import com.belraro.ecards.view.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardDetailsFragment :
    Hilt_CardDetailsFragment<FragmentCardDetailsBinding>() {

    override val fragmentLayoutId: Int = R.layout.fragment_card_details

    private val args: CardDetailsFragmentArgs by navArgs()

    fun observeData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; only Content
        // states change the panels, and any other state leaves them as they are.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is CardDetailsState.Content -> {
                    handleContent(
                        it.isAuthenticated, it.userType, it.ecard, it.baseUrl, it.clientId,
                        it.previewUrl, it.displayAiMessageFields, it.messageGenerated
                    )
                }
                else -> {

                }
            }
        }
    }

    override fun handleContent(
        isAuthenticated: Boolean,
        userType: UserType?,
        ecardDraft: EcardDraft,
        baseUrl: String,
        clientId: String,
        previewUrl: String,
        displayAiMessageFields: Boolean,
        messageGenerated: Boolean
    ) {
        // All three panels are hidden first, so a repeated Content emission never leaves a panel
        // from an earlier state visible; at most one branch below then reveals panels again.
        binding.cardDetails.apply {
            joinContainer.root.visibility = View.GONE
            signinContainer.root.visibility = View.GONE
            infoContainer.root.visibility = View.GONE
            if (!isAuthenticated) {
                joinContainer.root.visibility = View.VISIBLE
                signinContainer.root.visibility = View.VISIBLE
            } else if (userType == UserType.REGISTERED && !ecardDraft.productInfo.productFlags.isFree) {
                joinContainer.root.visibility = View.VISIBLE
            } else if (userType == UserType.SUBSCRIBER ||
                ((userType == UserType.REGISTERED) && (ecardDraft.productInfo.productFlags.isFree))
            ) {
                infoContainer.root.visibility = View.VISIBLE
            }
        }
    }

    override fun configureViews() {
        super.configureViews()
        // Clears any error message left over from an earlier view before the product is bound.
        hideError()
        binding.product = args.product
        binding.playButton.setOnClickListener {
            viewModel.takeAction(CardDetailsAction.PreviewClicked)
        }
        showToolbar()
        (requireActivity() as MainActivity).updateTitle(args.product.title)
        binding.cardDetails.apply {
            joinContainer.joinButton.setOnClickListener {
                viewModel.takeAction(CardDetailsAction.JoinClicked)
            }
            signinContainer.signinButton.setOnClickListener {
                viewModel.takeAction(CardDetailsAction.SigninClicked)
            }
            infoContainer.personalizeButton.setOnClickListener {
                if (isCustomizationCompleted()) {
                    viewModel.takeAction(CardDetailsAction.PersonalizeClicked)
                } else {
                    showError("Please complete all customizations below")
                }
            }
        }
        // The AI view model's cached data is cleared each time the views are configured, not only
        // on first creation.
        aiViewModel.clearCachedData()
    }

    override fun playPreview(productInfo: ProductInfo) {
        // The product id is converted to a string before it is passed to the controller.
        BMAWebProductController.launchPreviewInFullScreen(
            requireContext(),
            productInfo.id.toString()
        )
    }

    override fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }

    /**
     * Returns true, so a tap on the personalize button always sends PersonalizeClicked and the
     * error branch is not reached.
     */
    override fun isCustomizationCompleted(): Boolean {
        return true
    }

    override fun showError(message: String) {
        binding.errorTextView.visibility = View.VISIBLE
        binding.errorTextView.text = message
    }

    override fun stopPreview() {

    }
}
