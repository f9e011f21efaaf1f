/*
 * Creates the view for a message instance and adds it to the context's parent at the top-left,
 * sized to the message. Instances listed in the root view's editable identifiers get a focusable
 * EditText and all others a plain TextView. Both take alignment, text, colour, pixel text size and
 * font from the message's text style.
 */
package agi.product.vpc.view

import agi.product.vpc.MessageInstance
import agi.product.vpc.RenderContext
import agi.product.vpc.TextAlignment
import agi.product.vpc.androidContext
import agi.product.vpc.font.FontLoader

import android.util.TypedValue
import android.view.Gravity
import android.widget.AbsoluteLayout
import android.widget.EditText
import android.widget.TextView

internal class PageRenderProcessorVisitClosure4(
    private val messageInstance: MessageInstance
) : (RenderContext<Any>) -> Unit {
    override fun invoke(context: RenderContext<Any>) {
        // Contexts that are not RenderContextImpl get no view.
        val ctx = context as? RenderContextImpl ?: return

        val text = if (ctx.rootView.editableInstanceIdentifiers
                .contains(messageInstance.identifier)
        ) {
            EditText(androidContext).apply {
                this.isFocusable = true
                this.isFocusableInTouchMode = true
                this.gravity = Gravity.CENTER
                // The shared block below assigns gravity again from the text alignment, replacing
                // the CENTER set here.
                this.letterSpacing = 0.1f
            }
        } else {
            TextView(androidContext)
        }.apply {
            this.tag = messageInstance.identifier

            messageInstance.text.run {
                when (this.style.alignment) {
                    TextAlignment.Middle -> Gravity.CENTER_HORIZONTAL
                    TextAlignment.End -> Gravity.END
                    else -> Gravity.START
                }.run {
                    gravity = this
                }

                this@apply.text = this.text
                setTextColor(this.style.fillColor.value)

                // Pixel units keep the size exactly as the style gives it, without density
                // scaling.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this.style.textSize)

                typeface = FontLoader(androidContext.assets)
                    .loadFont(this.style.font)?.typeface
            }
        }

        val messageView = AbsoluteLayout.LayoutParams(
            messageInstance.message.size.width.toInt(),
            messageInstance.message.size.height.toInt(),
            0,
            0
        )

        if (text is EditText) {
            // Puts the cursor after the last character; it must follow setting the text, since a
            // position past the text length throws.
            text.setSelection(text.length())
        }

        ctx.parent.addView(text, messageView)
    }
}
