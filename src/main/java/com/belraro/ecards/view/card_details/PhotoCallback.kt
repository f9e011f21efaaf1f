/*
 * Connects a WebView file-chooser request to an activity result. The constructor registers a
 * launcher with the hosting activity's result registry. launch opens a chooser that combines the
 * WebView's picker intent with a camera intent from cameraProcessor. handleResult hands picked
 * Uris, a camera Uri, or null on cancel to uploadCallback once, then clears it. unregister answers
 * any pending callback with null and releases the registry entry.
 */
package com.belraro.ecards.view.card_details

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class PhotoCallback(val context: Context, var uploadCallback: ValueCallback<Array<Uri>>?): LifecycleOwner {
    val cameraProcessor = CameraProcessor(context)

    val lifecycleRegistry = LifecycleRegistry(this)

    var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Acts as its own LifecycleOwner so the registry can tie the launcher to it.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    init {
        // ActivityResultRegistry.register with a LifecycleOwner throws if the owner is already
        // STARTED, so CREATED is set first and STARTED only after registering; results are
        // dispatched once STARTED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

        // With no activity host, launcher stays null and launch does nothing.
        val activityHost = context.getActivity()

        if (activityHost != null) {
            // Gives each instance its own key, such as photo-launcher0 and photo-launcher1, so
            // several instances do not collide in one registry.
            val count = counter
            counter += 1

            launcher = activityHost.activityResultRegistry.register("photo-launcher$count", this, ActivityResultContracts.StartActivityForResult()) { result ->
                handleResult(result)
            }
        }

        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val results = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)

            // When the intent carries picked files they are used directly; otherwise the result is
            // treated as a camera capture and its Uri comes from cameraProcessor.
            if (result.data != null && results != null) {
                uploadCallback?.onReceiveValue(results)
                uploadCallback = null
            } else {
                cameraProcessor.process(object : CameraProcessor.Listener {
                    override fun onComplete(uri: Uri) {
                        uploadCallback?.onReceiveValue(arrayOf(uri))
                        uploadCallback = null
                    }
                })
            }
        } else {
            // Cancellation still answers with null; WebView expects the callback to be invoked
            // before it opens another chooser.
            uploadCallback?.onReceiveValue(null)
            uploadCallback = null
        }
    }

    fun launch(fileChooserParams: WebChromeClient.FileChooserParams?) {
        val filesPickerIntent = fileChooserParams?.createIntent()

        val intentChooser = Intent.createChooser(filesPickerIntent, "Choose Photo")
        // Adds the camera intent as an extra starting option beside the file picker.
        intentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraProcessor.prepare()))

        launcher?.launch(intentChooser)
    }

    fun unregister() {
        uploadCallback?.onReceiveValue(null)

        launcher?.unregister()
    }
}
