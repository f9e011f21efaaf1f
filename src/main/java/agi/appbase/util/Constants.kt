/*
 * Holds app-wide constants: the encrypted preferences name, HTTP status codes along with
 * app-defined codes outside HTTP, mobile web page URLs, and one error message.
 */
package agi.appbase.util

object Constants {
    const val SECURED_PREFERENCES = "encrypted_shared_prefs"
    const val HTTP_ACCESS_DENIED = 403
    /**
     * Shares the value -2 with HTTP_NO_DATA_CODE, so a code of -2 alone cannot tell these two
     * cases apart.
     */
    const val HTTP_INVALID_ACCESS_TOKEN = -2
    const val HTTP_NO_DATA_CODE = -2
    const val HTTP_NO_CONNECTION = 0
    const val PRIVACY_URL = "https://www.cardmaker.example/mobile-app/privacy-policy"
    const val TERMS_URL = "https://www.cardmaker.example/mobile-app/terms-of-service"
    const val DO_NOT_SELL_URL = "https://www.cardmaker.example/mobile-app/accessibility "
    const val COOKIES_URL = "https://www.cardmaker.example/mobile-app/cookies"
    const val ABOUT_US_URL = "https://www.cardmaker.example/mobile-app/about-us"
    const val OTHER_APPS = "https://www.cardmaker.example/mobile-app/apps"
    const val FAQ_URL = "https://www.cardmaker.example/mobile-app/faq"

    const val PICS_AND_WISHES_NO_PACKAGE_URL_ERROR = "Pics and Wishes Error: No package url found."
}
