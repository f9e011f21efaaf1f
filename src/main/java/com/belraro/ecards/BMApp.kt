/*
 * Application class that fills the environment repository from string resources and then starts
 * analytics, push messaging and DynamicYieldInitializer, in that order, during onCreate. Push
 * setup reads its credentials back from the repository, so configureEnvironment must run before
 * it. The companion holds a process-wide flag telling whether startup data has been loaded.
 */
package com.belraro.ecards

import agi.appbase.analytics.Reporter
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.dynamicyield.config.DynamicYieldInitializer
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.gson.JsonParser
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class BMApp : Hilt_BMApp() {

    @Inject
    lateinit var localyticsReporter: Reporter

    @Inject
    lateinit var envRepo: EnvironmentRepositoryInterface

    override fun onCreate() {
        // Runs Hilt_BMApp.onCreate, which injects envRepo and localyticsReporter; both lateinit
        // fields are unset until this returns.
        super.onCreate()
        // before any backend service is built: they read the base path once
        configureEnvironment()
        setUpAnalytics()
        // Reads the push credentials stored by configureEnvironment, hence its place after that
        // call.
        setUpPush()
        DynamicYieldInitializer.initialize(this)
    }

    private fun configureEnvironment() {
        // Every value comes from string resources, so changing hosts or keys means changing
        // resources, not this code.
        envRepo.setBaseConfigs(getString(R.string.config_base_url), getString(R.string.config_base_preview_url))
        envRepo.setClientConfigs(
            getString(R.string.config_client_id),
            getString(R.string.config_gift_card_partner_id),
            getString(R.string.config_revenuecat_api_key)
        )
        envRepo.setVideoUploadConfigs(
            getString(R.string.config_video_upload_prod),
            getString(R.string.config_video_upload_stage)
        )
        // Stores production and stage ids and tokens side by side; setUpPush later reads them only
        // through the repository's getters.
        envRepo.setSalesforceConfigs(
            getString(R.string.config_mc_app_id_prod),
            getString(R.string.config_mc_access_token_prod),
            getString(R.string.config_fcm_sender_id),
            getString(R.string.config_mc_server_url),
            getString(R.string.config_mc_mid),
            getString(R.string.config_mc_app_id_stage),
            getString(R.string.config_mc_access_token_stage)
        )
        envRepo.setSocialConfigs(getString(R.string.google_web_client_id))
        envRepo.setDynamicYieldApiKey(getString(R.string.config_dynamic_yield_api_key))
        // the newsletter permission sent on sign-up; its "result" is filled in per user
        envRepo.setNotificationsPermissionData(
            JsonParser.parseString(
                """[{"page_number":"1","permission_number":"1","pre-checked":"U","extra_data":"",""" +
                    """"source":"android","page_question_status_number":"1"}]"""
            ).asJsonArray
        )
    }

    private fun setUpAnalytics() {
        // Initialized before the callbacks are registered, so no start or stop reaches it
        // uninitialized.
        localyticsReporter.initialize(this, null)
        // Only start and stop are forwarded: going from activity A to B reports start(B) before
        // stop(A), following the platform's lifecycle order.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) = localyticsReporter.start(activity)
            override fun onActivityStopped(activity: Activity) = localyticsReporter.stop(activity)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun setUpPush() {
        // Inside the builder lambda this is the builder, so this@BMApp passes the application
        // context.
        SFMCSdk.configure(this, SFMCSdkModuleConfig.build {
            pushModuleConfig = MarketingCloudConfig.builder()
                .setApplicationId(envRepo.getMcApplicationId())
                .setAccessToken(envRepo.getMcAccessToken())
                .setSenderId(envRepo.getFcmSenderId())
                .setMarketingCloudServerUrl(envRepo.getMarketingCloudUrl())
                .setMid(envRepo.getMid())
                .build(this@BMApp)
        })
    }

    companion object {
        /**
         * Kept only in memory: it starts false in every new process, so the splash has to set it
         * again after a restart.
         */
        private var initialized = false

        /** True once the splash has loaded the catalog and settings (MainActivity needs them). */
        val dataInitialized: Boolean get() = initialized

        fun setDataInitialized(value: Boolean) {
            initialized = value
        }
    }
}
