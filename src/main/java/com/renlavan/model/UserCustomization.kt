package com.renlavan.model

/** A choice the user made for a customization before (user-customizations of the selection data). */
interface UserCustomization {
    val choice: Choice
}
