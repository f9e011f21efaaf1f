/*
 * Turns a Creatacard manifest result into a draft result: on success the manifest's product is
 * copied onto the draft, and on error the same code and message are passed through.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.EcardDraft
import agi.product.vpc.io.creatacard.CreatacardManifest

class EcardRepositoryImplCreateEcardDraftClosure2x2(
  private val draft: EcardDraft,
  private val callback: (BackendResult<EcardDraft>) -> Unit,
) : (BackendResult<CreatacardManifest>) -> Unit {
  override fun invoke(manifestResult: BackendResult<CreatacardManifest>) {
    when (manifestResult) {
      is BackendResult.Success -> {
        // Only the manifest's product is kept on the draft; the rest of the manifest is not
        // stored.
        draft.virtualPaperProduct = manifestResult.data.product
        callback(BackendResult.Success(draft))
      }
      is BackendResult.Error -> {
        callback(BackendResult.Error(manifestResult.code, manifestResult.message))
      }
    }
  }
}
