/*
 * Returns the activity's default view model factory on each call, deferring the lookup until a
 * view model for that activity is created.
 */
package com.belraro.ecards.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's defaultViewModelProviderFactory.
 */
class MainActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
