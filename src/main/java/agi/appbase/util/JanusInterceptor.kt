/*
 * An OkHttp interceptor that round-trips session headers through the environment repository.
 * Before each request, stored headers replace any header with the same name. After the response,
 * every header whose name starts with X-Janus, in any letter case, is saved.
 */
package agi.appbase.util

import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the stored X-Janus headers with every backend request and stores the ones the backend returns.
 */
@Singleton
class JanusInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val envRepo: EnvironmentRepositoryInterface
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        envRepo.getXJanusHeaders().forEach { (key, value) -> builder.header(key, value) }
        val response = chain.proceed(builder.build())
        val janusHeaders = response.headers.toMultimap()
            .filterKeys { it.startsWith(X_JANUS_PREFIX, ignoreCase = true) }
            .mapValues { it.value.last() }
        // A response without such headers leaves the stored set unchanged.
        if (janusHeaders.isNotEmpty()) envRepo.saveXJanusHeaders(janusHeaders)
        return response
    }

    companion object {
        private const val X_JANUS_PREFIX = "X-Janus"
    }
}
