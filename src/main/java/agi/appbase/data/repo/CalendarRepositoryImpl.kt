/*
 * Loads the calendar events for the coming year from the backend, turns them into CalendarItem
 * objects and reports the outcome through a callback. loadCalendarItems builds the date window and
 * enqueues the request with the stored access token and client id. The response handler then maps
 * each event to a known type and a category URL, dropping events that lack either. Errors come
 * back as BackendResult.Error carrying the HTTP code, -2 for a successful response with no body,
 * or 0 for a transport failure.
 */
package agi.appbase.data.repo

import agi.appbase.data.local.ResourceService
import agi.appbase.data.remote.CalendarService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.CalendarResponseDto
import agi.appbase.domain.model.CalendarItem
import agi.appbase.domain.model.CalendarItemType
import agi.appbase.domain.repo.CalendarRepositoryInterface
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.util.capitalizeFirst
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalendarRepositoryImpl @Inject constructor(
    private val calendarService: CalendarService,
    private val userRepository: UserRepositoryInterface,
    private val resourceService: ResourceService,
    private val envRepo: EnvironmentRepositoryInterface
) : CalendarRepositoryInterface {

    override fun loadCalendarItems(callback: (BackendResult<List<CalendarItem>>) -> Unit) {
        // Locale.US keeps the formatted digits in ASCII whatever the device locale is.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate = Date()
        val cal = Calendar.getInstance()
        // The window runs from today's date to the same day one year later.
        cal.add(Calendar.YEAR, 1)
        val yearFromNow = cal.time
        val startDate = format.format(currentDate)
        val endDate = format.format(yearFromNow)

        // A missing token is sent as an empty string; the call is still made.
        calendarService.loadCalendar(startDate, endDate, userRepository.getAccessToken() ?: "", envRepo.getClientId())
            .enqueue(object : Callback<CalendarResponseDto> {
                override fun onResponse(call: Call<CalendarResponseDto>, response: Response<CalendarResponseDto>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            val calendarItems = mutableListOf<CalendarItem>()
                            body.items.forEach {
                                // Event types are matched by upper-casing them against the enum
                                // names, so "holiday" becomes HOLIDAY; an unknown type returns
                                // from the lambda and skips only that event.
                                val type = CalendarItemType.values().firstOrNull { t -> t.name == it.eventType.uppercase() } ?: return@forEach
                                // Holidays look up their category by title, and every other type
                                // looks it up by its event type name.
                                val category = if (type == CalendarItemType.HOLIDAY) {
                                    resourceService.getCalendarCategory(capitalizeFirst(it.title))
                                } else {
                                    resourceService.getCalendarCategory(capitalizeFirst(it.eventType))
                                }
                                val categoryUrl = category?.categoryUrl
                                // Events with no category, or a category with no URL, are left out
                                // of the result.
                                if (categoryUrl != null) {
                                    val item = CalendarItem(type, it.title, it.date, it.occasion, categoryUrl)
                                    calendarItems.add(item)
                                }
                            }

                            callback(BackendResult.Success(calendarItems))
                        } else {
                            callback(BackendResult.Error(-2, ""))
                        }
                    } else {
                        // The error message is taken from the parsed error body, or is empty when
                        // the body has none.
                        val errorDto = parseErrorResponse(response.errorBody()?.string())
                        callback(BackendResult.Error(response.code(), errorDto.error?.message ?: ""))
                    }
                }

                override fun onFailure(call: Call<CalendarResponseDto>, error: Throwable) {
                    callback(BackendResult.Error(0, error.localizedMessage ?: ""))
                }
            })
    }

}
