/*
 * Shows the confirmation screen after an ecard is sent, with a delivery and gift message, the card
 * image, a recommendations carousel and an optional Play review prompt. Button clicks and back
 * presses go to SendConfirmationViewModel as actions, and the states it emits come back through
 * observeData, which either fills the views or navigates. The observer must be in place before
 * Start is sent, so that the states answering it get rendered. The activity-scoped
 * AiMessageViewModel has its cached data cleared each time the view is set up.
 */
package com.belraro.ecards.view.send_confirmation

import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.ProductInfo
import agi.appbase.util.Utils
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentSendConfirmationBinding
import com.belraro.ecards.databinding.HomeProductCarouselLayoutBinding
import com.belraro.ecards.view.ai_message.AiMessageViewModel
import com.belraro.ecards.view.home.ProductCarouselAdapter
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * AndroidEntryPoint lets Hilt inject this fragment, so the by viewModels() and by
 * activityViewModels() delegates can supply Hilt view models.
 */
@AndroidEntryPoint
class SendConfirmationFragment : Hilt_SendConfirmationFragment<FragmentSendConfirmationBinding, SendConfirmationViewModel>() {

    override val viewModel: SendConfirmationViewModel by viewModels()

    /**
     * Scoped to the activity, so this is the same instance that other fragments of the activity
     * get through activityViewModels.
     */
    private val aiViewModel: AiMessageViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSendConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing first means the states that answer Start, which is sent after the views are
        // configured, reach populateData.
        observeData(viewModel)
        configureViews()
        viewModel.takeAction(SendConfirmationAction.Start)
    }

    private fun configureViews() {
        binding.sendAgainButton.setOnClickListener { viewModel.takeAction(SendConfirmationAction.SendAgainClicked) }
        binding.browseMoreButton.setOnClickListener { viewModel.takeAction(SendConfirmationAction.BrowseMoreClicked) }
        binding.scheduledCardsButton.setOnClickListener { navigateBackToScheduledEcards() }
        aiViewModel.clearCachedData()
    }

    /**
     * Every back press becomes BackClicked and the method always returns true. The move itself
     * happens later, from whichever navigation state the view model emits.
     */
    override fun handleOnBackClicked(): Boolean {
        viewModel.takeAction(SendConfirmationAction.BackClicked)
        return true
    }

    private fun observeData(viewModel: SendConfirmationViewModel) {
        // Tied to the view lifecycle, so no updates arrive after the view is destroyed. Null
        // states and a detached fragment are ignored, and unlisted states fall into the empty
        // else.
        viewModel.state.observe(this.viewLifecycleOwner) { state ->
            if (state == null || isDetached) return@observe
            when (state) {

                is SendConfirmationState.ContentLoaded -> populateData(
                    state.showAppRateDialog,
                    state.selectedEcardThumbUrl,
                    state.deliveryDate,
                    state.hasGift,
                    state.giftValue,
                    state.giftRetailer,
                    state.isScheduledEcardResend,
                    state.contentType,
                )

                is SendConfirmationState.GoBackToSendOptions -> navigateBackToSendOptions()

                is SendConfirmationState.GoBackToBrowse -> navigateBackToBrowse()

                is SendConfirmationState.GoToGooglePlayReview -> showGooglePlayReviewSheet()

                is SendConfirmationState.GoBackBeforeSendOptions -> navigateBackBeforeSendOptions()

                is SendConfirmationState.CacImageLoaded -> updateCacImage(state.bitmap)

                is SendConfirmationState.RecommendationsLoaded -> {
                    handleRecommendationsLoaded(state.cartridge)
                }

                is SendConfirmationState.GoToRecommendedProduct -> {
                    navigateToRecommendedProduct(state.productInfo)
                }

                else -> {}
            }
        }
    }

    private fun navigateToRecommendedProduct(productInfo: ProductInfo) {
        // SELFIE and TALKIE share the talkie details screen. CAC opens the create-a-card details
        // with useMerchandisableProduct set and does not pass productInfo. Every other type goes
        // to card details.
        when (productInfo.contentType) {
            ContentType.SELFIE,
            ContentType.TALKIE -> {
                navigate(MainNavGraphDirections.actionTalkieDetailsFragment(productInfo))
            }

            ContentType.SMASHUP -> {
                navigate(MainNavGraphDirections.actionSmashupDetailsFragment(productInfo))
            }

            ContentType.CAC -> navigate(
                MainNavGraphDirections.actionCacDetailsFragment(
                    useMerchandisableProduct = true
                )
            )

            else -> {
                navigate(MainNavGraphDirections.actionCardDetailsFragment(productInfo))
            }
        }
    }

    private fun handleRecommendationsLoaded(cartridge: Cartridge?) {
        // A null cartridge or null product list inflates nothing. The local binding shadows the
        // fragment's, but inside the inflate arguments binding still means the fragment binding,
        // because the local is not yet in scope. Each call attaches a new carousel to
        // carouselContainer.
        cartridge?.products?.let { recommendations ->
            val binding = HomeProductCarouselLayoutBinding.inflate(
                layoutInflater,
                binding.carouselContainer,
                true
            )
            binding.carouselTitle = "You might also like..."
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // A tapped product is passed on as RecommendedProductClicked, and the screen does
                // not navigate here.
                adapter = ProductCarouselAdapter(recommendations) {
                    viewModel.takeAction(SendConfirmationAction.RecommendedProductClicked(it))
                }
            }
            binding.tvViewAll.visibility = View.GONE
        }
    }

    private fun updateCacImage(bitmap: Bitmap?) {
        // A null bitmap leaves the image as it is, but the loading overlay is still hidden below.
        bitmap?.let {
            Glide.with(requireContext())
                .load(it)
                .into(binding.ecardImageView)
        }
        binding.loadingViewIncl.loadingView.visibility = View.GONE
    }

    private fun populateData(
        showAppRaterDialog: Boolean,
        selectedEcardThumbUrl: String?,
        deliveryDate: Date?,
        hasGift: Boolean,
        giftValue: String?,
        giftRetailer: String?,
        isScheduledEcardResend: Boolean,
        contentType: ContentType,
    ) {
        // Scheduled means Utils reports the delivery date as in the future. The date is formatted
        // as the full month name, a two-digit day and a four-digit year, in US English, whatever
        // the device locale.
        val isScheduledDelivery = Utils.isDateInTheFuture(deliveryDate)
        val formattedDate = SimpleDateFormat(
            "MMMM dd, yyyy",
            Locale.US
        ).format(deliveryDate)

        binding.ecardSendInfoTextView.visibility = View.VISIBLE

        // Four cases: future with gift shows date, value and retailer; future without gift shows
        // only the date; gift without a future date, such as a past delivery date with hasGift
        // true, shows value and retailer; neither hides the text.
        if (isScheduledDelivery && hasGift) {
            binding.ecardSendInfoTextView.text = getString(
                R.string.send_confirmation_scheduled_with_gift,
                formattedDate, giftValue, giftRetailer,
            )
        } else if (isScheduledDelivery && !hasGift) {
            binding.ecardSendInfoTextView.text = getString(
                R.string.send_confirmation_scheduled,
                formattedDate,
            )
        } else if (!isScheduledDelivery && hasGift) {
            binding.ecardSendInfoTextView.text = getString(
                R.string.send_confirmation_gift,
                giftValue, giftRetailer,
            )
        } else {
            binding.ecardSendInfoTextView.visibility = View.GONE
        }

        // Resending a scheduled ecard shows only the scheduled cards button. Any other send shows
        // the browse more and send again buttons instead.
        if (isScheduledEcardResend) {
            binding.scheduledCardsButton.visibility = View.VISIBLE
            binding.browseMoreButton.visibility = View.GONE
            binding.sendAgainButton.visibility = View.GONE
        } else {
            binding.scheduledCardsButton.visibility = View.GONE
            binding.browseMoreButton.visibility = View.VISIBLE
            binding.sendAgainButton.visibility = View.VISIBLE
        }

        // Compares the enum name as a string. For CAC the busy animation stays over the image
        // until a CacImageLoaded state reaches updateCacImage and hides it. Other types load the
        // thumbnail URL directly and hide the overlay at once.
        if (contentType.name != "CAC") {
            binding.browseMoreButton.text = getString(R.string.send_confirmation_browse_more)
            binding.loadingViewIncl.loadingView.visibility = View.GONE
            Glide.with(requireContext())
                .load(selectedEcardThumbUrl)
                .into(binding.ecardImageView)
        } else {
            binding.browseMoreButton.text =
                getString(R.string.send_confirmation_browse_more_createacard)

            binding.loadingViewIncl.loadingView.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(R.raw.busy)
                .into(binding.loadingViewIncl.loadingImageView)
        }


        // The same sheet can also be opened by a GoToGooglePlayReview state.
        if (showAppRaterDialog) {
            showGooglePlayReviewSheet()
        }
    }

    private fun showGooglePlayReviewSheet() {
        // requestReviewFlow runs asynchronously. The review flow is launched only if that request
        // succeeds, and ReviewFinished is sent once the launched flow completes. On failure no
        // action reaches the view model.
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnCompleteListener {
                    viewModel.takeAction(SendConfirmationAction.ReviewFinished)
                }
            } else {
                task.exception
            }
        }
    }

    private fun navigateBackToSendOptions() {
        // With inclusive false, share options stays on the stack and becomes the visible screen.
        findNavController().popBackStack(R.id.shareOptionsFragment, false)
    }

    /**
     * Navigates forward to scheduled ecards instead of popping the back stack.
     */
    private fun navigateBackToScheduledEcards() {
        findNavController().navigate(
            MainNavGraphDirections.actionScheduledEcardsFragment()
        )
    }

    private fun navigateBackBeforeSendOptions() {
        // With inclusive true, share options is popped as well, which lands on the screen before
        // it.
        findNavController().popBackStack(R.id.shareOptionsFragment, true)
    }

    // Pops past the first details screen found on the back stack.
    private fun navigateBackToBrowse() {
        // any stops at the first id for which popBackStack returns true, so only one pop is made,
        // and the list order sets which screen is tried first. If none of them is on the stack,
        // nothing happens.
        listOf(
            R.id.cardDetailsFragment,
            R.id.smashupDetailsFragment,
            R.id.talkieDetailsFragment,
            R.id.personalizeCacFragment
        ).any {
            findNavController().popBackStack(it, true)
        }
    }
}
