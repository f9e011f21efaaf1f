/*
 * Returns the current ecard draft straight from the ecard repository, adding no caching or checks.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.repo.EcardRepositoryInterface
import javax.inject.Inject

class GetEcardDraftUseCase @Inject constructor(
    private val ecardRepo: EcardRepositoryInterface
) {
    operator fun invoke(): EcardDraft = ecardRepo.getEcardDraft()
}
