/*
 * Backs a screen that puts, positions or removes a photo in one image picker slot on one page of
 * the draft card. On construction, it saves a copy of the image info of every image picker on that
 * page, so revertCustomizations can restore it later. takeAction sends each UI action to its
 * handler. Photo changes edit the active picker in place and then emit a Render state followed by
 * Idle. Saving records whether a photo is used and emits GoBack.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.module.DispatchersProvider
import agi.product.vpc.Image
import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.NativeTransform
import android.graphics.Matrix
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.util.Utils
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PersonalizeCacPhotosViewModel @Inject constructor(
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val resourceService: ResourceService,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val navArgs: PersonalizeCacPhotosFragmentArgs =
        PersonalizeCacPhotosFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Throws if there is no draft or the draft's product has no card, because the !! rejects null.
     */
    private val card = getEcardDraftUseCase()?.virtualPaperProduct?.card!!
    private val page = card.pages[navArgs.pageIndex]
    /**
     * Mutable, so a caller can switch which picker on the page all handlers and
     * getImagePickerInstance work on.
     */
    var activeImagePickerInstanceId = navArgs.imagePickerInstanceId

    val originalCustomizations = mutableMapOf<Int, Image>()

    private val _state = MutableLiveData<PersonalizeCacPhotosState>()
    val state: LiveData<PersonalizeCacPhotosState> = _state

    init {
        // Keyed by each picker's identifier; revertCustomizations writes these copies back onto
        // the page.
        val imageInfo = page.instances.filterIsInstance<ImagePickerInstance>()
            .associate { it.identifier to it.imageInfo.copy() }
        originalCustomizations.putAll(imageInfo)

        _state.value = PersonalizeCacPhotosState.Idle
    }

    fun takeAction(action: PersonalizeCacPhotosAction) {
        when (action) {
            is PersonalizeCacPhotosAction.Start -> handleStart()
            is PersonalizeCacPhotosAction.PhotoPicked -> handlePhotoPicked(action.photoUri)
            is PersonalizeCacPhotosAction.RemovePhoto -> handleRemovePhoto()
            is PersonalizeCacPhotosAction.SaveButtonClicked -> handleSaveButtonClicked()
            is PersonalizeCacPhotosAction.SaveImageTransform -> handleSaveImageTransform(action.matrix)
        }
    }

    private fun update(newState: PersonalizeCacPhotosState) {
        // The value is posted through the main dispatcher, so it is set after update returns, not
        // during the call.
        GlobalScope.launch(DispatchersProvider.main) { _state.value = newState }
    }

    private fun handleStart() {
        // Only when page index 1 is shown is page 2 passed along as the alternate page; for any
        // other index it is null.
        val alternatePage = if (navArgs.pageIndex == 1) card.pages[2] else null

        // Throws if the active id does not resolve to an instance on the page.
        update(PersonalizeCacPhotosState.ContentLoaded(getImagePickerInstance()!!, page, alternatePage))
    }

    private fun handlePhotoPicked(photoUri: Uri) {
        val imagePickerInstance = getImagePickerInstance() ?: return

        // A picker holds a single photo, so any existing images are cleared before the new one is
        // added.
        imagePickerInstance.removeAllImages()

        val bitmap = resourceService.loadBitmapFromUri(photoUri)
        val rotation = abs(resourceService.getImageRotation(photoUri))
        // A quarter-turn rotation swaps the photo's width and height
        val (originalWidth, originalHeight) = if (rotation == 90 || rotation == 270) {
            // For example, a 4000x3000 bitmap with a rotation of 90 (or -90, after abs) is added
            // as 3000x4000.
            bitmap.height to bitmap.width
        } else {
            bitmap.width to bitmap.height
        }

        imagePickerInstance.addImage(photoUri, originalWidth, originalHeight)

        val imagePickerFrameWidth = imagePickerInstance.imagePicker.size.width
        val imagePickerFrameHeight = imagePickerInstance.imagePicker.size.height

        val image = imagePickerInstance.images.first()
        // Replaces any earlier pan or zoom with a transform that Utils computes from the image
        // size and the frame size.
        image.transform = Utils.getCenterFillTransform(
            image.width,
            image.height,
            imagePickerFrameWidth,
            imagePickerFrameHeight
        )

        forceRender()
    }

    private fun handleRemovePhoto() {
        getImagePickerInstance()?.removeAllImages()
        forceRender()
    }

    private fun handleSaveButtonClicked() {
        val feature = getEcardDraftUseCase().cardFeatureReportData.photo
        // The photo feature counts as used only when the active picker holds at least one image; a
        // missing picker throws.
        feature.isUsed = getImagePickerInstance()!!.images.isNotEmpty()
        update(PersonalizeCacPhotosState.GoBack)
    }

    private fun forceRender() {
        getImagePickerInstance()?.let {
            update(PersonalizeCacPhotosState.Render(page, it))
        }
        // Idle is emitted after every forced render, even when no picker was found.
        update(PersonalizeCacPhotosState.Idle)
    }

    private fun handleSaveImageTransform(matrix: Matrix) {
        // The gesture matrix goes into the picker's imageInfo, not into the image transform that
        // handlePhotoPicked sets.
        getImagePickerInstance()?.imageInfo?.transform = NativeTransform(matrix)
    }

    fun revertCustomizations() {
        // Pickers whose id now looks up as null are skipped.
        originalCustomizations.forEach { (id, imageInfo) ->
            (page[id] as ImagePickerInstance?)?.imageInfo = imageInfo
        }
    }

    /**
     * Looks up the current activeImagePickerInstanceId on each call and returns null when the page
     * has no instance for it.
     */
    fun getImagePickerInstance() = page[activeImagePickerInstanceId] as ImagePickerInstance?
}
