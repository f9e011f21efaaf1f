/*
 * Taps More menu entries through Member and reads the WebView's last loaded URL from its
 * Robolectric shadow. FAQ and About us must load their Constants URLs under an uppercased toolbar
 * title. The privacy entry must open the policy list, from which cookies loads its own URL.
 */
package com.belraro.ecards.view.web_fragment

import agi.appbase.util.Constants
import android.webkit.WebView
import android.widget.TextView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.more.Member
import com.belraro.ecards.view.policies_options.PolicyOptionsFragment
import com.belraro.ecards.view.policies_options.PolicyOptionsItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The FAQ and About us open in the web screen under their titles; a policy picked from the policies list opens its page. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    @After
    fun stop() = Backend.stop()

    /**
     * The shadow records the URL the fragment handed to the WebView, so the check does not depend
     * on the page loading.
     */
    private fun url(web: WebFragment) = shadowOf(web.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun faqAndPolicyOpenTheirPages() {
        val main = AppHarness.start()
        // The toolbar title belongs to the activity, so this one TextView is read again after each
        // navigation.
        val title = main.findViewById<TextView>(R.id.toolbarTitle)
        Member.tap(Member.more(main), main.getString(R.string.more_faqs))
        assertEquals(Constants.FAQ_URL, url(Member.await<WebFragment>(main)))
        assertTrue(title.isShown)
        assertEquals("FAQS", title.text.toString())

        Member.tap(Member.more(main), main.getString(R.string.more_about_us))
        assertEquals(Constants.ABOUT_US_URL, url(Member.await<WebFragment>(main)))
        assertEquals("ABOUT US", title.text.toString())

        Member.tap(Member.more(main), main.getString(R.string.policy_privacy))
        val policies = Member.await<PolicyOptionsFragment>(main, main.getString(R.string.policy_cookies))
        assertEquals(main.getString(R.string.policy_privacy).uppercase(), title.text.toString())
        Member.tap(policies, main.getString(R.string.policy_cookies))
        assertEquals(PolicyOptionsItemType.COOKIES.url, url(Member.await<WebFragment>(main)))
    }
}
