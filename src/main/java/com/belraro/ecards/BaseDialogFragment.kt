package com.belraro.ecards

import agi.appbase.analytics.Reporter
import androidx.fragment.app.DialogFragment
import javax.inject.Inject

/** Dialog screen (sign-in, join, subscribe) that reports its views. */
abstract class BaseDialogFragment : DialogFragment() {

    @Inject
    lateinit var reporter: Reporter
}
