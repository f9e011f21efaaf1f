/*
 * Names a function type with no arguments and no result as InputFocusedListener.
 */
package com.renlavan.controller

typealias InputFocusedListener = () -> Unit
