/*
 * Common row type of the picker adapter: choices and separators.
 */
package com.renlavan.choicepicker

sealed class ChoicePickerItem
