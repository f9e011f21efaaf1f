/*
 * Suspending callback that ignores its scope and publishes the bitmap given at construction,
 * possibly null, as CacImageLoaded.
 */
package com.belraro.ecards.view.send_email

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

class SendEmailViewModelGetCacPersonalizedImageClosure1x2x1(
    private val viewModel: SendEmailViewModel,
    private val bitmap: Bitmap?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.update(SendEmailState.CacImageLoaded(bitmap))
    }
}
