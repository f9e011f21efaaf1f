/*
 * ViewModel for the screen where the user edits the message on one page of an e-card draft. At
 * construction it resolves the card, the page and the message instance from the navigation
 * arguments. The fragment then sends actions through takeAction, and each action either changes
 * the draft or emits a state on the LiveData. Style choices from SaveConfig are only cached here
 * and are written onto the message instance when SaveMessage runs, so SaveConfig has to come
 * before SaveMessage for the chosen style to apply. Handlers also set usage flags in the draft's
 * feature report data.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.model.CategoryType
import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.GetAppSettingsUseCase
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.product.vpc.ColorInfo
import agi.product.vpc.MessageInstance
import agi.product.vpc.SignatureInstance
import agi.product.vpc.TextStyle
import agi.product.vpc.font.FontInfo
import agi.product.vpc.font.FontLoader
import agi.product.vpc.font.loadCreatacardFonts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.view.personalize_cac.utils.defaultCacColor
import com.belraro.ecards.view.personalize_cac.utils.defaultFontInfo
import com.belraro.ecards.view.personalize_cac.utils.defaultTextSize

import javax.inject.Inject

class AddCacMessageViewModel @Inject constructor(
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val resources: ResourceService,
    private val appSettingsUseCase: GetAppSettingsUseCase,
    private val getUserUseCase: GetUserUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val navArgs = AddCacMessageFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The `!!` makes construction throw a NullPointerException when the draft has no virtual paper
     * product or that product has no card.
     */
    private val card = getEcardDraftUseCase().virtualPaperProduct?.card!!
    private val page = card.pages[navArgs.pageIndex]
    /**
     * The cast throws a ClassCastException if the id on this page refers to an instance that is
     * not a MessageInstance.
     */
    val messageInstance: MessageInstance = page[navArgs.messageInstanceId] as MessageInstance
    // Other signature instances sharing this instance's selector
    private val messageAlternatives = messageInstance.selector?.instances
        ?.filterIsInstance<SignatureInstance>()?.filter { it != messageInstance } ?: emptyList()
    /**
     * Switches the screen between signature mode and free-text mode: it chooses the font source,
     * which report flag saveMessage sets, and whether the ChatGPT state is emitted.
     */
    val hasMessageAlternative = messageAlternatives.isNotEmpty()
    /**
     * handleStart uses the same index test to also pass pages[1] along with the page.
     */
    val isSecondPage = navArgs.pageIndex==2
    /**
     * The cached size, font and color start at their defaults and hold the latest SaveConfig
     * values until saveMessage applies them.
     */
    private var cachedSize: Float = defaultTextSize()
    private var cachedFont: FontInfo = defaultFontInfo(resources.appContext)
    private var cachedColor: ColorInfo = defaultCacColor()
    private var cachedSizeOpen: Boolean = false
    private var cachedFontOpen: Boolean = false
    private var cachedColorOpen: Boolean = false
    private var cachedMessage: String = ""
    private val _state = MutableLiveData<AddCacMessageState>()
    val state: LiveData<AddCacMessageState> = _state

    init {
        // Observers see Idle until the first action emits something else.
        _state.value = AddCacMessageState.Idle
    }

    /**
     * Each action type maps to exactly one handler; only Start emits several states in a row.
     */
    fun takeAction(action: AddCacMessageAction) {
        when (action) {
            is AddCacMessageAction.Start -> handleStart()
            is AddCacMessageAction.SaveConfig -> updateSaveConfigs(
                action.size,
                action.font,
                action.color,
                action.isSizeOpen,
                action.isFontOpen,
                action.isColorOpen,
            )

            is AddCacMessageAction.SaveMessage -> saveMessage(action.message)
            is AddCacMessageAction.GetAlternativeSignatureVisibility -> checkAlternativeSignatureVisibility()
            is AddCacMessageAction.GetMessageInstance -> handleGetMessageInstance()
            is AddCacMessageAction.ResetInstance -> resetInstance()
            is AddCacMessageAction.MessageChanged -> handleMessageChanged(
                action.message,
                action.aiMessage
            )
        }
    }

    // Records in the feature report which kind of message the user ended up with
    private fun handleMessageChanged(message: String, aiGeneratedMsg: String) {
        val talkieMessage = getEcardDraftUseCase().talkieMessage
        val cardFeatureReportData = getEcardDraftUseCase().cardFeatureReportData
        // Checks run in priority order, so a message equal to both the suggested message and the
        // AI text is recorded as suggested; each branch leaves exactly one of the four flags true.
        if(message == talkieMessage) {
            cardFeatureReportData.suggestedMessage.isUsed = true
            cardFeatureReportData.aiGeneratedMessage.isUsed = false
            cardFeatureReportData.usedOwnMessage.isUsed = false
            cardFeatureReportData.aiEditedMessage.isUsed = false
        } else {
            // The non-empty check keeps an empty message with empty AI text from counting as AI
            // generated.
            if(message.isNotEmpty() && message == aiGeneratedMsg) {
                cardFeatureReportData.aiGeneratedMessage.isUsed = true
                cardFeatureReportData.suggestedMessage.isUsed = false
                cardFeatureReportData.usedOwnMessage.isUsed = false
                cardFeatureReportData.aiEditedMessage.isUsed = false
            } else {
                // Example: AI text "Hello" with message "Hello there" is recorded as AI edited.
                if(aiGeneratedMsg.isNotEmpty() &&
                    message != aiGeneratedMsg) {
                    cardFeatureReportData.aiEditedMessage.isUsed = true
                    cardFeatureReportData.aiGeneratedMessage.isUsed = false
                    cardFeatureReportData.suggestedMessage.isUsed = false
                    cardFeatureReportData.usedOwnMessage.isUsed = false
                } else {
                    // Reached when no AI text exists and the message is not the suggested one.
                    cardFeatureReportData.usedOwnMessage.isUsed = true
                    cardFeatureReportData.aiEditedMessage.isUsed = false
                    cardFeatureReportData.aiGeneratedMessage.isUsed = false
                    cardFeatureReportData.suggestedMessage.isUsed = false
                }
            }
        }
    }

    /**
     * Selects the first alternative only when the navigation argument asks for it, and emits no
     * state, unlike handleGetMessageInstance.
     */
    private fun resetInstance() {
        if (!navArgs.resetInstance) return
        val instance = messageAlternatives.firstOrNull() ?: return
        instance.select()
    }

    /**
     * Does nothing if there is no alternative; otherwise it selects the alternative and emits it
     * with the page index so the UI can render it.
     */
    private fun handleGetMessageInstance() {
        val instance = messageAlternatives.firstOrNull() ?: return
        instance.select()
        update(
            AddCacMessageState.AlternativeSignatureInstance(
                instance = instance,
                pageIndex = navArgs.pageIndex
            )
        )
    }

    /**
     * Applies the cached style together with the text; the font is stored only by its name.
     */
    private fun saveMessage(message: String) {
        messageInstance.text.apply {
            stringValue = message
            style.apply {
                textSize = cachedSize
                font = cachedFont.name
                fillColor = cachedColor
            }
        }
        cachedMessage = message
        // Without alternatives the message counts as ubText, with them as signature; an empty
        // message clears the flag.
        if(!hasMessageAlternative) {
            if(message.isNotEmpty()) {
                getEcardDraftUseCase().cardFeatureReportData.ubText.isUsed = true
            } else {
                getEcardDraftUseCase().cardFeatureReportData.ubText.isUsed = false
            }
        } else{
            if(message.isNotEmpty()) {
                getEcardDraftUseCase().cardFeatureReportData.signature.isUsed = true
            } else {
                getEcardDraftUseCase().cardFeatureReportData.signature.isUsed = false
            }
        }
        update(
            AddCacMessageState.OnMessageSaved
        )
    }

    private fun update(state: AddCacMessageState) {
        // LiveData setValue must run on the main thread, and an inactive observer receives only
        // the last value set.
        _state.value = state
    }

    /**
     * Emits, in order, alternative visibility, an optional ChatGPT state, the page render, the
     * colors and the fonts; an observer that is not active at this time receives only
     * OnFontsLoaded.
     */
    private fun handleStart() {
        checkAlternativeSignatureVisibility()
        checkChatGptVisibility()
        update(
            AddCacMessageState.RenderCardPage(
                messageInstance,
                page,
                if (navArgs.pageIndex == 2) {
                    card.pages[1]
                } else null
            )
        )
        val colors = resources.customizatinColors
        update(AddCacMessageState.OnColorsLoaded(colors))
        // In signature mode the fonts come from the instance's message; otherwise they are loaded
        // from the app assets.
        val fonts = when {
            hasMessageAlternative -> messageInstance.message.availableFonts
            else -> FontLoader.loadCreatacardFonts(resources.appContext.assets)
        }
        update(AddCacMessageState.OnFontsLoaded(fonts))
    }

    private fun checkAlternativeSignatureVisibility() {
        update(AddCacMessageState.AlternativeSignatureVisibility(hasMessageAlternative))
    }

    /**
     * Emits only for page index 2 without alternatives; it is visible when the setting is enabled
     * and the category is not SYMPATHY.
     */
    private fun checkChatGptVisibility() {
        if(isSecondPage && !hasMessageAlternative) {
            update(
                AddCacMessageState.ChatGptVisibility(
                    isVisible = appSettingsUseCase.isChatGptEnabled &&
                        getEcardDraftUseCase().productInfo.categoryType != CategoryType.SYMPATHY,
                    isSubscriber= getUserUseCase.getUser().type == UserType.SUBSCRIBER,
                    productInfo = getEcardDraftUseCase().productInfo
                )
            )
        }
    }

    /**
     * Only updates the cache; the message instance stays unchanged until saveMessage.
     */
    private fun updateSaveConfigs(
        size: Float,
        font: FontInfo,
        color: ColorInfo,
        isSizeOpen: Boolean,
        isFontOpen: Boolean,
        isColorOpen: Boolean,
    ) {
        cachedSize = size
        cachedFont = font
        cachedColor = color
        cachedSizeOpen = isSizeOpen
        cachedFontOpen = isFontOpen
        cachedColorOpen = isColorOpen
    }

    /**
     * Returns the instance's style object, which holds the values written by the last saveMessage.
     */
    fun getTextStyle(): TextStyle {
        return messageInstance.text.style
    }
}
