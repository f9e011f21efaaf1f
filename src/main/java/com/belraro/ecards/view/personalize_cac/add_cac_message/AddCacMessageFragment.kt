/*
 * Lets the user type a card message into an editable field that a page view creates for a message
 * instance, and keeps the text small enough to fit that instance's box while a toolbar changes
 * size, font and color. onViewCreated starts observing view-model state and posts a Start action.
 * A RenderCardPage state renders the page, and configureViews runs once rendering finishes: it
 * binds cacMessage, wires the listeners and restores the saved text and style. Each edit runs
 * updateTextSize, which measures the text off screen and shrinks it one pixel at a time, reverting
 * the edit if even the minimum size overflows. Saving sends the toolbar config and then the
 * message; OnMessageSaved clears the activity container padding and pops the back stack.
 * configureViews must run before anything that reads cacMessage.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import agi.appbase.domain.model.ProductInfo
import agi.product.vpc.ColorInfo
import agi.product.vpc.MessageInstance
import agi.product.vpc.Page
import agi.product.vpc.SignatureInstance
import agi.product.vpc.font.FontInfo
import agi.product.vpc.font.FontLoader
import agi.product.vpc.view.PageView
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentAddCacMessageBinding
import com.belraro.ecards.util.Utils
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.belraro.ecards.view.ai_message.AiMessageViewModel
import com.belraro.ecards.view.extension.isKeyboardShown
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.personalize_cac.utils.defaultFontInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

/**
 * The base class takes the binding and view-model types; binding is assigned in onCreateView and
 * viewModel comes from the viewModels delegate below.
 */
@AndroidEntryPoint
class AddCacMessageFragment : Hilt_AddCacMessageFragment<FragmentAddCacMessageBinding, AddCacMessageViewModel>() {

    companion object {
        const val PERSONALIZE_CAC_MESSAGE_FRAGMENT_TAG = "AddCacMessageFragment"
    }

    /**
     * Scoped to this fragment, so its state lives only while this fragment stays on the back
     * stack.
     */
    override val viewModel: AddCacMessageViewModel by viewModels()

    /**
     * Set in configureViews; its width and height are the fit target for updateTextSize, and its
     * width caps the off-screen measurement.
     */
    private lateinit var messageInstance: MessageInstance

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAddCacMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The EditText comes from the page view for the message instance, not from the layout, so it
     * exists only after the page has rendered.
     */
    internal lateinit var cacMessage: EditText
    /**
     * Snapshot of the stored message taken in onViewCreated; restoreCustomizations writes it back
     * into the field after rendering.
     */
    private var cachedText = ""

    /**
     * Activity-scoped, so it is the same instance the AI message screen uses; its messageCache
     * goes along with every MessageChanged action.
     */
    private val aiViewModel: AiMessageViewModel by activityViewModels()

    private fun configureViews(
        messageInstance: MessageInstance,
        page: Page,
    ) {
        this.messageInstance = messageInstance
        // If the page view has no EditText for this instance, setup stops here and no listener,
        // toolbar callback or keyboard is wired.
        val view = binding.activePageView.getView(messageInstance) as EditText? ?: return
        cacMessage = view
        with(cacMessage) {
            background = null
            // setRawInputType changes only the input type flags and leaves the field's key
            // listener as it is.
            setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            // Posted so the cursor moves to the end after the text is in place rather than before.
            post {
                setSelection(length())
            }
        }

        showCustomizationToolbar()

        // The toolbar config is sent before the message, so the view model gets SaveConfig ahead
        // of SaveMessage.
        showToolbarSaveButton {
            cacheCustomizations()
            viewModel.takeAction(AddCacMessageAction.SaveMessage(cacMessage.text.toString()))
        }
        binding.signatureDraw.setOnDebouncedClickListener {
            viewModel.takeAction(AddCacMessageAction.GetMessageInstance)
        }

        cacMessage.addTextChangedListener(object : TextWatcher {
            // Holds the text as it was before each edit, so an edit that cannot fit can be
            // reverted.
            private var initialText: String = ""

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                initialText = text.toString()
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(text: Editable?) {
                // The text no longer fits at the minimum size: fall back to the previous text
                updateTextSize(stopEntry = {
                    val previousText = initialText
                    cacMessage.setText(previousText)
                    cacMessage.setSelection(previousText.length)
                })
                // Keeps the seek bar on the size the shrink loop settled on; toInt drops the
                // fraction, so 23.7 px shows as 23.
                binding.customizationToolbar.updateTextSizeSeekBar(cacMessage.textSize.toInt().toFloat())
                viewModel.takeAction(
                    AddCacMessageAction.MessageChanged(
                        message = text.toString(),
                        aiMessage = aiViewModel.messageCache
                    )
                )
            }
        })

        with(binding.customizationToolbar) {
            // Five callbacks in order: combined size, font and color; size only; font only; color
            // only; draw-option visibility. The font callback runs updateTextFont, which also
            // measures the text again with the new typeface.
            setCustomizationListeners(
                { size, font, color ->
                    updateTextSize(size)
                    updateTextColor(color)
                    updateTextFont(font)
                },
                {
                    updateTextSize(it)
                    updateTextSizeSeekBar(cacMessage.textSize.toInt().toFloat())
                },
                {
                    updateTextFont(it)

                },
                {
                    updateTextColor(it)
                },
                { updateDrawButtonVisibility(it) }
            )
            // The seek bar range comes from the message's own minimum and maximum text sizes,
            // starting at the stored size.
            configureTextSizeValues(
                getMessageTextSize(),
                messageInstance.message.minimumTextSize,
                messageInstance.message.maximumTextSize,
            )
        }

        with(cacMessage) {
            requestFocus()
            Utils.run { showKeyboard() }
        }
        // Setting the cached text fires the watcher above, so restored text is shrunk to fit as
        // well.
        restoreCustomizations(
            getMessageTextSize(),
            getMessageTextFont(),
            getMessageTextColor()
        )
    }

