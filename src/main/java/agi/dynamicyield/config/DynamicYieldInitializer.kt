package agi.dynamicyield.config

import agi.dynamicyield.identity.IdentityManager
import android.content.Context

object DynamicYieldInitializer {
    /**
     * Whether [initialize] has completed.
     */
    var isInitialized: Boolean = false
        private set

    /**
     * Initializes the Dynamic Yield identity state and marks the SDK as initialized.
     *
     * @param context Context passed to the identity manager.
     */
    fun initialize(context: Context) {
        IdentityManager.init(context)
        // Set only after init returns, so a throwing init leaves the flag false.
        isInitialized = true
    }
}
