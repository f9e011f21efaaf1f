/*
 * Shows an editable card page whose image slots the user fills from the camera or the photo
 * library and then drags, pinches and twists into place. Page data reaches the fragment only
 * through the view model's state LiveData, and each user choice goes back to the view model as an
 * action through takeAction. After a page is rendered, touch listeners are attached to each image
 * slot and a dialog chain opens: source, options, then remove confirmation. Each image slot gets
 * its own TouchTrackingData, and the resulting matrix is sent to the view model after every touch
 * event.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import agi.appbase.util.setOnDebouncedClickListener
import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.MessageInstance
import agi.product.vpc.Page
import agi.product.vpc.SignatureInstance
import agi.product.vpc.VideoPickerInstance
import agi.product.vpc.view.PageView
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.databinding.DialogCacPhotoOptionsBinding
import com.belraro.ecards.databinding.DialogCacPhotoRemoveBinding
import com.belraro.ecards.databinding.DialogCacPhotoSourceBinding
import com.belraro.ecards.databinding.DialogPwPersonalizeMaximumPhotosBinding
import com.belraro.ecards.databinding.FragmentCacPersonalizeAddPhotoBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import kotlin.math.atan2
import kotlin.math.sqrt

@AndroidEntryPoint
class PersonalizeCacPhotosFragment :
    Hilt_PersonalizeCacPhotosFragment<FragmentCacPersonalizeAddPhotoBinding, PersonalizeCacPhotosViewModel>() {

    override val viewModel: PersonalizeCacPhotosViewModel by viewModels()

    companion object {
        const val PERSONALIZE_CAC_PHOTOS_FRAGMENT_TAG = "PersonalizeCacPhotosFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCacPersonalizeAddPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation starts before the Start action is sent, so the first states the view model
        // posts in reply are handled here.
        observeData()
        configureViews()
        viewModel.takeAction(PersonalizeCacPhotosAction.Start)
    }

    private fun configureViews() {
        hideBottomNavigation()
        showToolbarSaveButton {
            viewModel.takeAction(PersonalizeCacPhotosAction.SaveButtonClicked)
        }
    }


    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            if (state != PersonalizeCacPhotosState.Loading) {
                hideLoading()
            }
            when (state) {
                is PersonalizeCacPhotosState.ContentLoaded -> {
                    handleContentLoaded(
                        imagePickerInstance = state.imagePickerInstance,
                        activePage = state.activePage,
                        decorativePage = state.decorativePage
                    )
                }
                is PersonalizeCacPhotosState.Render -> {
                    renderPage(state.page, state.imagePickerInstance)
                }
                is PersonalizeCacPhotosState.Loading -> {
                    showLoading()
                }
                is PersonalizeCacPhotosState.Error -> {
                }
                is PersonalizeCacPhotosState.NoInternet -> {

                }
                is PersonalizeCacPhotosState.ShowMaximumPhotosAlreadyAddedMessage -> {
                    showMaximumPhotosMessageModal()
                }
                is PersonalizeCacPhotosState.GoBack -> navigateBack()
                is PersonalizeCacPhotosState.Idle -> Unit
            }
        }
    }

    private fun handleContentLoaded(
        imagePickerInstance: ImagePickerInstance,
        activePage: Page,
        decorativePage: Page?
    ) {
        // The listener is set before render so that taps on the rendered page reach it. Tapping an
        // image slot stores its identifier as the active one. It then opens the options dialog if
        // the slot passes hasRequiredParameters, or the source dialog otherwise.
        binding.activePageView.editable = true
        binding.activePageView.pageViewListener = object : PageView.Listener {
            override fun didSelect(instance: ImagePickerInstance) {
                viewModel.activeImagePickerInstanceId = instance.identifier
                if (instance.hasRequiredParameters()) {
                    showPhotoOptionsDialog()
                } else {
                    showPhotoSourceDialog()
                }
            }

            override fun didSelect(instance: MessageInstance) {
                //handle this
            }

            override fun didSelect(instance: SignatureInstance) {
                //handle this
            }

            override fun didSelect(instance: VideoPickerInstance) {
                //handle this
            }
        }
        // Touch listeners and the first dialog are set up in the completion block passed to
        // render, so they follow the rendering of the page's views. The dialog is chosen by the
        // same hasRequiredParameters test that a tap uses.
        binding.activePageView.render(activePage) {
            binding.activePageView.apply {
                setupTouchListeners(activePage, this)
            }
            if (imagePickerInstance.hasRequiredParameters()) {
                showPhotoOptionsDialog()
            } else {
                showPhotoSourceDialog()
            }
        }

        // The decorative page view is made visible only when a decorative page is present;
        // otherwise its visibility stays as the layout set it.
        decorativePage?.let { page ->
            binding.decorativePageView.apply {
                visibility = View.VISIBLE
                render(page)
            }
        }
    }

    /**
     * Re-renders for a Render state and re-attaches touch listeners, so each image view of the new
     * render gets a fresh TouchTrackingData.
     */
    private fun renderPage(page: Page, imagePickerInstance: ImagePickerInstance) {
        binding.activePageView.render(page) {
            binding.activePageView.apply {
                setupTouchListeners(page, this)
            }

        }
    }

    private fun setupTouchListeners(page: Page, pageView: PageView) {
        // Only image picker instances get gesture handling. The view that getView returns is cast
        // to ImageView, so each such instance must be shown by an ImageView; instances with no
        // view are skipped.
        val imageInstances = page.instances.filterIsInstance<ImagePickerInstance>()
        imageInstances.forEach { imageInstance ->
            val view = pageView.getView(imageInstance)
            view?.let {
                addTouchListener(it as ImageView, imageInstance.identifier)
            }
        }
    }

    /**
     * Content URI of the file the camera writes to. It is set just before the camera launches and
     * read in the TakePicture callback.
     */
    private var takePhotoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored because the camera result can be delivered to a recreated fragment; without
        // this, a successful photo would find no URI.
        takePhotoUri = savedInstanceState?.getParcelable<Uri>("takePhotoUri")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("takePhotoUri", takePhotoUri)
    }

    private fun getPhotoFileUri(): Uri {
        val filename = "cacPhoto"
        val fileExtension = ".png"
        // createTempFile inserts a unique part between the prefix and the suffix in the cache dir,
        // so each camera launch gets its own file.
        val tempFile = File.createTempFile(
            filename,
            fileExtension,
            requireContext().cacheDir
        )

        tempFile.createNewFile()
        tempFile.deleteOnExit()

        // The authority must match a FileProvider declared for the app, and the file must lie in a
        // path that provider exposes; otherwise getUriForFile throws IllegalArgumentException.
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            "com.belraro.ecards.provider",
            tempFile
        )

        return photoUri
    }

    private fun showPhotoSourceDialog() {
        val modalBinding = DialogCacPhotoSourceBinding.inflate(layoutInflater)
        val modalDialog = AlertDialog.Builder(requireContext())
            .setView(modalBinding.root)
            .create()
        modalDialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        modalBinding.cameraButton.setOnDebouncedClickListener {
            // The URI is stored before launch because the TakePicture callback reports only
            // success or failure, not where the photo was written.
            val uri = getPhotoFileUri()
            takePhotoUri = uri
            takePhotoResultActivityLauncher.launch(uri)
            modalDialog.dismiss()
        }

        modalBinding.libraryButton.setOnDebouncedClickListener {
            // GetMultipleContents lets the user pick several images, but the callback uses only
            // the first.
            pickPhotosActivityLauncher.launch("image/*")
            modalDialog.dismiss()
        }

        modalBinding.cancelButton.setOnDebouncedClickListener {
            PersonalizeCacPhotosFragmentShowPhotoSourceDialogClosure1x3(modalDialog)(it)
        }

        modalDialog.show()
    }

    private fun showPhotoOptionsDialog() {
        val modalBinding = DialogCacPhotoOptionsBinding.inflate(layoutInflater)
        val modalDialog = AlertDialog.Builder(requireContext())
            .setView(modalBinding.root)
            .create()
        modalDialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // Remove does not act directly. It opens a confirmation, and only that dialog's confirm
        // button sends RemovePhoto.
        modalBinding.removeButton.setOnDebouncedClickListener {
            showRemovePhotoConfirmModal()
            modalDialog.dismiss()
        }

        modalBinding.editButton.setOnDebouncedClickListener {
            PersonalizeCacPhotosFragmentShowPhotoOptionsDialogClosure1x2(modalDialog)(it)
        }

        modalBinding.replaceButton.setOnDebouncedClickListener {
            // Replace reuses the source dialog, so the new photo arrives through the same
            // PhotoPicked path as a first pick.
            showPhotoSourceDialog()
            modalDialog.dismiss()
        }

        modalBinding.cancelButton.setOnDebouncedClickListener {
            PersonalizeCacPhotosFragmentShowPhotoOptionsDialogClosure1x4(modalDialog)(it)
        }

        modalDialog.show()
    }

    private fun showRemovePhotoConfirmModal() {
        val modalBinding = DialogCacPhotoRemoveBinding.inflate(layoutInflater)
        val modalDialog = AlertDialog.Builder(requireContext())
            .setView(modalBinding.root)
            .create()
        modalDialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        modalBinding.confirmButton.setOnDebouncedClickListener {
            viewModel.takeAction(PersonalizeCacPhotosAction.RemovePhoto)
            modalDialog.dismiss()
        }

        modalBinding.cancelButton.setOnDebouncedClickListener {
            PersonalizeCacPhotosFragmentShowRemovePhotoConfirmModalClosure1x2(modalDialog)(it)
        }

        modalBinding.closeButton.setOnDebouncedClickListener {
            PersonalizeCacPhotosFragmentShowRemovePhotoConfirmModalClosure1x3(modalDialog)(it)
        }
        modalDialog.show()
    }

    private fun showMaximumPhotosMessageModal() {
        val modalBinding = DialogPwPersonalizeMaximumPhotosBinding.inflate(layoutInflater)
        val modalDialog = AlertDialog.Builder(requireContext())
            .setView(modalBinding.root)
            .create()
        modalDialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        modalBinding.nextButton.setOnDebouncedClickListener {
            PersonalizeCacPhotosFragmentShowMaximumPhotosMessageModalClosure1x1(modalDialog)(it)
        }
        modalDialog.show()
    }


    override fun handleOnBackClicked(): Boolean {
        // Customizations are reverted before leaving; returning true tells the caller that the
        // back press was consumed.
        viewModel.revertCustomizations()
        navigateBack()
        return true
    }

    private fun navigateBack() {
        // The marker is written to the previous entry before popBackStack, because after the pop
        // that entry is no longer the previous one. The screen below can read the key to learn
        // which fragment was closed.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "Navigated back from fragment",
            PERSONALIZE_CAC_PHOTOS_FRAGMENT_TAG
        )

        findNavController().popBackStack()
    }


    /**
     * Launchers are registered in property initializers because registerForActivityResult must run
     * before the fragment reaches STARTED.
     */
    private val pickPhotosActivityLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            uris.firstOrNull()?.let {
                viewModel.takeAction(PersonalizeCacPhotosAction.PhotoPicked(it))
            }
        }

    /**
     * On success the stored URI becomes the picked photo, and a missing URI throws. On cancel or
     * failure the URI is cleared.
     */
    private val takePhotoResultActivityLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
        if (result) {
            takePhotoUri?.let {
                viewModel.takeAction(PersonalizeCacPhotosAction.PhotoPicked(it))
            } ?: throw Exception("takePhotoUri is null")
        } else {
            takePhotoUri = null
        }
    }

    // A touch shorter than this many milliseconds counts as a click
    private val TOUCH_MIN_MLS = 100

    /**
     * DRAG starts with the first finger, and ZOOM starts once a second finger lands more than 10
     * px from the first. NONE is set when a finger other than the last one lifts.
     */
    @SuppressLint("ClickableViewAccessibility")
    enum class TouchMode {
        NONE,
        DRAG,
        ZOOM
    }

    /**
     * Gesture state for one image view. savedMatrix is the baseline taken at the last down event
     * or rebase, and matrix is that baseline plus the current gesture, so each move recomputes
     * from the baseline instead of adding deltas. The four boundary flags are set and cleared only
     * by isViewContains.
     */
    class TouchTrackingData {
        var mode = TouchMode.NONE
        var touchDownTime = 0L
        var start = PointF()
        var mid = PointF()
        var oldDist = 1f
        var mInitialAngle = 0f
        var mRotation = false
        val imageRect = Rect()
        var matrix = Matrix()
        var savedMatrix = Matrix()
        var hasReachedTopBoundary = false
        var hasReachedLeftBoundary = false
        var hasReachedBottomBoundary = false
        var hasReachedRightBoundary = false
    }

    /**
     * Determine the space between the first two fingers
     */
    private fun spacing(event: MotionEvent): Float {
        // Needs at least two pointers. Example: fingers at (0,0) and (30,40) give x = -30, y = -40
        // and a spacing of 50.
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**
     * Calculate the mid point of the first two fingers
     */
    private fun midPoint(point: PointF, event: MotionEvent) {
        // Example: fingers at (100,200) and (300,400) give (200,300). The indexed assignment calls
        // PointF.set(x, y).
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point[x / 2] = y / 2
    }

    /**
     * Calculate the degree to be rotated by.
     *
     * @param event
     * @return Degrees
     */
    private fun angle(event: MotionEvent): Float {
        // atan2 of the finger-to-finger vector, in degrees from -180 to 180. Fingers at (0,0) and
        // (100,100) give deltas of -100 and -100, which is -135 degrees. Only differences between
        // two calls are used, so the sign convention cancels out.
        val deltaX = (event.getX(0) - event.getX(1)).toDouble()
        val deltaY = (event.getY(0) - event.getY(1)).toDouble()
        val radians = atan2(deltaY, deltaX)
        return Math.toDegrees(radians).toFloat()
    }

    // This is a work around we used to avoid image moving out of image view.
    private fun isViewContains(imageView: ImageView, rawX: Float, rawY: Float, trackingData: TouchTrackingData): Boolean {
        // Decides whether one drag step may move the image. The tolerance is a fifth of the view
        // width, for example 100 px for a 500 px wide view. The edge tests read imageRect, the
        // drawing rect captured when the listener was attached.
        var touchedInside = false
        val location = IntArray(2)
        imageView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        val width = imageView.width
        val height = imageView.height

        val movementTolerance = width / 5

        // Once the top or left edge has been flagged, a move that lands below or to the right of
        // the drag start clears the flag and is allowed, which lets the image come back.
        if (trackingData.hasReachedTopBoundary && trackingData.start.y < rawY) {
            trackingData.hasReachedTopBoundary = false
            return true
        }
        if (trackingData.hasReachedLeftBoundary && trackingData.start.x < rawX) {
            trackingData.hasReachedLeftBoundary = false
            return true
        }
        // If imageRect's right edge is under the tolerance, the left boundary is flagged;
        // otherwise, if its bottom is under it, the top boundary is flagged. Either case refuses
        // the move.
        val insideTopLeft = when {
            trackingData.imageRect.right < movementTolerance -> {
                trackingData.hasReachedLeftBoundary = true
                false
            }
            trackingData.imageRect.bottom < movementTolerance -> {
                trackingData.hasReachedTopBoundary = true
                false
            }
            else -> true
        }
        // With the bottom or right edge flagged, a move above or to the left of the start clears
        // the flag and returns the top-left result.
        if (trackingData.hasReachedBottomBoundary && trackingData.start.y > rawY) {
            trackingData.hasReachedBottomBoundary = false
            return insideTopLeft
        }
        if (trackingData.hasReachedRightBoundary && trackingData.start.x > rawX) {
            trackingData.hasReachedRightBoundary = false
            return insideTopLeft
        }
        when {
            // A left edge beyond width minus tolerance, for example 401 in a 500 px view, flags
            // the right boundary, and a top edge beyond height minus tolerance flags the bottom.
            // Either case refuses the move; otherwise the top-left result decides.
            trackingData.imageRect.left > width - movementTolerance -> {
                trackingData.hasReachedRightBoundary = true
            }
            trackingData.imageRect.top > height - movementTolerance -> {
                trackingData.hasReachedBottomBoundary = true
            }
            else -> {
                touchedInside = insideTopLeft
            }
        }
        return touchedInside
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addTouchListener(imageView: ImageView, identifier: Int) {
        // Each call creates its own tracking data, used only by this listener. The rect is
        // captured once here and is not refreshed by later gestures. The listener is set on the
        // slot's placeholder view while the matrix is applied to imageView, and every event marks
        // this slot as active.
        val data = TouchTrackingData()

        imageView.getDrawingRect(data.imageRect)
        data.matrix = imageView.imageMatrix

        (binding.activePageView.getPlaceholderView(identifier) as View).setOnTouchListener { view, event ->
            viewModel.activeImagePickerInstanceId = identifier

            // ACTION_MASK strips the pointer index, so POINTER_DOWN and POINTER_UP match for any
            // finger.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    // A down event stores the time for the click test, copies the current matrix
                    // as the baseline and records the start point for translation.
                    data.touchDownTime = Date().time
                    data.savedMatrix.set(data.matrix)
                    data.start[event.x] = event.y
                    data.mode = TouchMode.DRAG
                    data.mRotation = false
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    data.oldDist = spacing(event)
                    // A second finger closer than 10 px does not enter ZOOM, which keeps tiny
                    // divisors out of the later newDist / oldDist. Rotation is armed either way,
                    // but only ZOOM mode applies it.
                    if (data.oldDist > 10f) {
                        data.savedMatrix.set(data.matrix)
                        midPoint(data.mid, event)
                        data.mode = TouchMode.ZOOM
                    }
                    data.mRotation = true
                    data.mInitialAngle = angle(event)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (data.mode == TouchMode.DRAG) {
                        // Each move translates the baseline by the total offset from the start
                        // point; for example, start (50,50) and event (80,70) give a shift of
                        // (30,20). A refused step leaves matrix at its last value.
                        if (isViewContains(imageView, event.x, event.y, data)) {
                            data.matrix.set(data.savedMatrix)
                            data.matrix.postTranslate(event.x - data.start.x, event.y - data.start.y)
                        }
                    } else if (data.mode == TouchMode.ZOOM) {
                        var newDist = 0f
                        newDist = spacing(event)
                        var scale = 0f
                        if (newDist > 10f) {
                            data.matrix.set(data.savedMatrix)
                            // Scale is relative to the distance when the second finger landed; 100
                            // px growing to 150 px gives 1.5. Both scale and rotation pivot on the
                            // center of imageRect.
                            scale = newDist / data.oldDist
                            data.matrix.postScale(scale, scale, data.imageRect.centerX().toFloat(), data.imageRect.centerY().toFloat())
                        }
                        if (data.mRotation) {
                            val degrees = angle(event) - data.mInitialAngle
                            data.matrix.postRotate(degrees, data.imageRect.centerX().toFloat(), data.imageRect.centerY().toFloat())
                        }
                        // Past a factor of 2, the current result becomes the new baseline and
                        // distance and angle are reset, so scale restarts from 1. For example, 100
                        // px growing to 250 px rebases with oldDist 250.
                        if (scale > 2f) {
                            data.oldDist = newDist
                            data.savedMatrix.set(data.matrix)
                            midPoint(data.mid, event)
                            data.mInitialAngle = angle(event)
                        }
                    }
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // Lifting any finger other than the last ends the gesture, and the remaining
                    // finger moves nothing until a new ACTION_DOWN.
                    data.mode = TouchMode.NONE
                    data.mRotation = false
                }
                MotionEvent.ACTION_UP -> {
                    // A DRAG that ends less than TOUCH_MIN_MLS after the down event, for example
                    // after 80 ms, counts as a click on the placeholder view.
                    if (data.mode == TouchMode.DRAG && Date().time - data.touchDownTime < TOUCH_MIN_MLS) {
                        view.performClick()
                    }
                    data.mRotation = false
                }
            }
            // The matrix is applied and sent to the view model after every event, each move
            // included. Returning true keeps the rest of the gesture's events coming to this
            // listener.
            imageView.imageMatrix = data.matrix
            imageView.invalidate()
            viewModel.takeAction(PersonalizeCacPhotosAction.SaveImageTransform(data.matrix))
            true
        }
    }
}
