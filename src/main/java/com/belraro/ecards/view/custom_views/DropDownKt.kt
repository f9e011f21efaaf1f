/*
 * Sentinel index meaning no item is selected, so DropDown shows defaultText.
 */
package com.belraro.ecards.view.custom_views

const val DROP_DOWN_DEFAULT_VALUE = -1
