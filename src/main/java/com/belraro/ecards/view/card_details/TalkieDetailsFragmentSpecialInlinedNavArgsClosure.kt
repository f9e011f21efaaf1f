/*
 * Supplies a fragment's arguments Bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package com.belraro.ecards.view.card_details

import android.os.Bundle

import androidx.fragment.app.Fragment

class TalkieDetailsFragmentSpecialInlinedNavArgsClosure(
  private val thisNavArgs: Fragment
) : () -> Bundle {
  override fun invoke(): Bundle = thisNavArgs.arguments ?: throw
    IllegalStateException("Fragment $thisNavArgs has null arguments")
}
