package agi.dynamicyield.identity

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the Dynamic Yield identity: the user ids (kept across launches once [init] has given a
 * [Context]) and the session id of this run.
 */
object IdentityManager {
    private const val DY_ID = "dyid"
    private const val DY_ID_SERVER = "dyid_server"

    private var preferences: SharedPreferences? = null

    @Volatile
    private var dyId: String? = null

    @Volatile
    private var dyIdServer: String? = null

    @Volatile
    private var sessionId: String? = null

    fun init(context: Context) {
        preferences = context.getSharedPreferences("agi.dynamicyield.identity", Context.MODE_PRIVATE).also {
            dyId = it.getString(DY_ID, null)
            dyIdServer = it.getString(DY_ID_SERVER, null)
        }
    }

    fun getDyId(): String? = dyId

    fun getDyIdServer(): String? = dyIdServer

    fun getSessionId(): String? = sessionId

    fun storeDyId(value: String) {
        dyId = value
        preferences?.edit()?.putString(DY_ID, value)?.apply()
    }

    fun storeDyIdServer(value: String) {
        dyIdServer = value
        preferences?.edit()?.putString(DY_ID_SERVER, value)?.apply()
    }

    fun storeSessionId(value: String) {
        sessionId = value
    }
}

/** Whether the ids the reporting calls send (server user id and session) are known. */
fun IdentityManager.isInitialized(): Boolean = getDyIdServer() != null && getSessionId() != null
