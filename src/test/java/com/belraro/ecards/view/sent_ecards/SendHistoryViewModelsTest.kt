package com.belraro.ecards.view.sent_ecards

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.model.EcardStatus
import agi.appbase.domain.model.Personalizations
import agi.appbase.domain.model.UserMembershipData
import agi.appbase.domain.model.UserType
import agi.appbase.domain.repo.ProductRepositoryInterface
import agi.appbase.domain.repo.UserRepositoryInterface
import agi.appbase.domain.use_case.CancelScheduledEcardUseCase
import agi.appbase.domain.use_case.CreateDraftFromEcardUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.LoadScheduledEcardsUseCase
import agi.appbase.domain.use_case.LoadSentEcardsUseCase
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase
import com.belraro.ecards.view.scheduled_ecards.ScheduledEcardsAction
import com.belraro.ecards.view.scheduled_ecards.ScheduledEcardsState
import com.belraro.ecards.view.scheduled_ecards.ScheduledEcardsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Date

/** Sent and scheduled e-cards: resend blocked for uncollected memberships, cancel removes a scheduled card. */
@RunWith(RobolectricTestRunner::class)
class SendHistoryViewModelsTest {

    /** A repository answering the calls a test names; the callback is a call's last argument. */
    private inline fun <reified T> repo(crossinline answer: (String, Array<Any?>, (Any?) -> Unit) -> Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            answer(method.name, args, args.last() as (Any?) -> Unit)
        } as T

    private fun ecard(id: Long) = Ecard(id, EcardStatus.FUTURE, "Anna", "anna@cards.example", "Bob", "bob@cards.example",
        null, "Birthday", Date(), Date(), null, Personalizations(), "https://cards.example/pickup/$id",
        "https://cards.example/view/$id", 7, null, ContentType.REGULAR, null)

    private fun users(type: UserType, notCollected: Boolean) = repo<UserRepositoryInterface> { name, _, callback ->
        if (name == "loadAccountInfo") callback(BackendResult.Success(UserMembershipData(type, true, Date(), notCollected)))
    }

    @Test
    fun resendIsBlockedOnlyForSubscribersWhoseMembershipIsInCollections() {
        val products = repo<ProductRepositoryInterface> { _, _, _ -> }
        fun resend(type: UserType, notCollected: Boolean) = SentEcardsViewModel(
            LoadSentEcardsUseCase(products), LoadUserAccountInfoUseCase(users(type, notCollected)),
            CreateDraftFromEcardUseCase(products, repo { _, _, _ -> })
        ).run { takeAction(SentEcardsAction.ResendClicked(ecard(1))); state.value }

        assertEquals(SentEcardsState.ShowSubscriptionNotCollected, resend(UserType.SUBSCRIBER, true))
        val share = resend(UserType.REGISTERED, true) as SentEcardsState.ShowShareSheet
        assertEquals("https://cards.example/pickup/1", share.pickupUrl)
    }

    @Test
    fun cancelAfterConfirmationRemovesTheScheduledCard() {
        val scheduled = mutableListOf(ecard(1), ecard(2))
        val products = repo<ProductRepositoryInterface> { name, args, callback ->
            when (name) {
                "loadScheduledEcards" -> callback(BackendResult.Success(scheduled.toList()))
                "cancelScheduledEcard" -> { scheduled.removeAll { it.id == args[0] }; callback(BackendResult.Success(Unit)) }
            }
        }
        val viewModel = ScheduledEcardsViewModel(
            LoadScheduledEcardsUseCase(products), CancelScheduledEcardUseCase(products),
            CreateDraftFromEcardUseCase(products, repo { _, _, _ -> }),
            LoadUserAccountInfoUseCase(users(UserType.SUBSCRIBER, false)), GetUserUseCase(repo { _, _, _ -> })
        )
        viewModel.takeAction(ScheduledEcardsAction.Start)
        viewModel.takeAction(ScheduledEcardsAction.CancelClicked(viewModel.scheduledEcardsList[0]))
        assertEquals(ScheduledEcardsState.ShowCancelDialog, viewModel.state.value)
        viewModel.takeAction(ScheduledEcardsAction.CancelEcard)

        val content = viewModel.state.value as ScheduledEcardsState.Content
        assertEquals(listOf(2L), content.scheduledBMEcards.map { it.id })
        assertTrue(scheduled.none { it.id == 1L })
    }
}
