// Stand-in for an outside SDK not served by Maven Central (Firebase Authentication): only the members the app calls.
// A plain sign-in stand-in: there is no Firebase service, so a provider sign-in (Apple, Facebook credential)
// completes with a FirebaseAuthException and nothing is pending; the app's own handling of both paths runs.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class FirebaseAuthException(val errorCode: String, message: String) : RuntimeException(message)

class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

open class AuthCredential internal constructor(val provider: String)

class OAuthCredential internal constructor(provider: String, val idToken: String?, val accessToken: String?) :
    AuthCredential(provider)

interface UserInfo {
    val uid: String
}

interface FirebaseUser : UserInfo {
    val email: String?
    val displayName: String?
    val providerData: List<UserInfo>
}

class AdditionalUserInfo(val profile: Map<String, Any>?)

interface AuthResult {
    val user: FirebaseUser?
    val credential: AuthCredential?
    val additionalUserInfo: AdditionalUserInfo?
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = OAuthCredential("facebook.com", null, accessToken)
}

class OAuthProvider private constructor(val providerId: String, val scopes: List<String>, val customParameters: Map<String, String>) {
    class Builder internal constructor(private val providerId: String) {
        var scopes: List<String> = emptyList()
        private val customParameters = HashMap<String, String>()
        fun addCustomParameter(key: String, value: String) = apply { customParameters[key] = value }
        fun build() = OAuthProvider(providerId, scopes, customParameters)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

class FirebaseAuth internal constructor() {
    val pendingAuthResult: Task<AuthResult>? = null

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        unavailable(provider.providerId)

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = unavailable(credential.provider)

    private fun unavailable(provider: String): Task<AuthResult> =
        Tasks.forException(FirebaseAuthException("ERROR_INTERNAL_ERROR", "Sign-in with $provider is not available."))

    companion object {
        internal val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
