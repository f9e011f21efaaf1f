/*
 * Holds stateless view helpers used across the app: building layout params from a rectangle,
 * tiling a view background, making text clickable, converting dp to pixels, and mapping a message
 * anchor to a gravity.
 */
package agi.cac.app

import agi.cac.product.MessageInstance
import android.content.Context
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.widget.RelativeLayout
import android.widget.TextView

object LayoutUtil {
	fun createRelativeLayoutParams(rect: RectF): RelativeLayout.LayoutParams {
		val params = RelativeLayout.LayoutParams(
				rect.width().toInt(),
				rect.height().toInt())
		// Size and offset are truncated toward zero, and the child is placed only by its top and
		// left margins.
		params.setMargins(rect.left.toInt(), rect.top.toInt(), 0, 0)
		return params
	}

	fun tileBackground(view: View) {
		// The cast fails if the background is null or is not a BitmapDrawable.
		val bgDrawable = view.background as BitmapDrawable
		bgDrawable.tileModeX = Shader.TileMode.REPEAT
		val bgDrawable1 = view.background as BitmapDrawable
		bgDrawable1.tileModeY = Shader.TileMode.REPEAT
	}

	fun makeStringSpannable(text: CharSequence,
			listener: OnClickListener): SpannableString {
		val spannable = SpannableString(text)
		// Covers the whole text, and INCLUSIVE_EXCLUSIVE makes text inserted at the start join the
		// span.
		spannable.setSpan(ClickableString(listener), 0, text.length,
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		return spannable
	}

	fun makeStringFocusable(tv: TextView) {
		val method = tv.movementMethod
		// A ClickableSpan gets no clicks without LinkMovementMethod, but one is installed only
		// while linksClickable is true.
		if ((method == null || method !is LinkMovementMethod) &&
				tv.linksClickable) {
			tv.movementMethod = LinkMovementMethod.getInstance()
		}
	}

	fun convertDpToPixel(dp: Float, context: Context): Int {
		val metrics = context.resources.displayMetrics
		// For example, 480 dpi gives a density of 3.0, so 10 dp becomes 30 px; fractional pixels
		// are dropped.
		val density = metrics.densityDpi / 160f
		return (dp * density).toInt()
	}

	fun anchorToGravity(message: MessageInstance): Int {
		val anchor = message.anchor
		// Matching ignores case, and any value other than middle or end falls back to LEFT.
		return if ("middle".equals(anchor, ignoreCase = true)) {
			Gravity.CENTER_HORIZONTAL
		} else if ("end".equals(anchor, ignoreCase = true)) {
			Gravity.RIGHT
		} else {
			Gravity.LEFT
		}
	}

	private class ClickableString(
			private val mListener: OnClickListener) : ClickableSpan() {
		/**
		 * Passes on the view that was clicked, usually the TextView showing the span.
		 */
		override fun onClick(v: View) {
			mListener.onClick(v)
		}
	}
}
