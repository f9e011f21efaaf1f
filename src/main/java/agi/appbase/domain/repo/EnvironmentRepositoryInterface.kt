package agi.appbase.domain.repo

import com.google.gson.JsonArray
import java.util.Date

interface EnvironmentRepositoryInterface {

    /**
     * The current environment of the client.
     */
    fun getCurrentEnvironment(): EnvType

    /**
     * Sets the client configurations.
     */
    fun setClientConfigs(clientId: String, giftCardPartnerId: String, revenueCatApiKey: String)

    /**
     * Sets the base configurations.
     */
    fun setBaseConfigs(baseUrl: String, basePreviewUrl: String)

    /**
     * Sets the configurations for social login services.
     */
    fun setSocialConfigs(googleWebClient: String)
    val googleWebClient: String

    /**
     * Saves the X-Janus headers.
     */
    fun saveXJanusHeaders(headers: Map<String, String>)
    val xJanusHeaders: HashMap<String, String>

    /**
     * Clears the X-Janus headers.
     */
    fun clearXJanusHeaders()

    /**
     * Sets the Salesforce configurations.
     */
    fun setSalesforceConfigs(
        mcApplicationIdProd: String,
        mcAccessTokenProd: String,
        fcmSenderId: String,
        marketingCloudUrl: String,
        mid: String,
        mcApplicationIdStage: String,
        mcAccessTokenStage: String
    )

    val mcApplicationId: String
    val mcAccessToken: String
    val fcmSenderId: String
    val marketingCloudUrl: String
    val mid: String

    /**
     * Sets/gets the device registration status for test pushes.
     */
    var deviceRegisteredForTestPushes: Boolean

    val clientId: String
    val revenueCatApiKey: String

    /**
     * Sets the preview date [Date].
     */
    var previewDate: Date
    val previewDateStr: String

    /**
     * Sets the data for notifications permissions.
     */
    fun setNotificationsPermissionData(data: JsonArray)
    fun getNotificationsPermissionData(newsletterChecked: Boolean): String

    /**
     * Sets/gets the video upload configurations.
     */
    fun setVideoUploadConfigs(videoUploadProd: String, videoUploadStage: String)
    val videoUploadBasePath: String

    /**
     * Sets the environment type of the client.
     */
    fun setEnvironment(envType: EnvType)

    /**
     * Sets and gets the server level configuration
     */
    fun setServer(envType: EnvType, server: String)
    fun getServer(envType: EnvType): String

    /**
     * Sets and gets the port level configuration
     */
    fun setPort(envType: EnvType, port: String)
    fun getPort(envType: EnvType): String

    /**
     * Sets and gets whether HTTP is used
     */
    fun setUseHttp(envType: EnvType, useHttp: Boolean)
    fun getUseHttp(envType: EnvType): Boolean

    /**
     * DynamicYield
     */
    var dynamicYieldApiKey: String

    fun getBasePath(): String
    fun getPreviewUrl(): String
}
