/*
 * Runs CalendarRepositoryImpl end to end against a local Backend: the test registers a user, signs
 * in, and adds a contact whose birthday is tomorrow. It then loads calendar items through
 * CalendarUseCase and checks date order, titles, types and product URLs. PreferencesService is
 * built without its constructor, and the user repository is a proxy that only answers
 * getAccessToken.
 */
package agi.appbase.data.repo

import agi.appbase.data.local.PreferencesService
import agi.appbase.data.local.ResourceService
import agi.appbase.data.remote.CalendarService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.CalendarItem
import agi.appbase.domain.model.CalendarItemType
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.domain.use_case.CalendarUseCase
import agi.appbase.util.JanusInterceptor
import androidx.preference.PreferenceManager
import backend.Backend
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sun.misc.Unsafe
import java.lang.reflect.Proxy
import java.util.Calendar

/** The year's occasions from the calendar endpoint, each mapped to its category through raw/calendar_category. */
@RunWith(RobolectricTestRunner::class)
class CalendarRepositoryImplTest {

    private val http = OkHttpClient()

    /**
     * A fresh Backend for each test, so the registration below never clashes with an earlier run.
     */
    @Before fun start() { Backend.start(0) }
    @After fun stop() { Backend.stop() }

    /**
     * Sends a form-encoded POST to the backend and parses the reply as a JSON object, and fails if
     * the response has no body.
     */
    private fun post(path: String, vararg form: Pair<String, String>) =
        JsonParser.parseString(http.newCall(Request.Builder().url(Backend.baseUrl() + path)
            .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build())
            .execute().body!!.string()).asJsonObject

    // PreferencesService opens keystore-backed preferences, which Robolectric lacks: plain ones stand for both
    private fun prefsService(): PreferencesService {
        // theUnsafe is read by reflection, because Unsafe has no public way to get it.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // allocateInstance skips the constructor, so no keystore is touched, and every field stays
        // null until it is set below.
        val service = unsafe.allocateInstance(PreferencesService::class.java) as PreferencesService
        // Both fields point at the same default shared preferences of the Robolectric application.
        for (field in listOf("prefs", "securePrefs")) PreferencesService::class.java.getDeclaredField(field).apply { isAccessible = true }
            .set(service, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
        return service
    }

    @Test
    fun occasionsComeInDateOrderWithTheirCategories() {
        post("simple/register", "email" to "anna@cards.example", "first_name" to "Anna", "last_name" to "Smith", "password" to "Secret-123")
        // The reply carries access_token and user_id, which the contact call and the proxy below
        // use.
        val auth = post("simple/oauth", "username" to "anna@cards.example", "password" to "Secret-123")
        val token = auth["access_token"].asString
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // Calendar.MONTH counts from 0, hence the +1. For example, a run on 31 January gives day
        // 1, month 2.
        post("simple/user/${auth["user_id"].asLong}/contacts?oauth_token=$token", "contact" to
            """{"first_name":"Bob","last_name":"Lee","email":"bob@cards.example","birthday":{"day":${tomorrow.get(Calendar.DAY_OF_MONTH)},"month":${tomorrow.get(Calendar.MONTH) + 1}}}""")

        val context = RuntimeEnvironment.getApplication()
        // Points the environment at the local backend's base and preview URLs.
        val envRepo = EnvironmentRepositoryImpl(prefsService()).apply { setBaseConfigs(Backend.baseUrl(), Backend.previewUrl()) }
        // UserRepositoryImpl is not in the build yet: only the signed-in user's token is asked of it here
        val userRepo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepositoryInterface::class.java)) { _, m, _ ->
            if (m.name == "getAccessToken") token else throw UnsupportedOperationException(m.name)
        } as UserRepositoryInterface
        // The same environment repository feeds both the service and its interceptor.
        val useCase = CalendarUseCase(CalendarRepositoryImpl(
            CalendarService.create(envRepo, JanusInterceptor(context, envRepo)), userRepo, ResourceService(context), envRepo))

        var result: BackendResult<List<CalendarItem>>? = null
        useCase.loadCalendarItems { result = it }
        // The callback is delivered on the main thread, so the looper is run until result is set,
        // within a limit of 10_000.
        com.belraro.ecards.AppHarness.runUntil(10_000) { result != null } // answers come on the main thread

        // A failure result makes this cast throw, which fails the test.
        val items = (result as BackendResult.Success).data
        // Sorting by date and comparing against the original list checks that the list came back
        // already in date order.
        assertEquals(items.sortedBy { it.date }, items)
        // the stand-in's "Thank You Day" has no calendar category: it is left out
        assertEquals(listOf("Bob Lee's Birthday", "Christmas", "Valentine's Day"), items.map { it.title }.sorted())
        // The contact's birthday is tomorrow, so in date order it comes first.
        assertEquals("Bob Lee's Birthday", items.first().title)
        assertEquals(CalendarItemType.BIRTHDAY, items.first().eventType)
        assertEquals("/birthday", items.first().productsUrl)
        assertEquals("/holidays/christmas", items.single { it.title == "Christmas" }.productsUrl)
        assertEquals(CalendarItemType.HOLIDAY, items.single { it.title == "Valentine's Day" }.eventType)
    }
}
