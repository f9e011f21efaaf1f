/*
 * Provides a toolbar view for adjusting message text size, font and color, each in its own
 * sub-bar, and reports each live change through caller-supplied callbacks. Every property has a
 * "selected" value that follows the slider or seek bar and a "saved" value that only Save or the
 * public select calls commit. Opening a sub-bar hides the main button row and calls
 * onDrawOptionChanged(false). Back or Save closes it, and restoreProperties then reports the saved
 * trio and resets the seek bar before onDrawOptionChanged(true). setFonts and setColors must run
 * before their sliders can select anything, because the lateinit font and color fields start
 * empty.
 */
package com.belraro.ecards.view.custom_views

import agi.product.vpc.ColorInfo
import agi.product.vpc.font.FontInfo
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearSnapHelper
import com.belraro.ecards.databinding.MessageCustomizationToolBinding
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.belraro.ecards.view.personalize_cac.utils.ColorsAdapter
import com.belraro.ecards.view.personalize_cac.utils.FontAdapter
import com.belraro.ecards.view.personalize_cac.utils.SliderLayoutManager
import com.belraro.ecards.view.personalize_cac.utils.defaultCacColor
import kotlin.math.roundToInt

class MessageCustomizationToolbar @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding: MessageCustomizationToolBinding
    /**
     * Items are matched by name in two ways: scrollFontBarToFont uses substring containment, while
     * selectFontItem needs an exact name match.
     */
    var fontsList: MutableList<FontInfo> = mutableListOf()
    private var colorsList: MutableList<ColorInfo> = mutableListOf()
    /**
     * It is set only by setFonts or selectFont. Until then getSavedFontName throws, and
     * restoreProperties skips the onUseSavedProperties report.
     */
    private lateinit var savedTextFont: FontInfo
    /**
     * It follows every seek bar change. savedTextSize changes only on Save or on a programmatic
     * change, so Back returns to the committed size.
     */
    private var selectedTextSize: Float = standardTextSize
    private var savedTextSize: Float = standardTextSize
    private lateinit var selectedTextFont: FontInfo
    private var savedTextColor = defaultCacColor()
    /**
     * It is lateinit, so pressing color Save before setColors, selectColor or a slider selection
     * would throw.
     */
    private lateinit var selectedTextColor: ColorInfo
    /**
     * The no-op defaults drop any event raised before setCustomizationListeners is called.
     */
    private var onUseSavedProperties: (Float, FontInfo, ColorInfo) -> Unit = { _, _, _ -> }
    private var onTextSizeChanged: (Float) -> Unit = { _ -> }
    private var onTextFontChanged: (FontInfo) -> Unit = { _ -> }
    private var onTextColorChanged: (ColorInfo) -> Unit = { _ -> }
    private var onDrawOptionChanged: (Boolean) -> Unit = { _ -> }

    companion object {
        const val standardTextSize = 14f
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout directly as children of this
        // LinearLayoutCompat.
        binding = MessageCustomizationToolBinding.inflate(layoutInflater, this, true)
        configureView()
    }

    private fun configureView() {
        with(binding) {
            customizationSize.setOnDebouncedClickListener { showSizeBar() }
            customizationFont.setOnDebouncedClickListener { showFontBar() }
            customizationColor.setOnDebouncedClickListener { showColorBar() }

            customizationColorBack.setOnDebouncedClickListener { hideColorBar() }
            // The first non-null compound drawable is tinted with the saved color. first() throws
            // if the button has no compound drawable.
            customizationColor.compoundDrawables.filterNotNull().first().setTint(savedTextColor.value)
            customizationSizeBack.setOnDebouncedClickListener { hideSizeBar() }
            // Save commits the current seek bar value. hideSizeBar then sets the seek bar to that
            // same value, so it stays where the user left it.
            customizationSizeSave.setOnDebouncedClickListener {
                savedTextSize = messageTextSizeSeekBar.value
                hideSizeBar()
            }
            customizationFontBack.setOnDebouncedClickListener { hideFontBar() }
            customizationFontSave.setOnDebouncedClickListener { savedTextFont = selectedTextFont; hideFontBar() }
            customizationColorSave.setOnDebouncedClickListener { savedTextColor = selectedTextColor; hideColorBar() }

            // This matches standardTextSize, the starting value of both size fields.
            messageTextSizeSeekBar.value = 14f
            // Material Slider reports programmatic value changes with fromUser false. Those come
            // from configureTextSizeValues, updateTextSizeSeekBar and restoreProperties, and here
            // they commit directly to savedTextSize. Only drags by the user stay uncommitted.
            messageTextSizeSeekBar.addOnChangeListener { _, value, fromUser ->
                selectedTextSize = value
                if (!fromUser) savedTextSize = value
                updateTextSize(value)
            }
            setupFontsRecycler(this)
            setupColorsRecycler(this)
        }
    }

    fun configureTextSizeValues(textSize: Float, minimumTextSize: Float, maximumTextSize: Float) {
        with(binding) {
            // The size is truncated, not rounded. For example, 17.8 becomes 17 and 17 becomes the
            // seek bar value. If the minimum is 20, valueFrom drops to 17 so that this value stays
            // in range. The maximum is rounded, so 39.6 gives valueTo 40.
            messageTextSizeSeekBar.value = textSize.toInt().toFloat()
            messageTextSizeSeekBar.valueFrom = if (minimumTextSize > textSize.toInt().toFloat()) textSize.toInt().toFloat() else minimumTextSize
            messageTextSizeSeekBar.valueTo = maximumTextSize.roundToInt().toFloat()
        }
    }

    fun updateTextSizeSeekBar(newValue: Float) {
        // Writing only a differing value means an equal size produces no assignment from this
        // call.
        if (binding.messageTextSizeSeekBar.value != newValue) binding.messageTextSizeSeekBar.value = newValue
    }

    fun getMinimumSeekBarValue() = binding.messageTextSizeSeekBar.valueFrom

    /**
     * Both selected and saved are overwritten, so the given font becomes the committed one without
     * a Save. It is also reported through onTextFontChanged.
     */
    fun selectFont(newValue: FontInfo) {
        selectedTextFont = newValue
        savedTextFont = newValue
        scrollFontBarToFont(newValue)
    }

    private fun scrollFontBarToFont(newValue: FontInfo) {
        // The match is the first font whose name contains the given name, so a shorter name can
        // hit an earlier, longer one. If nothing matches, the list does not scroll, but the font
        // is still reported.
        val selectedFontPosition = fontsList.indexOfFirst { it.name.contains(newValue.name) }
        if (selectedFontPosition > -1) binding.fontRecyclerView.scrollToPosition(selectedFontPosition)
        updateTextFont(newValue)
    }

    fun selectColor(newValue: ColorInfo) {
        selectedTextColor = newValue
        savedTextColor = newValue
        scrollColorBarToColor(newValue)
        // The color button's icon shows the newly committed color at once.
        binding.customizationColor.compoundDrawables.filterNotNull().first().setTint(selectedTextColor.value)
    }

    private fun scrollColorBarToColor(newValue: ColorInfo) {
        // The position is found by ColorInfo equality. An unknown color leaves the list where it
        // is.
        val selectedColorPosition = colorsList.indexOfFirst { it == newValue }
        if (selectedColorPosition > -1) binding.colorRecyclerView.scrollToPosition(selectedColorPosition)
    }

    private fun setupColorsRecycler(binding: MessageCustomizationToolBinding) {
        val snapHelper = LinearSnapHelper()
        val colorListener = object : SliderLayoutManager.OnItemSelectedListener {
            override fun onItemSelected(layoutPosition: Int) {
                // The layout position indexes colorsList directly, which assumes the adapter holds
                // the same list given to setColors.
                val item = colorsList.get(layoutPosition)
                updateTextColor(item)
                selectedTextColor = item
            }
        }
        val layoutManager = SliderLayoutManager(context, binding.colorRecyclerView, colorListener)
        binding.colorRecyclerView.layoutManager = layoutManager
        // Tapping an item only scrolls the list to it. This callback does not change
        // selectedTextColor itself.
        val adapter = ColorsAdapter { position -> binding.colorRecyclerView.smoothScrollToPosition(position) }
        binding.colorRecyclerView.adapter = adapter
        // measure(0, 0) measures with UNSPECIFIED specs, giving the buttons' natural widths before
        // any layout pass.
        binding.customizationColorBack.measure(0, 0)
        val backWidth = binding.customizationColorBack.measuredWidth
        binding.customizationColorSave.measure(0, 0)
        val saveWidth = binding.customizationColorSave.measuredWidth
        // Side padding lets the first and last items snap to the middle of the space between the buttons
        val padding = (((resources.displayMetrics.widthPixels - saveWidth - backWidth) / 2) - 30 * Resources.getSystem().displayMetrics.density).toInt()
        // Integer division happens before the density term is subtracted. For example, with a 1080
        // px screen, a 160 px Save button, a 120 px Back button and density 3, the padding is (800
        // / 2) − 90 = 310 px on each side.
        binding.colorRecyclerView.setPadding(padding, binding.colorRecyclerView.paddingTop, padding, binding.colorRecyclerView.paddingBottom)
        // The snap helper settles the list with the nearest item centered after each fling or
        // scroll.
        snapHelper.attachToRecyclerView(binding.colorRecyclerView)
    }

    private fun setupFontsRecycler(binding: MessageCustomizationToolBinding) {
        val snapHelper = LinearSnapHelper()
        val fontListener = object : SliderLayoutManager.OnItemSelectedListener {
            override fun onItemSelected(layoutPosition: Int) {
                // As with colors, the position maps straight into fontsList. The adapter is also
                // told which font to highlight.
                val item = fontsList.get(layoutPosition)
                updateTextFont(item)
                selectedTextFont = item
                (binding.fontRecyclerView.adapter as FontAdapter).setSelectedFont(item)
            }
        }
        val layoutManager = SliderLayoutManager(context, binding.fontRecyclerView, fontListener)
        binding.fontRecyclerView.layoutManager = layoutManager
        val adapter = FontAdapter { position -> binding.fontRecyclerView.smoothScrollToPosition(position) }
        binding.fontRecyclerView.adapter = adapter
        // The same side-padding calculation as the color slider is used, based on the font bar's
        // own Back and Save buttons.
        binding.customizationFontBack.measure(0, 0)
        val backWidth = binding.customizationFontBack.measuredWidth
        binding.customizationFontSave.measure(0, 0)
        val saveWidth = binding.customizationFontSave.measuredWidth
        // Side padding lets the first and last items snap to the middle of the space between the buttons
        val padding = (((resources.displayMetrics.widthPixels - saveWidth - backWidth) / 2) - 30 * Resources.getSystem().displayMetrics.density).toInt()
        binding.fontRecyclerView.setPadding(padding, binding.fontRecyclerView.paddingTop, padding, binding.fontRecyclerView.paddingBottom)
        snapHelper.attachToRecyclerView(binding.fontRecyclerView)
    }

    private fun updateTextFont(fontItem: FontInfo) { onTextFontChanged(fontItem) }

    private fun updateTextColor(colorItem: ColorInfo) { onTextColorChanged(colorItem) }

    private fun updateTextSize(textSize: Float) { onTextSizeChanged(textSize) }

    /**
     * All five callbacks are replaced together. Any argument left as a no-op simply disables that
     * event.
     */
    fun setCustomizationListeners(
        onUseSavedProperties: (Float, FontInfo, ColorInfo) -> Unit,
        onTextSizeChanged: (Float) -> Unit,
        onTextFontChanged: (FontInfo) -> Unit,
        onTextColorChanged: (ColorInfo) -> Unit,
        onDrawOptionChanged: (Boolean) -> Unit
    ) {
        this.onUseSavedProperties = onUseSavedProperties
        this.onTextSizeChanged = onTextSizeChanged
        this.onTextFontChanged = onTextFontChanged
        this.onTextColorChanged = onTextColorChanged
        this.onDrawOptionChanged = onDrawOptionChanged
    }

    /**
     * Only one sub-bar is shown at a time, and the main button row is hidden while it is open.
     */
    private fun showSizeBar() {
        binding.customizationSizeContainer.visibility = View.VISIBLE
        binding.customizationFontContainer.visibility = View.GONE
        binding.customizationColorContainer.visibility = View.GONE
        binding.customizationContainer.visibility = View.GONE
        onDrawOptionChanged(false)
    }

    private fun showFontBar() {
        binding.customizationSizeContainer.visibility = View.GONE
        binding.customizationFontContainer.visibility = View.VISIBLE
        binding.customizationColorContainer.visibility = View.GONE
        binding.customizationContainer.visibility = View.GONE
        onDrawOptionChanged(false)
        // The highlight is refreshed after the bar becomes visible, so it reflects the current
        // selection.
        selectFontItem()
    }

    private fun selectFontItem() {
        // If no font has been set yet, there is nothing to highlight.
        if (!this::selectedTextFont.isInitialized) return
        val position = fontsList.indexOfFirst { it.name == selectedTextFont.name }
        if (position == -1) return
        // The index check above guarantees an exact-name match exists, so first() cannot throw
        // here.
        val item = fontsList.first { it.name == selectedTextFont.name }
        val adapter = binding.fontRecyclerView.adapter as FontAdapter
        adapter.setSelectedFont(item)
    }

    private fun showColorBar() {
        binding.customizationSizeContainer.visibility = View.GONE
        binding.customizationFontContainer.visibility = View.GONE
        binding.customizationColorContainer.visibility = View.VISIBLE
        binding.customizationContainer.visibility = View.GONE
        // The list is positioned on the saved color, not the last previewed one, so reopening the
        // bar shows the committed choice.
        selectColorItem()
        onDrawOptionChanged(false)
    }

    private fun selectColorItem() {
        val position = colorsList.indexOfFirst { it == savedTextColor }
        // The scroll waits until just before the next draw, when the newly visible list has been
        // laid out.
        binding.colorRecyclerView.doOnPreDraw {
            binding.colorRecyclerView.scrollToPosition(position)
        }
    }

    private fun hideSizeBar() {
        binding.customizationSizeContainer.visibility = View.GONE
        binding.customizationContainer.visibility = View.VISIBLE
        // Restoring happens on both Back and Save. After Save, it reports the freshly committed
        // values.
        restoreProperties()
        onDrawOptionChanged(true)
    }

    private fun hideFontBar() {
        binding.customizationFontContainer.visibility = View.GONE
        binding.customizationContainer.visibility = View.VISIBLE
        restoreProperties()
        onDrawOptionChanged(true)
    }

    private fun hideColorBar() {
        binding.customizationColorContainer.visibility = View.GONE
        binding.customizationContainer.visibility = View.VISIBLE
        // The button icon reverts to the saved color, discarding any unsaved preview.
        binding.customizationColor.compoundDrawables.filterNotNull().first().setTint(savedTextColor.value)
        restoreProperties()
        onDrawOptionChanged(true)
    }

    /**
     * Callers use this to push the saved size, font and color back to the listener and the seek
     * bar without closing a bar.
     */
    fun restoreValues() { restoreProperties() }

    private fun restoreProperties() {
        // Saved properties are only reported once a font has been set
        if (this::savedTextFont.isInitialized) {
            onUseSavedProperties(savedTextSize, savedTextFont, savedTextColor)
        }
        // If this value differs, the seek bar listener runs with fromUser false. That re-commits
        // the same size and calls onTextSizeChanged.
        binding.messageTextSizeSeekBar.value = savedTextSize
    }

    /**
     * It returns the whole FontInfo, not just a name, and throws before any font has been set.
     */
    fun getSavedFontName() = savedTextFont

    fun getSavedTextSize() = savedTextSize

    fun getSavedTextColor() = savedTextColor

    fun isSizeBarVisible() = binding.customizationSizeContainer.visibility == View.VISIBLE

    fun isColorBarVisible() = binding.customizationColorContainer.visibility == View.VISIBLE

    fun isFontBarVisible() = binding.customizationFontContainer.visibility == View.VISIBLE

    /**
     * first() throws on an empty list. Both saved and selected font reset to the first entry,
     * replacing any earlier selectFont, so call this first.
     */
    fun setFonts(fonts: List<FontInfo>) {
        fontsList = fonts.toMutableList()
        savedTextFont = fonts.first()
        selectedTextFont = fonts.first()
        (binding.fontRecyclerView.adapter as FontAdapter).setItems(fonts)
    }

    /**
     * savedTextColor is left untouched. It keeps defaultCacColor until selectColor or a color
     * Save. The list must not be empty.
     */
    fun setColors(colors: List<ColorInfo>) {
        colorsList = colors.toMutableList()
        selectedTextColor = colors.first()
        (binding.colorRecyclerView.adapter as ColorsAdapter).setItems(colors)
    }
}
