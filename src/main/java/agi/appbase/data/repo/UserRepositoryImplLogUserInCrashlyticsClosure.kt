/*
 * Adds the user's id and email as the USER_ID and USER_EMAIL custom keys when run as a Crashlytics
 * key-value block.
 */
package agi.appbase.data.repo

import com.google.firebase.crashlytics.ktx.KeyValueBuilder

internal class UserRepositoryImplLogUserInCrashlyticsClosure(
    private val userId: Long,
    private val userEmail: String,
) : (KeyValueBuilder) -> Unit {
    
    override fun invoke(builder: KeyValueBuilder) {
        builder.key("USER_ID", userId)
        builder.key("USER_EMAIL", userEmail)
    }
}
