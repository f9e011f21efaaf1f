/*
 * Data-class implementation of UserCustomization that holds only the chosen Choice.
 */
package com.renlavan.model

data class UserCustomizationImpl(override val choice: Choice) : UserCustomization
