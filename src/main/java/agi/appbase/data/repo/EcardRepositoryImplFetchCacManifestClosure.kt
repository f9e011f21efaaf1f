/*
 * Handles the Retrofit response for a Creatacard manifest request and chains a music info request
 * through the repository before parsing. The raw body is held until loadCacMusicInfo reports back.
 * The manifest is then built from the body text, the music data and a data adapter whose base path
 * ends in the productId. A successful status without a body reports code -2 with an empty message,
 * and an error status reports its HTTP code with the parsed error message.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.product.vpc.io.creatacard.CreatacardManifest
import agi.product.vpc.io.creatacard.DataAdapter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EcardRepositoryImplFetchCacManifestClosure(
  private val callback: (BackendResult<CreatacardManifest>) -> Unit,
  private val repo: EcardRepositoryImpl,
  private val productId: Long,
) : Callback<ResponseBody> {
  override fun onResponse(
    call: Call<ResponseBody>,
    response: Response<ResponseBody>,
  ) {
    if (response.isSuccessful) {
      response.body()?.let { responseBody ->
        // The manifest is parsed only once the music info has been loaded
        repo.loadCacMusicInfo(productId) { musicResult ->
          when (musicResult) {
            is BackendResult.Success -> {
              // The productId is appended to the base path, so each product resolves its assets
              // under its own path.
              val dataAdapter = DataAdapter("https://assets.example/product/unifiedbuilder/$productId")
              val manifest =
                CreatacardManifest.load(
                  responseBody.string(),
                  musicResult.data,
                  dataAdapter,
                )
              callback(BackendResult.Success(manifest))
            }
            is BackendResult.Error -> {
              callback(BackendResult.Error(musicResult.code, musicResult.message))
            }
          }
        }
      } ?: run {
        callback(BackendResult.Error(-2, ""))
      }
    } else {
      val errorJson = response.errorBody()?.string()
      val errorResponse = parseErrorResponse(errorJson)
      callback(
        BackendResult.Error(
          response.code(),
          errorResponse.error?.message ?: "",
        ),
      )
    }
  }

  override fun onFailure(
    call: Call<ResponseBody>,
    t: Throwable,
  ) {
    // A transport failure has no HTTP status, so it reports code 0 with the throwable's message,
    // or an empty string.
    callback(BackendResult.Error(0, t.localizedMessage ?: ""))
  }
}