    /**
     * The draw button and separator show only when the toolbar allows drawing and an alternative
     * exists. Side padding is added only when drawing is allowed but no alternative exists: true
     * and false gives the dimen padding, and true and true gives 0.
     */
    private fun updateDrawButtonVisibility(showDrawOption: Boolean) {
        binding.signatureDraw.isVisible = showDrawOption && viewModel.hasMessageAlternative
        binding.separator.isVisible = showDrawOption && viewModel.hasMessageAlternative
        val padding = if (showDrawOption && !viewModel.hasMessageAlternative) {
            resources.getDimension(R.dimen.cac_customization_toolbar_padding).toInt()
        } else 0
        binding.customizationToolbar.setPadding(padding, binding.customizationToolbar.paddingTop, padding, binding.customizationToolbar.paddingBottom)
    }

    private fun getMessageTextColor() =
        viewModel.getTextStyle().fillColor

    /**
     * Rounds the stored size to a whole pixel value, for example 23.6 becomes 24.0.
     */
    private fun getMessageTextSize() = viewModel.getTextStyle().textSize.roundToInt().toFloat()

    private fun getMessage() = viewModel.messageInstance.text.text

    /**
     * A new FontLoader is built on every call, and updateTextSize calls this on every edit. If the
     * stored font is not found in the assets, the default font is used.
     */
    private fun getMessageTextFont() =
        FontLoader(requireContext().assets).loadFont(viewModel.getTextStyle().font)
            ?: defaultFontInfo(requireContext())



    /**
     * Truncated to whole pixels; updateTextSize compares measured sizes against these two values.
     */
    private fun getMessageBoxTargetHeight() = messageInstance.height.toInt()

    private fun getMessageBoxTargetWidth() = messageInstance.width.toInt()

    /**
     * Pads the shared activity container at the top by the action-bar height and at the bottom by
     * the keyboard height, or by the navigation bar height when the keyboard is hidden. Example:
     * ime 0 and nav 48 gives a bottom of 48; ime 800 gives 800. The insets are returned as
     * received.
     */
    private fun applyInsets(windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val bottomNavigation = (requireActivity() as MainActivity).binding.bottomNavigationView
        val abHeight = (requireActivity() as MainActivity).binding.toolbar.toolbarContainer.height

        // Clears any bottom padding on the bottom navigation, so only the container carries the
        // inset.
        if (bottomNavigation.paddingBottom != 0) {
            bottomNavigation.setPadding(
                bottomNavigation.paddingLeft,
                bottomNavigation.paddingTop,
                bottomNavigation.paddingRight,
                0
            )
        }

        val container = (requireActivity() as MainActivity).binding.container

        val inset = if (imeInsets.bottom == 0) navInsets.bottom else imeInsets.bottom
        container.setPadding(container.paddingLeft, abHeight, container.paddingRight, inset)



        // On the second page, each inset change, such as the keyboard opening, scrolls the field
        // back into view.
        if (viewModel.isSecondPage) {
            scrollToMessageField()
        }

        return windowInsets
    }

