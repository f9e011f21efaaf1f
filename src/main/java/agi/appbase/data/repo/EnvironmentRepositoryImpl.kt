/*
 * Keeps app configuration in memory and per-environment settings in preferences, and turns them
 * into URLs and keys for the selected environment. The config values live only in fields, so each
 * reads as empty until its set…Configs method has run. The environment stored under CURRENT_ENV
 * picks between prod and stage values and decides how the {env}, {server} and {port} placeholders
 * of the base and preview URLs are filled, using the server, port and HTTP flag stored for that
 * environment. It also stores a preview date, a test-push flag, and header values in secure
 * preferences, with their names listed under HEADER_KEYS.
 */
package agi.appbase.data.repo

import agi.appbase.data.local.PreferencesService
import agi.appbase.domain.repo.EnvType
import agi.appbase.domain.repo.EnvironmentRepositoryInterface

import androidx.core.content.edit

import com.google.gson.JsonArray

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnvironmentRepositoryImpl @Inject constructor(
    private val prefsService: PreferencesService
) :
    EnvironmentRepositoryInterface {
    /**
     * Set only by the set…Configs calls, so each getter returns an empty string until then.
     */
    private var configBaseUrl = ""
    private var configBasePreviewUrl = ""
    private var configClientId = ""
    private var configGiftCardPartnerId = ""
    private var configRevenueCatApiKey = ""
    private var configMcApplicationIdProd = ""
    private var configMcAccessTokenProd = ""
    private var configFcmSenderId = ""
    private var configMarketingCloudUrl = ""
    private var configMid = ""
    private var configMcApplicationIdStage = ""
    private var configMcAccessTokenStage = ""
    private var configVideoUploadProd: String = ""
    private var configVideoUploadStage: String = ""

    private var googleWebClient = ""
    private var dynamicYieldApiKey = ""
    private var permissionsData = JsonArray()

    override fun setBaseConfigs(baseUrl: String, basePreviewUrl: String) {
        configBaseUrl = baseUrl
        configBasePreviewUrl = basePreviewUrl
    }

    override fun setClientConfigs(
        clientId: String,
        giftCardPartnerId: String,
        revenueCatApiKey: String
    ) {
        configClientId = clientId
        configGiftCardPartnerId = giftCardPartnerId
        configRevenueCatApiKey = revenueCatApiKey
    }

    override fun setVideoUploadConfigs(videoUploadProd: String, videoUploadStage: String) {
        configVideoUploadProd = videoUploadProd
        configVideoUploadStage = videoUploadStage
    }

    override fun setSalesforceConfigs(
        mcApplicationIdProd: String,
        mcAccessTokenProd: String,
        fcmSenderId: String,
        marketingCloudUrl: String,
        mid: String,
        mcApplicationIdStage: String,
        mcAccessTokenStage: String
    ) {
        configMcApplicationIdProd = mcApplicationIdProd
        configMcAccessTokenProd = mcAccessTokenProd
        configFcmSenderId = fcmSenderId
        configMarketingCloudUrl = marketingCloudUrl
        configMid = mid
        configMcApplicationIdStage = mcApplicationIdStage
        configMcAccessTokenStage = mcAccessTokenStage
    }

    override fun setSocialConfigs(googleWebClient: String) {
        this.googleWebClient = googleWebClient
    }

    override fun getGoogleWebClient(): String = googleWebClient

    /**
     * A missing or unrecognised stored name falls back to PROD.
     */
    override fun getCurrentEnvironment(): EnvType {
        return when (prefsService.prefs
            .getString(CURRENT_ENV, EnvType.PROD.envName)) {
            EnvType.PROD.envName -> EnvType.PROD
            EnvType.STAGE.envName -> EnvType.STAGE
            EnvType.DEV.envName -> EnvType.DEV
            else -> EnvType.PROD
        }
    }

    override fun setEnvironment(envType: EnvType) {
        prefsService.prefs.edit {
            putString(CURRENT_ENV, envType.envName)
        }
    }

    override fun getBasePath(): String {
        return when (getCurrentEnvironment()) {
            EnvType.PROD -> {
                configBaseUrl
                    .replace("{env}.{server}.", "")
                    .replace(":{port}", "")
            }

            EnvType.STAGE -> {
                getFormattedBaseUrl(
                    configBaseUrl,
                    EnvType.STAGE
                )
            }

            EnvType.DEV -> {
                getFormattedBaseUrl(configBaseUrl, EnvType.DEV)
            }
        }
    }

    // Fills the {env}, {server} and {port} placeholders from the stored settings of the given environment
    private fun getFormattedBaseUrl(baseUrl: String, envType: EnvType): String {
        val server = getServer(envType)
        // A server of "none" (getServer's default) or one containing "Preview", ignoring case,
        // removes ".{server}" entirely. Any other value, such as "a1", becomes ".a1".
        val serverString =
            if (server.equals("none", true) || server.contains("Preview", true)) "" else ".$server"
        val portNum = getPort(envType)
        val portString = if (portNum.isEmpty()) ":{port}" else "{port}"

        val url = baseUrl
            .replace("{env}", envType.envName)
            .replace(".{server}", serverString)
            .replace(portString, portNum)

        // Every "https" in the URL is turned into "http", not only the scheme prefix.
        return if (getUseHttp(envType)) {
            url.replace("https", "http")
        } else {
            url
        }
    }

    override fun getClientId(): String = configClientId

    /**
     * Any environment other than PROD, DEV included, uses the stage value; the two Mc getters
     * below follow the same rule.
     */
    override fun getVideoUploadBasePath(): String {
        return when (getCurrentEnvironment()) {
            EnvType.PROD -> configVideoUploadProd
            else -> configVideoUploadStage
        }
    }

    override fun getMcApplicationId(): String {
        return when (getCurrentEnvironment()) {
            EnvType.PROD -> configMcApplicationIdProd
            else -> configMcApplicationIdStage
        }
    }

    override fun getMcAccessToken(): String {
        return when (getCurrentEnvironment()) {
            EnvType.PROD -> configMcAccessTokenProd
            else -> configMcAccessTokenStage
        }
    }

    override fun getFcmSenderId(): String = configFcmSenderId

    override fun getMarketingCloudUrl(): String = configMarketingCloudUrl

    override fun getMid(): String = configMid

    override fun getRevenueCatApiKey(): String = configRevenueCatApiKey

    /**
     * Applies the same placeholder rules as getBasePath, here to the preview URL.
     */
    override fun getPreviewUrl(): String {
        return when (getCurrentEnvironment()) {
            EnvType.PROD -> {
                configBasePreviewUrl
                    .replace("{env}.{server}.", "")
                    .replace(":{port}", "")
            }

            EnvType.STAGE -> {
                getFormattedBaseUrl(configBasePreviewUrl, EnvType.STAGE)
            }

            EnvType.DEV -> {
                getFormattedBaseUrl(configBasePreviewUrl, EnvType.DEV)
            }
        }
    }

    /**
     * Keys are a prefix followed by the environment name, so each environment keeps its own
     * server, port and HTTP flag. An unset server reads as "none", which getFormattedBaseUrl
     * treats as having no server.
     */
    override fun getServer(envType: EnvType): String {
        return prefsService.prefs.getString(
            "$SERVER${envType.envName}",
            "none"
        ) ?: "none"
    }

    override fun setServer(envType: EnvType, server: String) {
        prefsService.prefs.edit {
            putString("$SERVER${envType.envName}", server)
        }
    }


    /**
     * An unset port reads as an empty string, which makes getFormattedBaseUrl drop the whole
     * ":{port}" part.
     */
    override fun getPort(envType: EnvType): String =
        prefsService.prefs.getString("${PORT}${envType.envName}", "").orEmpty()

    override fun setPort(envType: EnvType, port: String) {
        prefsService.prefs.edit {
            putString("${PORT}${envType.envName}", port)
        }
    }

    override fun getUseHttp(envType: EnvType): Boolean {
        return prefsService.prefs.getBoolean(
            "${USE_HTTP}${envType.envName}",
            false
        )
    }

    override fun setUseHttp(envType: EnvType, useHttp: Boolean) {
        prefsService.prefs.edit {
            putBoolean("${USE_HTTP}${envType.envName}", useHttp)
        }
    }

    /**
     * Stored as month/day/year text, so only the calendar day is kept.
     */
    override fun setPreviewDate(date: Date) {
        prefsService.prefs.edit {
            putString(PREVIEW_DATE, previewDateFormat.format(date))
        }
    }

    /**
     * Parsed back with the same format, giving midnight of the stored day. When nothing is stored,
     * it returns the current date and time.
     */
    override fun getPreviewDate(): Date {
        return prefsService.prefs.getString(PREVIEW_DATE, null)?.let {
            previewDateFormat.parse(it)
        } ?: Date()
    }

    override fun getPreviewDateStr(): String {
        return prefsService.prefs.getString(
            PREVIEW_DATE,
            null
        ) ?: previewDateFormat.format(Date())
    }

    override fun getDeviceRegisteredForTestPushes(): Boolean {
        return prefsService.prefs.getBoolean(REGISTERED_FOR_TEST_PUSH, false)
    }

    override fun setDeviceRegisteredForTestPushes(registered: Boolean) {
        prefsService.prefs.edit {
            putBoolean(REGISTERED_FOR_TEST_PUSH, registered)
        }
    }

    override fun getDynamicYieldApiKey(): String = dynamicYieldApiKey

    override fun setDynamicYieldApiKey(dyApiKey: String) {
        dynamicYieldApiKey = dyApiKey
    }

    override fun setNotificationsPermissionData(data: JsonArray) {
        permissionsData = data
    }

    /**
     * Works on a deep copy, so the stored array is never changed. The first element must be a JSON
     * object; its "result" is set to "C" when the box is checked and to "U" otherwise. An empty
     * array makes the index access throw.
     */
    override fun getNotificationsPermissionData(newsletterChecked: Boolean): String {
        val copy = permissionsData.deepCopy()
        copy[0].asJsonObject.addProperty("result", if (newsletterChecked) "C" else "U")
        return copy.toString()
    }

    /**
     * Each header is stored under its own name, and the names are merged into the set under
     * HEADER_KEYS so that later reads and clears can find them. A new value for an existing name
     * overwrites the old one. The stored set is copied into a mutable set before the merged set is
     * written back.
     */
    override fun saveXJanusHeaders(headers: Map<String, String>) {
        val keysJsonString =
            prefsService.securePrefs.getStringSet(HEADER_KEYS, null)
        val keySet = keysJsonString?.toMutableSet() ?: mutableSetOf()
        prefsService.securePrefs.edit {
            headers.forEach { (key, value) ->
                keySet.add(key)
                putString(key, value)
            }
            putStringSet(HEADER_KEYS, keySet)
        }
    }

    /**
     * Only names listed under HEADER_KEYS are read, and a listed name whose value is missing is
     * skipped.
     */
    override fun getXJanusHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        val keyList =
            prefsService.securePrefs.getStringSet(HEADER_KEYS, setOf())
        keyList?.forEach { key ->
            prefsService.securePrefs.getString(key, null)?.let { value ->
                headers[key] = value
            }
        }
        return headers
    }

    /**
     * Removes each listed header and then the list itself, all within a single edit.
     */
    override fun clearXJanusHeaders() {
        prefsService.securePrefs.edit {
            prefsService.securePrefs.getStringSet(HEADER_KEYS, setOf())?.forEach {
                remove(it)
            }
            remove(HEADER_KEYS)
        }
    }

    companion object {
        /**
         * Month/day/year pattern shared by every preview-date read and write.
         */
        val previewDateFormat = SimpleDateFormat("MM/dd/yyyy")

        /**
         * Preference keys; SERVER, PORT and USE_HTTP are prefixes that are joined to an
         * environment name.
         */
        const val CURRENT_ENV = "CURRENT_ENV"
        const val SERVER = "SERVER"
        const val PORT = "PORT"
        const val USE_HTTP = "USE_HTTP"
        const val PREVIEW_DATE = "PREVIEW_DATE"
        const val REGISTERED_FOR_TEST_PUSH = "REGISTERED_FOR_TEST_PUSH"
        const val HEADER_KEYS = "HEADER_KEYS"
    }
}
