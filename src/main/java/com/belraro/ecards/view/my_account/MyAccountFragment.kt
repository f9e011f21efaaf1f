/*
 * My Account screen: shows the user's name, email, birthday and membership from
 * MyAccountViewModel. Each button is sent as an action whose answer is a navigation, a toast or an
 * inline error. Start is sent from onResume, so the data reloads each time the screen returns to
 * the foreground, e.g. after an edit screen closes. Log out pops back to the More tab.
 */
package com.belraro.ecards.view.my_account

import agi.appbase.domain.model.LoginProvider
import agi.appbase.domain.model.User
import agi.appbase.domain.model.UserMembershipData
import agi.appbase.domain.model.UserType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentMyAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.DateFormatSymbols

@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment<FragmentMyAccountBinding, MyAccountViewModel>() {

    override val viewModel: MyAccountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData(viewModel)
        configureViews()
    }

    // Started once the view is observed, so that the user and the membership both reach the screen
    override fun onResume() {
        super.onResume()
        viewModel.takeAction(MyAccountAction.Start)
    }

    private fun configureViews() {
        // The error line starts hidden and is cleared again only before a restore request.
        hideError()
        with(binding) {
            editNameButton.setOnClickListener { viewModel.takeAction(MyAccountAction.EditNameClicked) }
            editEmailButton.setOnClickListener { viewModel.takeAction(MyAccountAction.EditEmailClicked) }
            editBirthdayButton.setOnClickListener { viewModel.takeAction(MyAccountAction.EditBirthdayClicked) }
            restorePurchasesButton.setOnClickListener {
                hideError()
                viewModel.takeAction(MyAccountAction.RestorePurchasesClicked)
            }
            subscribeButton.setOnClickListener { viewModel.takeAction(MyAccountAction.SubscribeClicked) }
            logOutButton.setOnClickListener { viewModel.takeAction(MyAccountAction.LogOutClicked) }
            deleteAccountButton.setOnClickListener { viewModel.takeAction(MyAccountAction.DeleteAccountClicked) }
        }
    }

    private fun observeData(viewModel: MyAccountViewModel) {
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (state == null) return@Observer
            if (isDetached) return@Observer

            // Any state other than Loading clears the main progress indicator first.
            if (state != MyAccountState.Loading) hideLoading()
            // The membership spinner is visible only while MembershipLoading is the latest state;
            // e.g. MembershipLoaded or an Error hides it.
            binding.membershipProgressImageView.isVisible = state == MyAccountState.MembershipLoading

            // PurchasesRestored picks one of two toasts by its flag. LoggedOut pops everything
            // above moreFragment and keeps it, so the account screens are gone. MembershipLoading
            // and Idle need nothing beyond the spinner line above.
            when (state) {
                is MyAccountState.Loading -> showLoading()
                is MyAccountState.UserLoaded -> showUser(state.user, state.loginProvider)
                is MyAccountState.MembershipLoaded -> showMembership(state.membership)
                is MyAccountState.PurchasesRestored -> Toast.makeText(
                    requireContext(),
                    if (state.restored) R.string.my_account_restore_done else R.string.my_account_restore_none,
                    Toast.LENGTH_LONG
                ).show()
                is MyAccountState.Error -> showError(state.message)
                is MyAccountState.NoInternet -> showError(getString(R.string.no_internet_connection))
                is MyAccountState.GoToEditName -> navigate(MainNavGraphDirections.actionEditNameFragment())
                is MyAccountState.GoToEditEmail -> navigate(MainNavGraphDirections.actionEditEmailFragment())
                is MyAccountState.GoToEditBirthday -> navigate(MainNavGraphDirections.actionEditBirthdayFragment())
                is MyAccountState.GoToSubscribe -> navigate(MainNavGraphDirections.actionSubscribeFragment(null))
                is MyAccountState.GoToDeleteAccount -> navigate(MainNavGraphDirections.actionDeleteAccountFragment())
                is MyAccountState.LoggedOut -> findNavController().popBackStack(R.id.moreFragment, false)
                is MyAccountState.MembershipLoading, is MyAccountState.Idle -> Unit
            }
        })
    }

    private fun showUser(user: User, loginProvider: LoginProvider) {
        with(binding) {
            // Both names fill one string resource, so their order and separator come from that
            // resource.
            nameContentTextView.text = getString(R.string.my_account_name_value, user.firstName, user.lastName)
            emailContentTextView.text = user.email
            // The email of a social login belongs to the provider's account
            val isSocialLogin = loginProvider != LoginProvider.Email
            socialLoginTextView.isVisible = isSocialLogin
            // The provider label is set even when hidden, and the edit-email button shows only for
            // email logins.
            socialLoginTextView.text = getString(R.string.my_account_social_login, loginProvider.name)
            editEmailButton.isVisible = !isSocialLogin
            // birthMonth is 1-based against a 0-based months array: month 3, day 14 gives
            // months[2] followed by 14, the third month name in the default locale. A month
            // outside 1..12 or a day outside 1..31 leaves the field empty.
            birthdayContentTextView.text =
                if (user.birthMonth in 1..12 && user.birthDay in 1..31)
                    "${DateFormatSymbols.getInstance().months[user.birthMonth - 1]} ${user.birthDay}"
                else ""
        }
    }

    private fun showMembership(membership: UserMembershipData) {
        // Three cases: a non-subscriber sees the free-member text, a subscriber set to renew sees
        // the renewal date, and any other subscriber sees the expiry date. The date is formatted
        // in the default locale's long style.
        val isSubscriber = membership.userType == UserType.SUBSCRIBER
        val date = DateFormat.getDateInstance(DateFormat.LONG).format(membership.membershipDate)
        binding.membershipInfoTextView.text = when {
            !isSubscriber -> getString(R.string.my_account_free_member)
            membership.membershipRenew -> getString(R.string.my_account_member_renews, date)
            else -> getString(R.string.my_account_member_expires, date)
        }
        // Subscribe shows only for non-subscribers; Restore shows for them too, and for a
        // subscriber only while membershipNotCollected is true.
        binding.subscribeButton.isVisible = !isSubscriber
        binding.restorePurchasesButton.isVisible = !isSubscriber || membership.membershipNotCollected
    }

    private fun showError(message: String) {
        binding.errorTextView.text = message
        // Errors stay visible until hideError runs.
        binding.errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }
}
