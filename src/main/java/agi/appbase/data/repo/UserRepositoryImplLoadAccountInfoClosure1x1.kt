/*
 * Builds membership data for a known user from an account info response and passes it to the
 * callback as a BackendResult. The user type comes from the User given at construction, while the
 * renewal flag, end date and collections flag come from the response.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.UserAccountInfoDto
import agi.appbase.domain.model.User
import agi.appbase.domain.model.UserMembershipData
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplLoadAccountInfoClosure1x1(
    private val callback: (BackendResult<UserMembershipData>) -> Unit,
    private val user: User
) : Callback<UserAccountInfoDto> {

    override fun onResponse(call: Call<UserAccountInfoDto>, response: Response<UserAccountInfoDto>) {
        if (response.isSuccessful) {
            // Only the first subscription is read; with none, autorenew is false and the end date
            // is Date(0), the epoch. A successful response with no body yields error code -2.
            response.body()?.let {
                callback.invoke(
                    BackendResult.Success(UserMembershipData(
                        user.type,
                        it.item.subscriptions.firstOrNull()?.autorenew ?: false,
                        it.item.subscriptions.firstOrNull()?.end ?: Date(0),
                        it.item.inCollections
                    ))
                )
            } ?: callback(BackendResult.Error(-2, ""))
        } else {
            callback(BackendResult.Error(response.code(), response.message()))
        }
    }

    override fun onFailure(call: Call<UserAccountInfoDto>, t: Throwable) {
        callback(BackendResult.Error(0, t.localizedMessage ?: ""))
    }
}
