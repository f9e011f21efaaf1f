/*
 * Lets the user draw a signature with a chosen pen width and ink color, then save the strokes into
 * the view model or discard them. The fragment observes view-model state to fill the color bar,
 * restore the chosen color, show the alternative-signature button or open the message screen, and
 * sends user requests back through takeAction. While editing, strokes live in the drawing view;
 * between visits they live in viewModel.cachedPaths. Saving copies the view's paths there with one
 * shared color. Both save and back go through navigateBack, which writes a marker into the
 * previous back-stack entry before popping.
 */
package com.belraro.ecards.view.personalize_cac.add_signature

import agi.appbase.util.setOnDebouncedClickListener
import agi.product.vpc.ColorInfo
import agi.product.vpc.MessageInstance
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.DialogEraseSignatureBinding
import com.belraro.ecards.databinding.FragmentSignatureBinding
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.personalize_cac.utils.ColorsAdapter
import com.belraro.ecards.view.personalize_cac.utils.SliderLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddSignatureFragment :
    Hilt_AddSignatureFragment<FragmentSignatureBinding, AddSignatureViewModel>(),
    RadioGroup.OnCheckedChangeListener {

    override val viewModel: AddSignatureViewModel by viewModels()

    /**
     * Mutable copy of the drawing view's bitmap, taken once the view has been laid out in
     * configureViews.
     */
    private var cachedBitmap: Bitmap? = null
    /**
     * Starts as dp widths; configureViews overwrites each entry in place with its pixel value.
     */
    private val penSizes = floatArrayOf(5.0f, 8.0f, 10.0f, 14.0f)
    /**
     * Empty until handleColorsLoaded replaces it, so the color bar's position lookups depend on
     * that state having arrived.
     */
    private var colorsList: MutableList<ColorInfo> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        configureViews()
    }

    private fun configureViews() {
        hideBottomNavigation()
        resetInsetPaddings()
        // The hint's visibility follows the flag the drawing view passes to this listener.
        binding.signatureForeground.setOnDrawnListener {
            binding.signatureHint.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Initial state: the hint shows only when no strokes were saved on an earlier visit.
        binding.signatureHint.visibility = if (viewModel.cachedPaths.isEmpty()) View.VISIBLE else View.GONE
        binding.penSizeGroup.setOnCheckedChangeListener(this)
        binding.signatureType.setOnDebouncedClickListener {
            viewModel.takeAction(AddCacSignatureAction.GetMessageInstance)
        }
        // Save: every path gets the view's paint color, or the first loaded color if that is null.
        // In the null case colors must already be loaded, because first() throws on an empty list.
        showToolbarSaveButton {
            viewModel.cachedPaths = binding.signatureForeground.getPaths()
            viewModel.cachedPaths.forEach {
                it.color =
                    binding.signatureForeground
                        .getPaintColor() ?: colorsList.first().value
            }
            viewModel.setSignatureUsageReport()
            navigateBack()
        }
        binding.signatureEraseButton.setOnDebouncedClickListener {
            showEraseConfirmationDialog()
        }
        // Converts dp to px, e.g. 10dp at density 2.0 becomes 20px.
        for (i in penSizes.indices) {
            penSizes[i] = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                penSizes[i],
                resources.displayMetrics
            )
        }
        // Restores strokes from an earlier visit before the first layout.
        binding.signatureForeground.setPaths(viewModel.cachedPaths.toMutableList())

        // Posted so it runs after layout, when width and height are real. renderPage then syncs
        // the pen-size radio with the restored strokes. copy(config, true) makes the snapshot
        // mutable.
        binding.signatureForeground.post {
            viewModel.registerSignatureViewSize(
                binding.signatureForeground.width,
                binding.signatureForeground.height
            )
            renderPage()
            cachedBitmap =
                binding.signatureForeground.getBitmap()?.let {
                    it.copy(
                        it.config,
                        true
                    )
                }
        }
        // Applies the color at whatever position the layout manager reports as selected.
        binding.colorRecyclerView.layoutManager =
            SliderLayoutManager(
                requireContext(),
                binding.colorRecyclerView,
                object : SliderLayoutManager.OnItemSelectedListener {
                    override fun onItemSelected(layoutPosition: Int) {
                        colorsList[layoutPosition].let {
                            updateSignatureColor(it)
                        }
                    }
                }
            )
        // A tapped color is applied and smoothly scrolled into the bar.
        binding.colorRecyclerView.adapter =
            ColorsAdapter { colorPosition ->
                colorsList[colorPosition].let {
                    updateSignatureColor(it)
                    binding.colorRecyclerView.smoothScrollToPosition(colorPosition)
                }
            }
        (binding.colorRecyclerView.adapter as ColorsAdapter).setItems(colorsList)
        // Side padding lets the first and last colors reach the center of the bar
        val width = (resources.displayMetrics.widthPixels / 2 - 30 * resources.displayMetrics.density).toInt()
        // Example: a 1080px-wide screen at density 3 gives 540 - 90 = 450px of padding on each
        // side.
        binding.colorRecyclerView.setPadding(
            width,
            binding.colorRecyclerView.paddingTop,
            width,
            binding.colorRecyclerView.paddingBottom
        )
        // Snaps the nearest color item into alignment when scrolling stops.
        LinearSnapHelper().attachToRecyclerView(binding.colorRecyclerView)
    }

    /**
     * The local binding shadows the fragment's, hence this.binding below. Reset clears only the
     * drawing view; cachedPaths keeps the old strokes until the user saves.
     */
    private fun showEraseConfirmationDialog() {
        val binding = DialogEraseSignatureBinding.inflate(layoutInflater)
        val dialog =
            AlertDialog.Builder(requireContext())
                .setView(
                    binding.root
                )
                .create()
        // Transparent decor so only the inflated dialog layout's own background is drawn.
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        binding.cancelButton.setOnDebouncedClickListener {
            dialog.dismiss()
        }
        binding.resetButton.setOnDebouncedClickListener {
            this.binding.signatureForeground.clear()
            dialog.dismiss()
        }
        binding.closeButton.setOnDebouncedClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun updateSignatureColor(colorItem: ColorInfo) {
        binding.signatureForeground.setColor(colorItem.value)
        renderPage()
    }

    /**
     * Matches the first path's width against 5, 8, 10 and 14 dp converted to px. On an exact float
     * match it sets that pen size and checks its radio button; e.g. 16px at density 2 matches 8dp
     * and checks penSize2. With no paths, penSize1 is checked. check() on an already checked id
     * does not notify, so the nested onCheckedChanged call does not recurse indefinitely.
     */
    private fun renderPage() {
        val items = binding.signatureForeground.getPaths()
        val penSizeItems = listOf(5, 8, 10, 14)
        penSizeItems.forEach {
            // Only the first path is consulted, so mixed widths show the first stroke's size.
            val pathPenSize = items.firstOrNull()?.width
            if (pathPenSize != null) {
                val newSize =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        it.toFloat(),
                        resources.displayMetrics
                    )
                if (pathPenSize == newSize) {
                    binding.signatureForeground.setPenSize(newSize)
                    val selectedId =
                        when (it) {
                            5 -> binding.penSize1.id
                            8 -> binding.penSize2.id
                            10 -> binding.penSize3.id
                            14 -> binding.penSize4.id
                            else -> 0
                        }
                    binding.penSizeGroup.check(selectedId)
                }
            } else {
                binding.penSizeGroup.check(binding.penSize1.id)
            }
        }
        // Hands the view a fresh mutable copy of the same paths.
        binding.signatureForeground.setPaths(items.toMutableList())
    }

    /**
     * indexOf returns -1 for a color not in the list, and the bar then stays where it is.
     */
    private fun scrollColorBarToColor(newValue: ColorInfo) {
        val index = colorsList.indexOf(newValue)
        if (index > -1) {
            binding.colorRecyclerView.scrollToPosition(index)
        }
    }

    /**
     * Any state other than Loading hides the loader first, so each result state also ends the
     * loading display.
     */
    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state != AddCacSignatureState.Loading) hideLoading()
            when (state) {
                is AddCacSignatureState.Loading -> {
                    showLoading()
                }
                is AddCacSignatureState.OnColorsLoaded -> {
                    handleColorsLoaded(state.colors)
                }
                is AddCacSignatureState.SelectedColor -> {
                    handleSelectedColorLoaded(state.selectedColor)
                }
                is AddCacSignatureState.AlternativeSignatureVisibility -> {
                    handleAlternativeSignatureVisibility(state.isVisible)
                }
                is AddCacSignatureState.AlternativeSignatureInstance -> {
                    navigateToMessageSignature(state.instance, state.pageIndex)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Pops back to personalizeCacFragment, keeping it (inclusive false), before opening the
     * message screen. This screen therefore leaves the back stack instead of sitting under the
     * message screen.
     */
    private fun navigateToMessageSignature(
        instance: MessageInstance,
        pageIndex: Int
    ) {
        MainNavGraphDirections
            .actionAddCacMessageFragment(
                instance.identifier,
                pageIndex,
                true
            ).let { action ->
                findNavController().navigate(
                    action,
                    NavOptions.Builder().setPopUpTo(
                        R.id.personalizeCacFragment,
                        false
                    ).build()
                )
            }
    }

    private fun handleAlternativeSignatureVisibility(visible: Boolean) {
        binding.signatureType.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the ink and moves the bar to the matching entry, if the list contains one.
     */
    private fun handleSelectedColorLoaded(selectedColor: Int) {
        binding.signatureForeground.setColor(selectedColor)
        scrollColorBarToColor(ColorInfo(selectedColor))
    }

    /**
     * Scrolls to the color of the first saved path if it is in the list, otherwise to the first
     * color. An empty list skips scrolling.
     */
    private fun handleColorsLoaded(colors: List<ColorInfo>) {
        colorsList = colors.toMutableList()
        (binding.colorRecyclerView.adapter as ColorsAdapter).setItems(colors)
        val foundIndexForPathColor =
            colorsList.firstOrNull {
                it.value == viewModel.cachedPaths.firstOrNull()?.color
            }
        if (colorsList.isNotEmpty()) {
            scrollColorBarToColor(foundIndexForPathColor ?: colorsList.first())
        }
    }

    /**
     * Back discards the edit via ResetInstance instead of saving. Returning true marks the press
     * as handled.
     */
    override fun handleOnBackClicked(): Boolean {
        viewModel.takeAction(AddCacSignatureAction.ResetInstance)
        navigateBack()
        return true
    }

    /**
     * Zeroes the activity container's top and bottom padding, keeping left and right.
     */
    private fun resetInsetPaddings() {
        (requireActivity() as MainActivity).binding.container.apply {
            setPadding(
                paddingLeft,
                0,
                paddingRight,
                0
            )
        }
    }

    /**
     * Maps the checked radio to a dp width, then to px; an unknown id yields 0. Existing strokes
     * are re-rendered only when there are some.
     */
    override fun onCheckedChanged(
        group: RadioGroup?,
        checkedId: Int
    ) {
        val penSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                when (checkedId) {
                    binding.penSize1.id -> 5.0f
                    binding.penSize2.id -> 8.0f
                    binding.penSize3.id -> 10.0f
                    binding.penSize4.id -> 14.0f
                    else -> 0.0f
                },
                resources.displayMetrics
            )
        binding.signatureForeground.setPenSize(penSize)
        if (binding.signatureForeground.getPaths().isNotEmpty()) {
            renderPage()
        }
    }

    /**
     * Shared exit path for save and back: it stores this fragment's tag in the previous entry's
     * saved state, then pops.
     */
    private fun navigateBack() {
        resetInsetPaddings()
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "Navigated back from fragment",
            PERSONALIZE_CAC_SIGNATURE_FRAGMENT_TAG
        )
        findNavController().popBackStack()
    }

    companion object {
        /**
         * Value written under the back-navigation key in navigateBack.
         */
        const val PERSONALIZE_CAC_SIGNATURE_FRAGMENT_TAG = "AddSignatureFragment"
    }
}
