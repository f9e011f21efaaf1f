/*
 * Fetches one marketing item for a fixed campaign from MarketingService and hands it to the caller
 * as a BackendResult. loadMarketingItem enqueues an asynchronous Retrofit call and returns at
 * once. Retrofit then invokes either onResponse or onFailure, and each branch calls the callback
 * once. A usable body becomes Success, and anything else becomes an Error whose code tells the
 * caller where the problem arose.
 */
package agi.appbase.data.repo

import agi.appbase.data.remote.MarketingService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.MarketingItemResponseDto
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.MarketingItem
import agi.appbase.domain.repo.MarketingRepositoryInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarketingRepositoryImpl @Inject constructor(
        private val marketingService: MarketingService
) : MarketingRepositoryInterface {
    override fun loadMarketingItem(callback: (BackendResult<MarketingItem>) -> Unit) {
        marketingService.loadMarketingItem(MARKETING_CAMPAIGN)
                .enqueue(object : Callback<MarketingItemResponseDto?> {
                    override fun onResponse(call: Call<MarketingItemResponseDto?>, response: Response<MarketingItemResponseDto?>) {
                        if (response.isSuccessful) {
                            val body = response.body()
                            // Only a first main-section entry with the marketing screen template yields an item
                            callback(body?.item?.cartridges?.mainSection?.let { list ->
                                if (list.isNotEmpty()) {
                                    // Only element zero of mainSection is checked. Later entries
                                    // are ignored even if one of them has the right template, and
                                    // a mismatch falls through to Error(-2, "").
                                    list[0].takeIf { it.template == "marketing_screen" }?.let {
                                        with(it.context) {
                                            // The context's image list must hold at least one
                                            // entry, because image[0] is read with no size check.
                                            // The thumb, click URL, MIME type and content id all
                                            // come from that first image.
                                            BackendResult.Success(MarketingItem(
                                                    messageId,
                                                    title = title,
                                                    description = description,
                                                    image[0].thumb,
                                                    list[0].name,
                                                    clickUrl = image[0].pageProperties?.clickUrl,
                                                    mimeType = image[0].mimeType,
                                                    contentType = ContentType.REGULAR,
                                                    contentId = image[0].contentId
                                            ))
                                        }
                                    }
                                            ?: BackendResult.Error(-2, "")
                                } else {
                                    // An empty list, a missing body or section, and a wrong
                                    // template all produce the same Error(-2, ""), so callers
                                    // cannot tell these cases apart.
                                    BackendResult.Error(-2, "")
                                }
                            }
                                    ?: BackendResult.Error(-2, ""))
                        } else {
                            // A non-2xx response keeps its HTTP status as the error code. The
                            // message defaults to "" when the parsed error or its message is
                            // absent.
                            val errorResponse = parseErrorResponse(response.errorBody()?.string())
                            callback(
                                    BackendResult.Error(response.code(), message = errorResponse.error?.message
                                            ?: ""))

                        }
                    }

                    override fun onFailure(call: Call<MarketingItemResponseDto?>, t: Throwable) {
                        // Code 0 means no HTTP exchange completed. This keeps transport failures
                        // apart from HTTP status codes and from -2.
                        callback(BackendResult.Error(0, t.localizedMessage ?: ""))
                    }
                })
    }

    companion object {
        /**
         * This fixed campaign identifier is sent with every request.
         */
        private const val MARKETING_CAMPAIGN = "7fa1e2b184a5531a4606bf99ff173f65"
    }
}
