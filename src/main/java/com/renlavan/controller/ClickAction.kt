package com.renlavan.controller

/** Tap on a customization's dropdown: customization key, row tag (its index), text typed in the row. */
typealias ClickAction = (String, Any, String) -> Unit
