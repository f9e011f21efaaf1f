/*
 * Maps a successful contacts response into a list of ContactData, one per item in the same order,
 * and delivers it as a BackendResult. Missing names and email become empty strings, and birthday
 * and anniversary become ContactReminder values only when they are set.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.ContactsResponseDto
import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ContactReminder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplLoadContactsClosure1x1x1(
    private val callback: (BackendResult<List<ContactData>>) -> Unit
) : Callback<ContactsResponseDto> {

    override fun onResponse(call: Call<ContactsResponseDto>, response: Response<ContactsResponseDto>) {
        if (response.isSuccessful) {
            // A null body on a 2xx response gives error -2, while an empty items list gives a
            // successful empty list.
            response.body()?.let { dto ->
                val mappedList = dto.items.map { contact ->
                    ContactData(
                        id = contact.id,
                        contact.firstName ?: "",
                        contact.lastName ?: "",
                        contact.email ?: "",
                        birthday = contact.birthday.let {
                            // A day of 0 or less means no date, so a birthday with day 0 and month
                            // 5 gives null rather than a reminder; month and year are copied
                            // without any check.
                            if (it != null && it.day > 0) {
                                ContactReminder(
                                    day = it.day,
                                    month = it.month,
                                    year = it.year
                                )
                            } else {
                                null
                            }
                        },
                        anniversary = contact.anniversary.let {
                            // The same rule as for the birthday applies: the anniversary is kept
                            // only when it is present and has a positive day.
                            if (it != null && it.day > 0) {
                                ContactReminder(
                                    day = it.day,
                                    month = it.month,
                                    year = it.year
                                )
                            } else {
                                null
                            }
                        }
                    )
                }

                callback(BackendResult.Success(mappedList))
            } ?: callback(BackendResult.Error(-2, ""))
        } else {
            callback(BackendResult.Error(response.code(), response.message()))
        }
    }

    override fun onFailure(call: Call<ContactsResponseDto>, t: Throwable) {
        callback(BackendResult.Error(0, t.localizedMessage ?: ""))
    }
}
