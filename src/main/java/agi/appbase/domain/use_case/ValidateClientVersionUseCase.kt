/*
 * Checks the installed app version against a minimum version stored in preferences.
 * isCurrentVersionValid reads the installed versionName through PackageManager, parses it with
 * ClientVersion.from and compares it with the stored minimum. isClientDisabled ignores the
 * installed version and checks only whether the stored minimum's major number is the disabled
 * marker.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.repo.PrefsRepositoryInterface
import agi.appbase.util.ClientVersion
import android.content.Context
import android.content.pm.PackageManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ValidateClientVersionUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefsRepository: PrefsRepositoryInterface
) {
    /**
     * Current version is valid when the application version is upper or equal to the required
     * version.
     */
    fun isCurrentVersionValid(): Boolean {
        val applicationVersion = getApplicationVersion()
        val requiredVersion = prefsRepository.getMinimumClientVersion()
        return (applicationVersion >= requiredVersion)
    }

    /**
     * Client is disabled when the required major version equals DISABLED_CLIENT_VERSION
     */
    fun isClientDisabled(): Boolean {
        // Only the major part is compared, so a stored minimum of 999.x.y disables the client
        // whatever its minor and patch.
        val requiredVersion = prefsRepository.getMinimumClientVersion()
        return requiredVersion.major == DISABLED_CLIENT_VERSION
    }

    /**
     * When the app's own package isn't found, the stack trace is printed and 1.0.0 is returned, so
     * validation compares the stored minimum against 1.0.0.
     */
    private fun getApplicationVersion(): ClientVersion {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).let { packageInfo ->
                ClientVersion.from(packageInfo.versionName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ClientVersion(1, 0, 0)
        }
    }

    companion object {
        const val DISABLED_CLIENT_VERSION = 999
    }
}
