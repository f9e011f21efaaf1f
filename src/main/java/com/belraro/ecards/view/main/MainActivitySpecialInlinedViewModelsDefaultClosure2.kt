/*
 * Returns the activity's ViewModelStore on each call, so view models obtained through it live as
 * long as that store.
 */
package com.belraro.ecards.view.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's viewModelStore.
 */
class MainActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
