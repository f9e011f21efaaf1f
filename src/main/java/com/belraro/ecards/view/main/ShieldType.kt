/*
 * Kinds of blocking shield; MainViewModel publishes APP_NEEDS_UPDATE and APP_DEAD.
 */
package com.belraro.ecards.view.main

enum class ShieldType {
    APP_DEAD,
    APP_IN_MAINTENANCE,
    APP_NEEDS_UPDATE
}
