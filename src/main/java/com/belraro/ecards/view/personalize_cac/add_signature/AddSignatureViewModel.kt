/*
 * Edits the signature slot of an e-card draft page and exposes the screen's state as LiveData. On
 * construction it resolves the draft card, the page and the signature instance from the navigation
 * arguments, then emits whether an alternative message exists, the colour palette and the starting
 * colour. Drawn strokes are written back to the signature instance through cachedPaths. takeAction
 * selects the alternative message instance, and registerSignatureViewSize fits the instance's
 * paths to the drawing view.
 */
package com.belraro.ecards.view.personalize_cac.add_signature

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.product.vpc.ColorInfo
import agi.product.vpc.MessageInstance
import agi.product.vpc.NativeTransform
import agi.product.vpc.SignatureInstance
import agi.product.vpc.path.PathWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belraro.ecards.BaseViewModel
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddSignatureViewModel @Inject constructor(
    val getEcardDraftUseCase: GetEcardDraftUseCase,
    val resources: ResourceService,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Rebuilt from the saved-state handle on every access.
     */
    private val navArgs: AddSignatureFragmentArgs
        get() = AddSignatureFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _state = MutableLiveData<AddCacSignatureState>()
    val state: LiveData<AddCacSignatureState> get() = _state

    /**
     * These properties are declared above init, so they are already set when init reads them.
     */
    private val card = getEcardDraftUseCase().virtualPaperProduct?.card!!
    private val page = card.pages[navArgs.pageIndex]
    private val signatureInstance = page[navArgs.signatureInstanceId] as SignatureInstance
    private val colors: List<ColorInfo> = resources.customizatinColors
    private val defaultColor = signatureInstance.drawableStyle.strokeColor.value
    /**
     * Message instances that share the signature's selector, excluding the signature itself.
     */
    private val signatureAlternative = signatureInstance.selector?.instances.orEmpty().filterIsInstance<MessageInstance>().filter { it != signatureInstance }
    private val hasSignatureAlternative = signatureAlternative.isNotEmpty()

    init {
        // Set directly, so observers see Idle before the three updates posted below.
        _state.value = AddCacSignatureState.Idle

        update(AddCacSignatureState.AlternativeSignatureVisibility(hasSignatureAlternative))
        update(AddCacSignatureState.OnColorsLoaded(colors))
        update(
            AddCacSignatureState.SelectedColor(cachedPaths.firstOrNull()?.color ?: defaultColor)
        )
    }

    var cachedPaths: List<PathWrapper>
        get() = signatureInstance.paths.toMutableList()
        set(value) {
            signatureInstance.paths = value
            // The first path's width and colour become the instance's stroke style; an empty list
            // leaves the style unchanged.
            value.firstOrNull()?.run {
                signatureInstance.drawableStyle.strokeWidth = width
                signatureInstance.drawableStyle.strokeColor = ColorInfo(color)
            }
        }

    fun takeAction(action: AddCacSignatureAction) {
        when (action) {
            is AddCacSignatureAction.GetMessageInstance -> handleGetMessageInstance()
            is AddCacSignatureAction.ResetInstance -> resetInstance()
        }
    }

    private fun resetInstance() {
        // Selects the alternative only when the navigation arguments request a reset, and emits no
        // state.
        if (!navArgs.resetInstance) return

        val instance = signatureAlternative.firstOrNull() ?: return
        instance.select()
    }

    private fun handleGetMessageInstance() {
        val instance = signatureAlternative.firstOrNull() ?: return
        instance.select()
        update(AddCacSignatureState.AlternativeSignatureInstance(instance, navArgs.pageIndex))
    }

    /**
     * Each state change is posted to the main dispatcher and applied in launch order.
     */
    private fun update(newState: AddCacSignatureState) {
        viewModelScope.launch(Dispatchers.Main) {
            _state.value = newState
        }
    }

    /**
     * Both sizes must be nonzero. Example: a 600 by 300 instance in a 200 by 150 view gives scaleX
     * 3, scaleY 2 and scale 2, and translateX is (600 / 2 - 200) / 2 * 2 = 100.
     */
    fun registerSignatureViewSize(width: Int, height: Int) {
        val scaleX = signatureInstance.width / width
        val scaleY = signatureInstance.height / height

        // It determines which side isn't going to fit in the view port. Then, it centralizes it.
        val scale = min(scaleX, scaleY)
        val translateX = (signatureInstance.width / scale - width) / 2 * scale
        signatureInstance.pathTransform = NativeTransform(tx = translateX).scale(scale, scale)
    }

    fun setSignatureUsageReport() {
        // Marks the signature as used only when at least one stroke is stored.
        getEcardDraftUseCase().cardFeatureReportData.signature.isUsed = cachedPaths.isNotEmpty()
    }
}
