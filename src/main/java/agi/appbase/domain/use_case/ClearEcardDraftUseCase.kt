/*
 * Discards the current ecard draft held by the ecard repository and returns nothing.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.repo.EcardRepositoryInterface

import javax.inject.Inject

class ClearEcardDraftUseCase @Inject constructor(
    private val ecardRepo: EcardRepositoryInterface
) {
    operator fun invoke() {
        ecardRepo.clearDraft()
    }
}
