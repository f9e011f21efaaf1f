/*
 * AndroidX Startup initializer that stores the application context in the top-level androidContext
 * and returns it; it declares no prerequisite initializers, so it may run first.
 */
package agi.product.vpc

import android.content.Context
import androidx.startup.Initializer

class AndroidInitializer : Initializer<Context> {
    override fun create(context: Context):Context{
        val application = context.applicationContext
        androidContext = application
        return application
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
