package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.PicsAndWishesData

/**
 * ProductRepositoryImplGetPicsAndWishesDataClosure - a lambda used to handle a pictures and wishes
 * data result and relay the outcome to the specified callback.
 *
 * @param callback the callback of type (BackendResult<PicsAndWishesData>) -> Unit
 * to relay the call outcome into.
 */
internal class ProductRepositoryImplGetPicsAndWishesDataClosure(private val callback: (BackendResult<PicsAndWishesData>) -> Unit) :
    (BackendResult<PicsAndWishesData>) -> Unit {

    /**
     * Builds a new result of the same kind: success keeps the same data, and error keeps the same
     * code and message. The outcome reaching the callback is therefore unchanged.
     */
    override fun invoke(homeDataResult: BackendResult<PicsAndWishesData>) {
        when (homeDataResult) {
            is BackendResult.Success -> {
                callback(BackendResult.Success(homeDataResult.data))
            }
            is BackendResult.Error -> {
                callback(BackendResult.Error(homeDataResult.code, homeDataResult.message))
            }
        }
    }
}
