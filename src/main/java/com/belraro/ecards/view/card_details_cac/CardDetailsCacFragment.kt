/*
 * Shows one card's details, when hosted as a dialog stretched to fill the screen: a card preview,
 * product flags, music controls and a set of action buttons chosen by login state and user type.
 * User taps go to CardDetailsCacViewModel as CardDetailsCacAction values, and results come back
 * through the observed state LiveData. A ContentLoaded state redraws the screen, and the GoTo* and
 * GoBack states navigate. Three flags, set from arguments and from the previous back stack entry's
 * saved state, are read later by configureButtons, so they decide what appears once content
 * arrives. The loading indicator belongs to MainActivity and is only toggled from here.
 */
package com.belraro.ecards.view.card_details_cac

import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.UserType
import agi.product.vpc.AudioTrack
import agi.product.vpc.VirtualPaperProduct
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentCardDetailsCacBinding
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.personalize_cac.PersonalizeCacFragment
import com.belraro.ecards.view.subscribe.SubscribeFragment
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardDetailsCacFragment : Hilt_CardDetailsCacFragment() {

    /**
     * Assigned in onCreateView; every helper below reads it, so none may run before inflation.
     */
    private lateinit var binding: FragmentCardDetailsCacBinding
    internal val viewModel: CardDetailsCacViewModel by viewModels()
    /**
     * Taken from the "displayFlags" argument. It controls both flagsContainer and, in
     * configureButtons, bottomButtons.
     */
    private var displayFlags = true
    /**
     * Passed to configureButtons as isViewModeWithOptions, where it takes priority over view-only
     * mode and over the login-based button sets.
     */
    private var isPreviewOfPersonalizeScreen = false
    /**
     * Only when true does the gift image or gift text open the redeem URL.
     */
    private var isPreviewOfReceivedEcardsScreen = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // configureViews runs before the view is returned, so initial visibilities and listeners
        // exist before any state is observed.
        binding = FragmentCardDetailsCacBinding.inflate(inflater, container, false)
        configureViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered first, then Start asks the view model to load; the Loading
        // and ContentLoaded states that follow reach this observer.
        observeData()
        viewModel.takeAction(CardDetailsCacAction.Start)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; a null dialog skips both
        // calls.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun configureViews() {
        // Null arguments and a missing key both give true.
        displayFlags = arguments?.getBoolean("displayFlags", true) ?: true

        binding.apply {
            // Every optional control starts hidden, and configureButtons later reveals only those
            // that fit the user.
            joinInfo.visibility = View.GONE
            joinButton.visibility = View.GONE
            signInTitle.visibility = View.GONE
            signInButton.visibility = View.GONE
            personalizeButton.visibility = View.GONE
            musicControlLayout.visibility = View.GONE
            editShareLayout.visibility = View.GONE
            giftCardImage.visibility = View.GONE
        }

        // Use debounced listeners to avoid multiple rapid taps
        binding.personalizeButton.setOnDebouncedClickListener { viewModel.takeAction(CardDetailsCacAction.PersonalizeClicked) }
        binding.signInButton.setOnDebouncedClickListener { viewModel.takeAction(CardDetailsCacAction.SignInClicked) }
        binding.joinButton.setOnDebouncedClickListener { viewModel.takeAction(CardDetailsCacAction.JoinClicked) }
        binding.personalizeButton.setOnDebouncedClickListener { viewModel.takeAction(CardDetailsCacAction.PersonalizeClicked) }
        binding.backButton.setOnDebouncedClickListener { viewModel.takeAction(CardDetailsCacAction.BackClicked) }
        binding.musicControlLayout.setOnDebouncedClickListener {
            // The current mute state picks the helper, and each helper also swaps the icon and
            // label.
            if (binding.previewContainer.isMuted()) {
                musicOn()
            } else {
                musicOff()
            }
        }
        binding.infoButton.setOnDebouncedClickListener { viewModel.takeAction(CardDetailsCacAction.MusicInfoClicked) }
        // Edit returns to the previous back stack entry rather than opening a new screen.
        binding.editButton.setOnDebouncedClickListener { navigateBack()}
        binding.shareButton.setOnDebouncedClickListener { navigateToShare() }

        binding.musicCreditsIncl.apply {
            // Both buttons hide the credits overlay that showMusicInfoDialog makes visible.
            closeButton.setOnDebouncedClickListener { binding.creditsDialogContainer.visibility = View.GONE }
            okButton.setOnDebouncedClickListener { binding.creditsDialogContainer.visibility = View.GONE }
        }

        // Reads a String from the previous entry's savedStateHandle under "Navigated from
        // fragment". With no previous entry nothing is observed and both preview flags stay false;
        // once set, they are never reset here.
        findNavController()
            .previousBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<String>("Navigated from fragment")
            ?.observe(viewLifecycleOwner) { fragmentName ->
                if (fragmentName == "PersonalizeCacFragment") {
                    isPreviewOfPersonalizeScreen = true
                } else if (fragmentName == "ReceivedEcardsFragment"){
                    isPreviewOfReceivedEcardsScreen = true
                }
            }

        // After the login options or subscribe screen returns a result, Start is sent again so
        // content and buttons are rebuilt for the new login state or user type.
        setFragmentResultListener("LOGIN_OPTIONS_REQUEST") { _, _ ->
            viewModel.takeAction(CardDetailsCacAction.Start)
        }

        setFragmentResultListener(SubscribeFragment.SUBSCRIBE_REQUEST) { _, _ ->
            viewModel.takeAction(CardDetailsCacAction.Start)
        }
    }

    private fun observeData() {
        // Null states are ignored. Every state other than Loading hides the indicator first, so
        // navigation and empty branches such as Error, NoInternet and Idle also clear it.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                if (state != CardDetailsCacState.Loading)
                    hideLoading()

                when (state) {
                    is CardDetailsCacState.Error -> {
                    }
                    is CardDetailsCacState.Loading -> {
                        showLoading()
                    }
                    is CardDetailsCacState.ContentLoaded -> {
                        // Unpacks the loaded state into the values the layout and the button logic
                        // need.
                        handleContentLoaded(
                            state.product,
                            state.virtualPaperProduct,
                            state.isLoggedIn,
                            state.userType,
                            state.isViewModeOnly,
                            state.giftImageUrl,
                            state.giftRedeemUrl,
                            state.giftDesc
                        )
                    }
                    is CardDetailsCacState.GoToPreview -> navigateToPreview(state.url)
                    is CardDetailsCacState.GoToCreateAccount -> navigateToCreateAccount()
                    is CardDetailsCacState.GoToSubscribe -> navigateToSubscribe(state.productInfo)
                    is CardDetailsCacState.GoToSignIn -> navigateToLogin()
                    is CardDetailsCacState.GoToPersonalize -> navigateToPersonalize()
                    is CardDetailsCacState.NoInternet -> {
                    }
                    is CardDetailsCacState.GoBack -> navigateBack()
                    is CardDetailsCacState.Idle -> {
                    }
                    is CardDetailsCacState.ShowMusicInfoModal -> showMusicInfoDialog(state.musicInfo)
                    is CardDetailsCacState.ShowVideoPlayer -> {
                        // Carries the video Uri that handleShowVideoPlayer turns into a navigation
                        // argument.
                        handleShowVideoPlayer(state.videoUri)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Expects virtualPaperProduct to carry a card, since the card is dereferenced unconditionally.
     * It first fills the flags and music controls, then loads the preview, and then picks the
     * buttons.
     */
    private fun handleContentLoaded(
        productToShow: ProductInfo,
        virtualPaperProduct: VirtualPaperProduct?,
        isLoggedIn: Boolean,
        userType: UserType?,
        isViewModeOnly: Boolean,
        giftImageUrl: String?,
        giftRedeemUrl: String?,
        giftDesc: String?
        ) {

        hideLoading()

        val card = virtualPaperProduct?.card!!

        with(binding) {
            // configureButtons runs afterwards and sets bottomButtons again from displayFlags, so
            // this value only lasts until then.
            bottomButtons.visibility = if (isViewModeOnly) View.INVISIBLE else View.VISIBLE
            musicControlLayout.visibility = if (card.insideAmbientAudio != null) View.VISIBLE else View.GONE

            flagNew.visibility =
                if (productToShow.productFlags.isNew) View.VISIBLE else View.GONE

            // The Free flag is hidden for subscribers. For a free product, a REGISTERED user sees
            // it and a SUBSCRIBER does not.
            flagFree.visibility = if (productToShow.productFlags.isFree && userType != UserType.SUBSCRIBER) View.VISIBLE else View.GONE

                flagAnimated.visibility = if (productToShow.productFlags.isAnimated) View.VISIBLE else View.GONE

            // Music and MusicChoice are exclusive: if both product flags are true, only
            // flagMusicChoice shows.
            flagMusic.visibility =
                if (productToShow.productFlags.isMusic && productToShow.productFlags.isMusicChoice.not()) View.VISIBLE else View.GONE

            flagMusicChoice.visibility =
                if (productToShow.productFlags.isMusicChoice) View.VISIBLE else View.GONE

            // When displayFlags is false, the whole container hides, whatever the individual flags
            // say.
            flagsContainer.visibility = if (displayFlags) View.VISIBLE else View.GONE


            // A safe cast, so ambient audio of any other type gives null credits and a hidden info
            // button.
            val music = card.insideAmbientAudio as? AudioTrack
            val musicCredits = music?.credits

             infoButton.visibility = if (!musicCredits.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        updateContentUI(virtualPaperProduct)
        // The personalize-preview flag becomes isViewModeWithOptions, which puts edit and share in
        // place of the join and sign-in controls.
        configureButtons(productToShow.productFlags.isFree, isLoggedIn, userType, isViewModeOnly, isPreviewOfPersonalizeScreen, giftImageUrl, giftRedeemUrl, giftDesc)
    }

    /**
     * Makes the control visible, swaps the icon and text to the on state and unmutes the preview;
     * musicOff mirrors this.
     */
    private fun musicOn() {
        binding.musicControlLayout.visibility = View.VISIBLE
        binding.musicButton.setImageDrawable(resources.getDrawable(R.drawable.ic_music_on, null))
        binding.musicText.text = resources.getString(R.string.music_on)
        binding.previewContainer.unmute()
    }

    private fun musicOff() {
        binding.musicControlLayout.visibility = View.VISIBLE
        binding.musicButton.setImageDrawable(resources.getDrawable(R.drawable.ic_music_off, null))
        binding.musicText.text = resources.getString(R.string.music_off)
        binding.previewContainer.mute()
    }

    private fun updateContentUI(
        virtualPaperProduct: VirtualPaperProduct?
    ) {

        with(binding) {
            virtualPaperProduct?.let {
                var product: VirtualPaperProduct = it
                // A missing key gives false, while a null arguments bundle falls to the elvis and
                // gives true.
                val useMerchandisableProduct = arguments?.getBoolean("useMerchandisableProduct", false) ?: true
                if (useMerchandisableProduct)  {
                    product = it.merchandisableProduct
                }

                // The preview loads only into an empty container. A later ContentLoaded, for
                // example after Start is sent again, keeps the preview already showing.
                if (previewContainer.childCount == 0) {

                    showLoading()

                    // The load runs 100 ms later on the view's handler, after this call returns.
                    // It receives the binding and this fragment through the closure.
                    previewContainer.postDelayed({

                        previewContainer.load(
                            product,
                            CardDetailsCacFragmentUpdateContentUIClosure1x1x1x1(this, this@CardDetailsCacFragment)
                        )
                    }, 100)
                }
            }
        }

    }

    /**
     * Decides the button set in a fixed priority: the personalize preview first, then view-only
     * mode, then login state and user type.
     */
    private fun configureButtons(
        productIsFree: Boolean,
        userIsLoggedIn: Boolean,
        userType: UserType?,
        isViewModeOnly: Boolean,
        isViewModeWithOptions: Boolean,
        giftImageUrl: String?,
        giftRedeemUrl: String?,
        giftDesc: String?
        ) {

        with(binding) {

            // Overrides the bottomButtons visibility set earlier in handleContentLoaded.
            bottomButtons.visibility = if (displayFlags) View.VISIBLE else View.GONE

            if (isViewModeWithOptions) {

                joinInfo.visibility = View.GONE
                joinButton.visibility = View.GONE
                signInTitle.visibility = View.GONE
                signInButton.visibility = View.GONE
                personalizeButton.visibility = View.GONE
                editShareLayout.visibility = View.VISIBLE

            } else if (isViewModeOnly) {

                // In view-only mode without a gift image URL, nothing here changes, so the
                // controls hidden in configureViews stay hidden.
                if (giftImageUrl != null) {
                    bottomButtons.visibility = View.VISIBLE
                    bottomButtons.setBackgroundColor(resources.getColor(R.color.transparent, null))
                    giftCardImage.visibility = View.VISIBLE

                    Glide.with(requireContext()).load(giftImageUrl).into(giftCardImage)

                    giftInfo.text = giftDesc

                    // The redeem links open only when the previous screen reported
                    // ReceivedEcardsFragment.
                    if (isPreviewOfReceivedEcardsScreen) {
                        giftCardImage.setOnDebouncedClickListener {
                            navigateToWebViewFragment(giftRedeemUrl!!)
                        }
                        giftInfo.setOnDebouncedClickListener {
                            navigateToWebViewFragment(giftRedeemUrl!!)
                        }
                    }

                    hideLoading()
                }
            } else {
                when {
                    // A logged-out user gets join and sign-in only.
                    !userIsLoggedIn -> {
                        joinInfo.visibility = View.GONE
                        joinButton.visibility = View.VISIBLE
                        signInTitle.visibility = View.VISIBLE
                        signInButton.visibility = View.VISIBLE
                        personalizeButton.visibility = View.GONE
                        editShareLayout.visibility = View.GONE
                    }
                    // A logged-in user with a null userType, or a type without a branch, keeps the
                    // current visibilities.
                    userType != null -> {
                        when (userType) {
                            UserType.REGISTERED -> {
                                // For a REGISTERED user, a paid product shows the join prompt and
                                // hides personalize; a free product does the reverse.
                                joinInfo.visibility = if (!productIsFree) View.VISIBLE else View.GONE
                                joinButton.visibility = if (!productIsFree) View.VISIBLE else View.GONE
                                signInTitle.visibility = View.GONE
                                signInButton.visibility = View.GONE
                                personalizeButton.visibility = if (!productIsFree) View.GONE else View.VISIBLE
                                editShareLayout.visibility = View.GONE
                            }
                            UserType.SUBSCRIBER -> {
                                joinInfo.visibility = View.GONE
                                joinButton.visibility = View.GONE
                                signInTitle.visibility = View.GONE
                                signInButton.visibility = View.GONE
                                personalizeButton.visibility = View.VISIBLE
                                editShareLayout.visibility = View.GONE
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    // NAVIGATION

    private fun navigateToPreview(url: String) {

    }

    private fun navigateToPersonalize() {

        // After navigating, the cached binding held by PersonalizeCacFragment is cleared.
        findNavController().navigate(MainNavGraphDirections.actionPersonalizeCacFragment())

        PersonalizeCacFragment.cachedBinding = null
    }

    private fun navigateToCreateAccount() {
        // isSignIn = false opens the same login options destination in account-creation mode. Its
        // result returns through the LOGIN_OPTIONS_REQUEST listener.
        findNavController().navigate(MainNavGraphDirections.actionLoginOptionsFragment(isSignIn = false))
    }

    private fun navigateToLogin() {
        findNavController().navigate(MainNavGraphDirections.actionLoginOptionsFragment())
    }

    private fun showMusicInfoDialog(musicCredits: String) {

        binding.musicCreditsIncl.apply {
            // The credits arrive as HTML and are rendered in compact mode.
            detailsTextView.text = Html.fromHtml(musicCredits, Html.FROM_HTML_MODE_COMPACT)
        }

        binding.creditsDialogContainer.visibility = View.VISIBLE
    }

    private fun navigateToSubscribe(productInfo: ProductInfo) {
        findNavController().navigate(MainNavGraphDirections.actionSubscribeFragment(productInfo))
    }

    private fun navigateToShare() {
        findNavController().navigate(MainNavGraphDirections.actionShareOptionsFragment())
    }

    /**
     * Requires the host activity to be MainActivity; the cast throws otherwise.
     */
    private fun showLoading() {
        (requireActivity() as MainActivity).showLoading()
    }

    // Hide loading indicator
    internal fun hideLoading() {
        // Guarded because this can run while the fragment is not attached, where requireActivity
        // would throw.
        if (isAdded) {
            (requireActivity() as MainActivity).hideLoading()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun handleShowVideoPlayer(videoUri: Uri) {
        // Playing card audio is stopped only when the music control is showing and the preview is
        // unmuted, before the video player opens.
        if (binding.musicControlLayout.visibility == View.VISIBLE) {
            if (!binding.previewContainer.isMuted()) {
                binding.previewContainer.stop()
            }
        }
       with(findNavController()) {
            navigate(
                MainNavGraphDirections.actionVideoPlayerFragment(
                    videoUri.toString()
                )
            )
        }
    }

    private fun navigateToWebViewFragment(url: String) {
        // Opens the redeem URL in the web fragment with a fixed "REDEEM GIFT" title.
        with(findNavController()) {
            navigate(
                MainNavGraphDirections.actionWebFragment(
                    url,
                    "REDEEM GIFT"
                )
            )
        }
    }

}
