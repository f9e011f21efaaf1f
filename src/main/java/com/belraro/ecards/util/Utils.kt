/*
 * Holds stateless helpers for an Android UI: converting dp to pixels, checking email and password
 * input, reading a stream into text, setting an ImageView's aspect ratio inside a ConstraintLayout
 * from a card's content type, showing the soft keyboard, measuring the usable display size and
 * building a center-fill image transform. The Ecard overload of setImageRatio resolves a content
 * type and passes it to the ContentType overload; every other function stands alone.
 */
package com.belraro.ecards.util

import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.Ecard
import agi.product.vpc.NativeTransform
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Insets
import android.graphics.Matrix
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.Patterns
import android.util.Size
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.WindowInsets
import android.view.WindowMetrics
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.IOException
import java.io.InputStream
import kotlin.math.max
import kotlin.text.Charsets

object Utils {

    fun dpToPx(value: Int, resources: Resources): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            resources.displayMetrics
        )
        // toInt truncates toward zero, so 3 dp at density 1.5 gives 4.5 px and returns 4.
        return px.toInt()
    }

    fun CharSequence?.isValidEmail() =
        !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

    /**
     * Any non-empty text passes, with no length or character rules.
     */
    fun CharSequence?.isValidPassword() = !isNullOrEmpty()

    fun InputStream.inputStreamToString(): String? {
        try {
            // The whole remaining stream is read into memory. Only an IOException yields null, and
            // the stream is not closed here.
            return String(this.readBytes(), Charsets.UTF_8)
        } catch (e: IOException) {
            return null
        }
    }

    @SuppressLint("UseKtx")
    fun ImageView.setImageRatio(ecard: Ecard?) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        // A null ecard falls back to REGULAR, which the ContentType overload maps to 4:3.
        val contentType = ecard?.contentType ?: ContentType.REGULAR
        setImageRatio(contentType)
        layoutParams = params
    }

    fun ImageView.setImageRatio(contentType: ContentType?) {
        // The cast throws ClassCastException unless the view's layout params come from a
        // ConstraintLayout parent.
        val params = layoutParams as ConstraintLayout.LayoutParams
        // The ratio is a width:height string that ConstraintLayout applies to the view.
        params.dimensionRatio = when (contentType) {
            ContentType.PICSANDWISHES -> "3:4"
            ContentType.CAC -> "5:4"
            else -> "4:3"
        }
        // Assigning layoutParams again requests a new layout, so the changed ratio takes effect.
        layoutParams = params
    }

    fun View.showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    @Suppress("DEPRECATION")
    fun getDisplaySize(activity: Activity): Size {
        var size = Size(0, 0)

        // Before API 30 the default display's full size is used. From API 30 on, it is the window
        // bounds minus the system-bar insets, counted even while the bars are hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
            val displaySize = Point()
            display.getSize(displaySize)
            size = Size(displaySize.x, displaySize.y)
        } else {
            val windowMetrics: WindowMetrics = activity.windowManager.currentWindowMetrics
            val windowInsets: Insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val bounds = windowMetrics.bounds
            size = Size(
                bounds.width() - windowInsets.left - windowInsets.right,
                bounds.height() - windowInsets.top - windowInsets.bottom
            )
        }
        return size
    }

    // Scales the image to cover the target area and centers it
    fun getCenterFillTransform(iWidth: Float, iHeight: Float, pWidth: Float, pHeight: Float): NativeTransform {
        val wScale = pWidth / iWidth
        val hScale = pHeight / iHeight
        // The larger scale makes the image cover both sides and crops the other side. For example,
        // a 200x100 image in a 100x100 area gets scale 1 and an x shift of (100-200)/2 = -50.
        val scale = max(wScale, hScale)
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate((pWidth - iWidth * scale) / 2, (pHeight - iHeight * scale) / 2)
        return NativeTransform(matrix)
    }
}
