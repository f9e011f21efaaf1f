package com.belraro.ecards.view.personalize_cac.add_cac_message

import kotlin.jvm.internal.Ref

// Reset text to initial and move the cursor to the end
internal class ResetCacMessageText(
    private val fragment: AddCacMessageFragment,
    private val initialText: Ref.ObjectRef<String>
): () -> Unit {
    /**
     * Selection is set after setText, so the cursor index uses the new text's length.
     */
    override fun invoke() {
        fragment.cacMessage.setText(initialText.element)
        fragment.cacMessage.setSelection(fragment.cacMessage.length())
    }
}
