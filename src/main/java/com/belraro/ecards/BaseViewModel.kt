package com.belraro.ecards

import androidx.lifecycle.ViewModel

/** Parent of the screens' view models (each takes actions and emits its state). */
abstract class BaseViewModel : ViewModel()
