// Stand-in for an outside SDK not served by Maven Central (Salesforce Marketing Cloud SDK): only the members the
// app calls. No push service is reached; the registration (tags) is kept in memory.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudConfig

class SFMCSdkModuleConfig(val pushModuleConfig: MarketingCloudConfig?) {
    class Builder { var pushModuleConfig: MarketingCloudConfig? = null }

    companion object {
        fun build(block: Builder.() -> Unit) = SFMCSdkModuleConfig(Builder().apply(block).pushModuleConfig)
    }
}

class RegistrationManager {
    val tags = linkedSetOf<String>()

    inner class Editor {
        private val added = mutableListOf<String>()
        fun addTags(vararg tags: String) = apply { added += tags }
        fun commit(): Boolean = this@RegistrationManager.tags.addAll(added).let { true }
    }

    fun edit() = Editor()
}

class PushModule(val config: MarketingCloudConfig) {
    val registrationManager = RegistrationManager()
}

class SFMCSdk private constructor(private val push: PushModule?) {
    fun mp(ready: (PushModule) -> Unit) { push?.let(ready) }

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<(SFMCSdk) -> Unit>()

        fun configure(context: Context, config: SFMCSdkModuleConfig) {
            val sdk = SFMCSdk(config.pushModuleConfig?.let(::PushModule))
            instance = sdk
            waiting.toList().also { waiting.clear() }.forEach { it(sdk) }
        }

        fun requestSdk(ready: (SFMCSdk) -> Unit) { instance?.let(ready) ?: waiting.add(ready) }
    }
}