    /**
     * If the container is already laid out with no layout pending, it scrolls at once. Otherwise a
     * one-shot layout listener removes itself on the first change and scrolls then. The field's
     * on-screen y is used as the scroll offset, after a 200 ms delay.
     */
    private fun scrollToMessageField() {
        val containerView = binding.container
        if (containerView.isLaidOut && !containerView.isLayoutRequested) {
            if (::cacMessage.isInitialized) {
                val locations = IntArray(2)
                cacMessage.getLocationOnScreen(locations)
                val (_, y) = locations

                binding.scrollContainer.postDelayed({ binding.scrollContainer.smoothScrollTo(0, y) }, 200)
            }
            return
        }

        containerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v.removeOnLayoutChangeListener(this)

                if (::cacMessage.isInitialized) {
                    val locations = IntArray(2)
                    cacMessage.getLocationOnScreen(locations)
                    val (_, y) = locations

                    binding.scrollContainer.postDelayed({ binding.scrollContainer.smoothScrollTo(0, y) }, 200)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDecorInsets(false)
        hideBottomNavigation()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            applyInsets(windowInsets)
        }
        // Taken before observing state, so cachedText is ready when configureViews calls
        // restoreCustomizations.
        cachedText = getMessage()

        observeData()

        binding.customizationToolbar.requestLayout()

        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only without an alternative and on the second page: every global layout pass re-anchors
        // the scroll container. With the keyboard up its bottom attaches to the parent; with it
        // down, to the top of the customization container. -1 clears the other constraint.
        if (!viewModel.hasMessageAlternative && viewModel.isSecondPage) {
            val scrollContainer = binding.scrollContainer
            scrollContainer.viewTreeObserver.addOnGlobalLayoutListener {
                if(imm.isKeyboardShown()) {
                    val params = scrollContainer.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToTop = -1
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    scrollContainer.layoutParams = params
                } else {
                    val params = scrollContainer.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToTop = binding.customizationContainer.id
                    params.bottomToBottom = -1
                    scrollContainer.layoutParams = params
                }
            }
        }
        // Posted after the toolbar layout request, so the bar-visibility flags sent with Start
        // reflect the laid-out toolbar.
        binding.scrollContainer.post{
            viewModel.takeAction(AddCacMessageAction.Start(
               getMessageTextSize(),
                getMessageTextFont(),
                getMessageTextColor(),
                binding.customizationToolbar.isSizeBarVisible(),
                binding.customizationToolbar.isFontBarVisible(),
                binding.customizationToolbar.isColorBarVisible()
            ))
        }
    }

    /**
     * The text is set first, which runs the shrink through the watcher. The toolbar's size, color,
     * seek bar and selections are applied afterwards.
     */
    private fun restoreCustomizations(
        size: Float,
        font: FontInfo,
        color: ColorInfo,
    ) {
        cacMessage.setText(cachedText)

        with(binding.customizationToolbar) {
            updateTextSize(size)
            updateTextColor(color)

            updateTextSizeSeekBar(size)

            selectFont(font)
            selectColor(color)
        }
    }

