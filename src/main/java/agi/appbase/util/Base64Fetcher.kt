/*
 * A Glide data fetcher that produces the Bitmap synchronously inside loadData. Glide builds the
 * fetcher rather than an injector, so each call looks up the environment repository and
 * ProductService through Hilt entry points. It then executes the e-card request on the calling
 * thread. cleanup and cancel do nothing, so a request that has started runs to completion.
 */
package agi.appbase.util

import agi.appbase.data.remote.ProductService
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.module.ImageDataModel
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.getByteArrayFromDataURL
import unnamed.isDataURL

/**
 * Fetches the personalized thumbnail of an e-card, which the backend keeps as a base64 data URL
 * in the e-card's personalizations. When there is none, the load fails with the thumbnail URL
 * (if any) as the message, so that the caller can load that URL instead.
 */
class Base64Fetcher(private val context: Context, private val model: ImageDataModel) : DataFetcher<Bitmap> {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EnvRepoEntryPoint {
        fun getEnvRepo(): EnvironmentRepositoryInterface
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ImageLoaderFactoryEntryPoint {
        fun getProductService(): ProductService
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        try {
            // The application context is used because both entry points are installed in
            // SingletonComponent.
            val appContext = context.applicationContext
            val envRepo = EntryPointAccessors.fromApplication(appContext, EnvRepoEntryPoint::class.java).getEnvRepo()
            val productService = EntryPointAccessors.fromApplication(appContext, ImageLoaderFactoryEntryPoint::class.java)
                .getProductService()
            // execute() blocks, so this depends on Glide calling loadData off the main thread.
            val response = productService.loadEcard(model.id, envRepo.getClientId()).execute()
            val thumb = response.body()?.item?.personalizations?.personalizedPWThumb
            // Only a string that passes isDataURL is decoded; a plain URL stays in thumb and
            // becomes the failure message below.
            val bytes = thumb?.takeIf { it.isDataURL() }?.getByteArrayFromDataURL()
            val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            // A missing body, a missing thumbnail or undecodable bytes all end in onLoadFailed,
            // and Exception(thumb) has a null message when there was no thumbnail.
            if (bitmap != null) callback.onDataReady(bitmap) else callback.onLoadFailed(Exception(thumb))
        } catch (e: Exception) {
            // Network and parsing exceptions go to Glide as a failed load instead of propagating.
            callback.onLoadFailed(e)
        }
    }

    override fun cleanup() = Unit

    override fun cancel() = Unit

    override fun getDataClass(): Class<Bitmap> = Bitmap::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE
}
