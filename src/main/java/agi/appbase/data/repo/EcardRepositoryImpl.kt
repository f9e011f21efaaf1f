/*
 * Keeps one in-memory EcardDraft, created by createEcardDraft, and most other draft operations
 * read or change that shared instance, throwing when it is absent. Draft creation branches on
 * content type: a pics-and-wishes product loads its package, a CAC product fetches its manifest,
 * and any other type succeeds at once. Remote work goes through ProductService and
 * VideoUploadService calls that are enqueued with small callback classes, several of which are
 * handed this repository so its internal methods can be reached from them. Photo uploads run
 * concurrently inside a coroutine scope and are folded into a single result.
 */
package agi.appbase.data.repo

import agi.appbase.data.local.ResourceService
import agi.appbase.data.remote.ProductService
import agi.appbase.data.remote.VideoUploadService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.CreateEcardResponseData
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.EcardStatus
import agi.appbase.domain.model.PWVideoData
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.Recipient
import agi.appbase.domain.repo.EcardRepositoryInterface
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.util.Utils
import agi.product.vpc.Product
import agi.product.vpc.io.creatacard.CreatacardManifest

import android.net.Uri
import android.text.TextUtils

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Singleton scoping means every injection site shares the same instance, and therefore the same
 * draft.
 */
@Singleton
class EcardRepositoryImpl @Inject constructor(
    private val productService: ProductService,
    private val userRepo: UserRepositoryInterface,
    private val resourceService: ResourceService,
    private val videoUploadService: VideoUploadService,
    private val envRepo: EnvironmentRepositoryInterface,
) : EcardRepositoryInterface {

    /**
     * Null until createEcardDraft runs; each later call to createEcardDraft replaces it.
     */
    private var ecardDraft: EcardDraft? = null

    override fun createEcardDraft(
        productInfo: ProductInfo,
        isScheduledEdit: Boolean,
        callback: (BackendResult<EcardDraft>) -> Unit,
    ) {
        // The crash keys are set before any loading starts, so a crash during the load is reported
        // with this product's keys.
        val customKeys = EcardRepositoryImplCreateEcardDraftClosure(productInfo)
        Firebase.crashlytics.setCustomKeys(customKeys)

        val draft = EcardDraft(productInfo, isScheduledEdit)
        // The draft is stored before the asynchronous load, so getEcardDraft returns it even when
        // the load later reports an error.
        ecardDraft = draft

        when (productInfo.contentType) {
            ContentType.PICSANDWISHES -> {
                // When the package URL is missing, the caller gets Error(-2, "") while the new
                // draft stays stored.
                productInfo.picsAndWishesPackageUrl?.let { packageUrl ->
                    loadPicsAndWishesProduct(
                        packageUrl,
                        EcardRepositoryImplCreateEcardDraftClosure2x1x1(draft, callback),
                    )
                } ?: callback(BackendResult.Error(-2, ""))
            }
            ContentType.CAC -> {
                // The callback class receives the draft, so the manifest result can be attached to
                // it before the caller is notified.
                fetchCacManifest(
                    productInfo.id,
                    EcardRepositoryImplCreateEcardDraftClosure2x2(draft, callback),
                )
            }
            else -> callback(BackendResult.Success(draft))
        }
    }

    override fun resetEcardDraftCac(productInfo: ProductInfo, callback: (BackendResult<Unit>) -> Unit) {
        // Only CAC drafts can be reset, because only they are backed by a manifest product.
        if (productInfo.contentType != ContentType.CAC) {
            throw Exception("Trying to reset a ecard that is not CAC")
        }
        fetchCacManifest(productInfo.id) { response ->
            when (response) {
                is BackendResult.Success<CreatacardManifest> -> {
                    // This throw happens inside the response callback, so it surfaces on the
                    // thread that delivers the response, not to the caller of resetEcardDraftCac.
                    ecardDraft?.let {
                        it.virtualPaperProduct = response.data.product
                        callback(BackendResult.Success(Unit))
                    } ?: throw Exception("Trying to reset CAC but EcardDraft is null")
                }
                is BackendResult.Error<CreatacardManifest> -> {
                    callback(BackendResult.Error(response.code, response.message))
                }
            }
        }
    }

    override fun generateAiMessage(
        messageParameters: String,
        callback: (BackendResult<String>) -> Unit,
    ) {
        // The client id comes from the environment repository on every call, so it follows the
        // current environment.
        productService.generateAiMessage(messageParameters, envRepo.getClientId()).enqueue(
            EcardRepositoryImplGenerateAiMessageClosure(callback),
        )
    }

    override fun getEcardDraft(): EcardDraft {
        // Callers must have run createEcardDraft first; a null draft throws rather than returning
        // a default.
        return ecardDraft ?: throw Exception("EcardDraft is null")
    }

    override fun updateDraftWithEcardData(ecard: Ecard) {
        val draft = ecardDraft ?: throw Exception("EcardDraft is null.")
        draft.id = ecard.id
        draft.status = ecard.status
        // The recipient list is cleared and then given exactly one entry: a missing name becomes
        // empty and a missing email becomes the literal "android-share-sheet".
        draft.recipients.clear()
        draft.recipients.add(
            Recipient(
                ecard.toName ?: "",
                ecard.toEmail ?: "android-share-sheet",
                false,
            ),
        )

        // The non-null assertion throws a NullPointerException if the loaded ecard has no delivery
        // date.
        draft.deliveryDate = ecard.deliveryDate!!
        draft.personalizations.message = ecard.personalizations.message
        draft.personalizations.greetingIndex = ecard.personalizations.greetingIndex
        draft.personalizations.talkieSelfieCustomizationId =
            ecard.personalizations.talkieSelfieCustomizationId
        draft.personalizations.giftDraft = ecard.personalizations.giftDraft
        draft.personalizations.netaCac = ecard.personalizations.netaCac
        draft.personalizations.netaSmashupTalkieSelfie =
            ecard.personalizations.netaSmashupTalkieSelfie
    }

    override fun submitEcardDraft(callback: (BackendResult<CreateEcardResponseData>) -> Unit) {
        val draft = ecardDraft ?: throw Exception("EcardDraft is null.")
        val accessToken = userRepo.getAccessToken() ?: throw Exception("User is logged out.")
        // Everything after this runs in the completion of finalizePersonalizations, so the request
        // is only built once personalizations are finalized.
        draft.finalizePersonalizations(
            envRepo.getBasePath(),
            accessToken,
        ) {
            // A draft with a virtual paper product (a CAC draft) but no netaCac personalization is
            // rejected with Error(-2, "") and no request is sent.
            if (draft.virtualPaperProduct != null && draft.personalizations.netaCac == null) {
                callback(BackendResult.Error(-2, ""))
                return@finalizePersonalizations
            }
            val user = userRepo.getCachedUser()

            val sender = Recipient(
                draft.senderName,
                user.email,
            )

            var deliveryDateFormattedParameter: String? = null
            // Only a future delivery date is sent, formatted as month/day/year followed by a
            // literal midnight time; otherwise null is passed as the parameter.
            if (Utils.isDateInTheFuture(draft.deliveryDate)) {
                // SimpleDateFormat is built here with the default locale and time zone, so the
                // formatted day follows the device settings.
                val parameterFormat = SimpleDateFormat("MM/dd/yyyy '00:00:00'")
                deliveryDateFormattedParameter = parameterFormat.format(draft.deliveryDate)
            }

            productService.createEcardDraft(
                user.id,
                sender.toString(draft.sendMethodType),
                draft.getRecipientsStr(),
                draft.productInfo.id,
                draft.getPersonalizationsStr(),
                deliveryDateFormattedParameter,
                draft.getCardFeatureReportsList(),
                accessToken,
                envRepo.getClientId(),
            ).enqueue(EcardRepositoryImplSubmitEcardDraftClosure1x1x1x1(callback))
        }
    }

    override fun finalizeDraft(ecardId: Long, callback: (BackendResult<Unit>) -> Unit) {
        // No draft is needed here; the ecard is identified only by the id passed in.
        val accessToken = userRepo.getAccessToken() ?: throw Exception("User is logged out.")
        productService.sendEcardDraft(
            ecardId,
            EcardStatus.SENT.itemValue,
            accessToken,
        ).enqueue(EcardRepositoryImplFinalizeDraftClosure1x1(callback))
    }

    override fun loadEcard(ecardId: Long, callback: (BackendResult<Ecard>) -> Unit) {
        // The draft is passed to the response callback because the load response lacks the product
        // info needed to build an Ecard.
        val draft = ecardDraft
        if (draft != null) {
            productService.loadEcard(ecardId, envRepo.getClientId())
                .enqueue(EcardRepositoryImplLoadEcardClosure1x1(callback, draft))
        } else {
            throw Exception(
                "EcardDraft is null. " +
                    "Cannot compose Ecard without ecardDraft.productInfo data " +
                    "since LoadEcardResponse only has ecard exclusive info",
            )
        }
    }

    override fun updateEcard(callback: (BackendResult<Unit>) -> Unit) {
        val draft = ecardDraft ?: throw Exception("EcardDraft is null.")
        val accessToken = userRepo.getAccessToken() ?: throw Exception(
            "Access token is null. (User is logged out.)",
        )

        // Unlike submitEcardDraft, the date is always sent, including past dates, and carries a
        // literal 01:00:00 time instead of 00:00:00.
        val deliveryDateFormattedParameter = SimpleDateFormat("MM/dd/yyyy '01:00:00'")
            .format(draft.deliveryDate)

        productService.updateEcard(
            draft.id!!,
            draft.recipients[0].toString(draft.sendMethodType),
            if (draft.productInfo.contentType != ContentType.CAC) draft.getPersonalizationsStr() else null,
            deliveryDateFormattedParameter,
            accessToken,
            envRepo.getClientId(),
        ).enqueue(
            EcardRepositoryImplUpdateEcardClosure1x1x1(callback),
        )
    }

    override fun clearDraft() {
    }

    private fun loadPicsAndWishesProduct(
        picksAndWishesPackageUrl: String,
        callback: (BackendResult<Product>) -> Unit,
    ) {
        Product.load(
            picksAndWishesPackageUrl,
            EcardRepositoryImplLoadPicsAndWishesProductClosure(callback),
        )
    }

    override suspend fun uploadPWImageList(
        photoUriList: List<Uri>,
        callback: (BackendResult<List<String>>) -> Unit,
    ) {
        // coroutineScope waits for every async child, and an exception thrown in one of them
        // cancels the others and propagates to the caller.
        coroutineScope {
            // The draft check and token lookup run before any upload starts, so a missing draft or
            // token sends nothing.
            if (ecardDraft == null) throw Exception("EcardDraft is null.")

            val accessToken = userRepo.getAccessToken()
                ?: throw Exception("Access Token is null.")

            // Uploads start concurrently and are then awaited in order
            val uploadedPhotoList = photoUriList.map { uri ->
                async(
                    block = EcardRepositoryImplUploadPWImageListResponseListClosure2x1x1x1x1(
                        this@EcardRepositoryImpl,
                        uri,
                        accessToken,
                    ),
                )
            }.map { it.await() }

            // The first error found in list order is reported and the successful uploads are
            // dropped; an empty URI list yields Success with an empty list.
            uploadedPhotoList.find { it is BackendResult.Error }?.let {
                val error = it as BackendResult.Error

                callback(
                    BackendResult.Error(error.code, error.message),
                )
            } ?: run {
                callback(
                    BackendResult.Success(
                        uploadedPhotoList.map {
                            (it as BackendResult.Success).data
                        },
                    ),
                )
            }
        }
    }

    internal fun uploadPWImage(uri: Uri, accessToken: String): BackendResult<String> {
        // The File is built only to take the name of the last segment of the URI string for the
        // multipart filename; it is never opened.
        val file = File(uri.toString())
        val requestBody = resourceService.getPhotoInputStreamRequestBody(uri)

        val partReq = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestBody,
        )

        // execute() is a blocking call, so this method blocks whichever thread runs it and returns
        // the result directly.
        return try {
            val response = productService.pwUploadImage(
                partReq,
                accessToken,
                envRepo.getClientId(),
            ).execute()

            // A successful response yields its download link; an empty body is mapped to Error(-2,
            // "Error").
            if (response.isSuccessful) {
                response.body()?.let {
                    BackendResult.Success(it.rels.download)
                } ?: BackendResult.Error(-2, "Error")
            } else {
                // For HTTP errors the message comes from the parsed error body, falling back to
                // "Error", and the HTTP status becomes the code.
                val errorBodyDto = parseErrorResponse(response.errorBody()?.string())

                BackendResult.Error(
                    response.code(),
                    errorBodyDto.error?.message ?: "Error",
                )
            }
        } catch (exception: IOException) {
            // Only IOException is mapped to a result; any other exception escapes to the caller.
            BackendResult.Error(-2, exception.localizedMessage)
        }
    }

    override fun uploadVideo(
        videoUri: Uri,
        resolveStreamUrl: Boolean,
        callback: (BackendResult<PWVideoData>) -> Unit,
    ) {
        if (ecardDraft == null) throw Exception("EcardDraft is null.")
        val accessToken =
            userRepo.getAccessToken()
                ?: throw Exception("Access token is null. (User is logged out.)")
        // The header value wraps the HTML-encoded access token as "{Oauth <token>}", braces
        // included.
        val authToken = "{Oauth ${TextUtils.htmlEncode(accessToken)}}"

        videoUploadService.generateVideoUploadUrl(authToken).enqueue(
            EcardRepositoryImplUploadVideoClosure1x1x1(callback, this, videoUri, resolveStreamUrl),
        )
    }

    internal fun uploadVideoData(
        videoUri: Uri,
        uploadUrl: String,
        uploadVideoId: String,
        resolveStreamUrl: Boolean,
        callback: (BackendResult<PWVideoData>) -> Unit,
    ) {
        // A new client is built for each upload, with 60-second read and write timeouts for large
        // video bodies; the connect timeout keeps the OkHttp default.
        val client = OkHttpClient().newBuilder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        val requestBody = resourceService.getPhotoInputStreamRequestBody(videoUri)

        val request = Request.Builder()
            .url(uploadUrl)
            .method("PUT", requestBody)
            .addHeader("Content-Type", requestBody.contentType().toString())
            .build()

        client.newCall(request).enqueue(
            EcardRepositoryImplUploadVideoDataClosure(callback, this, uploadVideoId, resolveStreamUrl),
        )
    }

    internal fun getVideoPlaybackUrl(
        videoId: String,
        resolveStreamUrl: Boolean,
        callback: (BackendResult<PWVideoData>) -> Unit,
    ) {
        // The call is built in both branches: without resolution its request URL is returned as
        // the playback URL and the call is never executed.
        val call = videoUploadService.resolveStreamUrl(videoId)
        if (!resolveStreamUrl) {
            val videoData = PWVideoData(
                videoId,
                call.request().url.toString(),
            )

            callback(BackendResult.Success(videoData))
        } else {
            call.enqueue(EcardRepositoryImplGetVideoPlaybackUrlClosure(callback, videoId))
        }
    }

    private fun fetchCacManifest(
        productId: Long,
        callback: (BackendResult<CreatacardManifest>) -> Unit,
    ) {
        // The callback class also receives this repository and the product id, alongside the
        // caller's callback.
        productService.loadCacManifest(productId = productId, clientId = envRepo.getClientId()).enqueue(
            EcardRepositoryImplFetchCacManifestClosure(callback, this, productId),
        )
    }

    internal fun loadCacMusicInfo(productId: Long, callback: (BackendResult<String>) -> Unit) {
        // The music info result is handed to the caller as a String through the callback class.
        productService.loadCacMusicInfo(productId = productId, clientId = envRepo.getClientId())
            .enqueue(EcardRepositoryImplLoadCacMusicInfoClosure(callback))
    }
}
