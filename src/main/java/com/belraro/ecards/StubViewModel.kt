package com.belraro.ecards

/** View model of the screens that have no logic of their own. */
class StubViewModel : BaseViewModel()