    /**
     * With no size given, it starts from the field's current size. While the measured height
     * reaches the box height, it steps down 1 px and recurses. Example: a 300 px box with text
     * measuring 320 at 30 px gives 29, and 290 at 29 px falls to the else branch. A box height of
     * 0 or less makes the range empty, so the size is always applied.
     */
    private fun updateTextSize(
        newSize: Float? = null,
        stopEntry: (() -> Unit)? = null,
    ) {
        val size = newSize ?: cacMessage.textSize
        val textFont = getMessageTextFont()
        val targetHeight = getMessageBoxTargetHeight()
        val targetWidth = getMessageBoxTargetWidth()

        val (actualHeight, actualWidth) = getMessageBoxActualSize(
            cacMessage.text.toString(),
            size,
            textFont.typeface
        )

        when {
            targetHeight in 1..actualHeight -> {
                // An explicit size whose measured height reaches the box is not applied.
                if (newSize == null) {
                    val decreaseBy = 1
                    val nextSize = size.minus(decreaseBy)
                    // The next step would drop below the seek bar minimum, so shrinking stops.
                    // stopEntry runs only when the text still overflows: width at or above the
                    // box, or height strictly above it.
                    if (nextSize < binding.customizationToolbar.getMinimumSeekBarValue()) {
                        if (actualWidth >= targetWidth || actualHeight > targetHeight) {
                            stopEntry?.invoke()
                        }
                        return
                    }

                    cacMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, nextSize)
                    cacMessage.invalidate()

                    updateTextSize(null, stopEntry)
                }
            }
            else -> {
                cacMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                cacMessage.invalidate()
            }
        }
    }

    /**
     * Reads the toolbar's saved values, not the field's live style.
     */
    private fun cacheCustomizations() {
        viewModel.takeAction(AddCacMessageAction.SaveConfig(
            binding.customizationToolbar.getSavedTextSize(),
            binding.customizationToolbar.getSavedFontName(),
            binding.customizationToolbar.getSavedTextColor(),
            binding.customizationToolbar.isSizeBarVisible(),
            binding.customizationToolbar.isFontBarVisible(),
            binding.customizationToolbar.isColorBarVisible()
            ))
    }

    /**
     * Measures in a fresh off-screen EditText with the same typeface, letter spacing and size. The
     * width is AT_MOST the box width and the height is unspecified, so wrapping lines add height.
     * Returns height first, then width.
     */
    private fun getMessageBoxActualSize(
        sampleText: String,
        textSize: Float,
        typeface: Typeface?,
    ): Pair<Int, Int> = EditText(context).let { measurementView ->
        with(measurementView) {
            this.typeface = typeface
            letterSpacing = cacMessage.letterSpacing
            setText(sampleText, TextView.BufferType.SPANNABLE)

            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            measure(
                View.MeasureSpec.makeMeasureSpec(messageInstance.width.toInt(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
        }


        Pair(measurementView.measuredHeight, measurementView.measuredWidth)
    }

    /**
     * A new typeface changes line wrapping, so the size is checked again at the current size.
     */
    private fun updateTextFont(newFont: FontInfo) {
        cacMessage.typeface = newFont.typeface
        updateTextSize()
    }

    /**
     * The hint gets the same color, so the empty placeholder matches the chosen color.
     */
    private fun updateTextColor(newColor: ColorInfo) {
        with(cacMessage) {
            setTextColor(newColor.value)
            setHintTextColor(newColor.value)
            invalidate()
        }
    }

    /**
     * Any state other than Loading hides the loader before it is handled.
     */
    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner, Observer {
            if (it != AddCacMessageState.Loading) hideLoading()

            when (it) {
                is AddCacMessageState.Loading -> {
                    showLoading()
                }
                is AddCacMessageState.HideCustomizationToolbar -> {
                    hideCustomizationToolbar()
                }
                is AddCacMessageState.ShowCustomizationToolbar -> {
                    showCustomizationToolbar()
                }

                is AddCacMessageState.UpdateTextSize -> updateTextSize(it.newSize)

                is AddCacMessageState.RestorePersonalizationState -> {
                    restoreCustomizations(it.size, it.font, it.color)
                }

                is AddCacMessageState.OnMessageSaved -> handleOnMessageSaved()

                is AddCacMessageState.OnFontsLoaded -> handleFontsLoaded(it.fonts)

                is AddCacMessageState.OnColorsLoaded -> handleColorsLoaded(it.colors)

                is AddCacMessageState.RenderCardPage -> renderCardPage(it.messageInstance, it.activePage, it.decorativePage)
                is AddCacMessageState.AlternativeSignatureVisibility -> handleAlternativeSignatureVisibility(it.isVisible)
                is AddCacMessageState.ChatGptVisibility -> handleChatGptVisibility(it.isVisible, it.isSubscriber, it.productInfo)
                is AddCacMessageState.AlternativeSignatureInstance -> navigateToDrawSignature(it.instance, it.pageIndex)
                else -> {}
            }
        })

        // A string placed under "message" in this entry's saved state replaces the field text,
        // which then runs the watcher and its shrink.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("message")?.observe(viewLifecycleOwner) {
                cacMessage.setText(it)
            }
    }

    /**
     * Pops back to personalizeCacFragment while keeping it, so this fragment leaves the back stack
     * before the signature screen opens.
     */
    private fun navigateToDrawSignature(instance: SignatureInstance, pageIndex: Int) {
        val action = MainNavGraphDirections.actionAddCacSignatureFragment(instance.identifier, pageIndex, true)
        val navOptions = NavOptions.Builder().setPopUpTo(
            R.id.personalizeCacFragment, false
        ).build()

        findNavController().navigate(action, navOptions)
    }

    private fun handleAlternativeSignatureVisibility(visible: Boolean) {
        binding.separator.isVisible = visible
        binding.signatureDraw.isVisible = visible

        // Without the draw option, the toolbar gets symmetric side padding from the dimen; with
        // it, the padding is 0.
        val padding = if (!visible) {
            resources.getDimension(R.dimen.cac_customization_toolbar_padding).toInt()
        } else 0
        binding.customizationToolbar.setPadding(padding, binding.customizationToolbar.paddingTop, padding, binding.customizationToolbar.paddingBottom)

    }


    private fun handleChatGptVisibility(visible: Boolean, isSubscriber: Boolean, productInfo: ProductInfo) {
        binding.chatGptSeparator.isVisible = visible
        binding.openAiButton.isVisible = visible

        // A raw 20 px is used when the AI button shows, otherwise the dimen padding.
        val padding = if (visible) {
            20
        } else resources.getDimension(R.dimen.cac_customization_toolbar_padding).toInt()
        binding.customizationToolbar.setPadding(padding, binding.customizationToolbar.paddingTop, padding, binding.customizationToolbar.paddingBottom)

        // The click listener is set again each time this state arrives. Non-subscribers go to the
        // unlock dialog; subscribers go to message generation.
        binding.openAiButton.setOnDebouncedClickListener {
            findNavController().navigate(
                if (!isSubscriber) MainNavGraphDirections.actionUnlockAiDialog(productInfo) else
                MainNavGraphDirections.actionGenerateAiMessageFragment(true)
            )
        }
    }




    private fun renderCardPage(
        messageInstance: MessageInstance,
        page: Page,
        extraPage: Page?,
    ) {
        // The instance is registered as editable before render, so the page view creates its
        // EditText during rendering.
        with(binding.activePageView) {
            editable = true
            registerEditableInstance(messageInstance)
            pageViewListener = object : PageView.Listener {
                override fun didSelect(instance: MessageInstance) {
                    Utils.run { cacMessage.showKeyboard() }
                }
            }
        }


        with(binding.activePageView) {
            render(page) {
                // configureViews waits for render to finish, because it needs the field the page
                // view created.
                configureViews(messageInstance, page)
            }
        }

        // The decorative page is shown only when one is supplied, with its pivot set at its
        // current width.
        extraPage?.let {
            with(binding.decorativePageView) {
                visibility = View.VISIBLE
                pivotX = binding.decorativePageView.width.toFloat()
            }
            binding.decorativePageView.render(it)
        }
    }

    private fun handleFontsLoaded(fonts: List<FontInfo>) {
        binding.customizationToolbar.setFonts(fonts)
    }

    private fun handleColorsLoaded(colors: List<ColorInfo>) {
        binding.customizationToolbar.setColors(colors)
    }

    /**
     * Save and back both clear the container padding before popping, because the activity
     * container outlives this fragment.
     */
    private fun handleOnMessageSaved() {
        resetInsetPaddings()
        navigateBack()
    }

    override fun handleOnBackClicked(): Boolean {
        // Only the back path resets the instance in the view model, dropping unsaved edits there;
        // returning true tells the caller the back press was handled.
        viewModel.takeAction(AddCacMessageAction.ResetInstance)
        resetInsetPaddings()
        navigateBack()
        return true
    }

    private fun resetInsetPaddings() {
        val container =  (requireActivity() as MainActivity).binding.container
        container.setPadding(container.paddingLeft, 0, container.paddingRight, 0)
    }

    /**
     * Hiding the toolbar also asks the view model whether the alternative signature control should
     * show.
     */
    private fun hideCustomizationToolbar() {
        binding.customizationToolbar.visibility = View.GONE
        viewModel.takeAction(AddCacMessageAction.GetAlternativeSignatureVisibility)
    }

    private fun showCustomizationToolbar() {
        binding.customizationToolbar.visibility = View.VISIBLE
        binding.customizationToolbar.restoreValues()
    }

    /**
     * Leaves a marker in the previous entry's saved state, keyed by that string and holding this
     * class's simple name, so the previous screen can tell it returned from here.
     */
    private fun navigateBack() {
        findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.set(
                "Navigated back from fragment",
                AddCacMessageFragment::class.simpleName
            )

        findNavController().popBackStack()
    }
}
