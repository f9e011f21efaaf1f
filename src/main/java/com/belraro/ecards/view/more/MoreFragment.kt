/*
 * More tab: shows the menu list from MoreViewModel and chooses the destination for each tapped
 * entry. A tap goes from the adapter callback to the view model as ItemClicked and comes back as
 * GoToItemScreen. navigateTo then maps the type to a nav graph action. Start is sent on view
 * creation and again whenever this fragment's destination becomes the current back-stack entry, so
 * the list is rebuilt after returning.
 */
package com.belraro.ecards.view.more

import agi.appbase.util.Constants
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentMainListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment<FragmentMainListBinding, MoreViewModel>() {

    override val viewModel: MoreViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        configureViews()
        viewModel.takeAction(MoreAction.Start)
    }

    private fun configureViews() {
        binding.apply {
            // The shared list layout has a search field and an error line that this menu does not
            // use.
            searchContacts.isGone = true
            errorTextView.isGone = true
            mainListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Taps are not handled here; they go through the view model and return as
            // GoToItemScreen.
            mainListRecyclerView.adapter = MoreAdapter { viewModel.takeAction(MoreAction.ItemClicked(it)) }
        }
        // Signing in or joining changes the menu, whichever screen the sign-in dialogs close through
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so the collector stops when the view is
            // destroyed and a new one starts with each view.
            findNavController().currentBackStackEntryFlow.collect {
                if (it.destination.id == R.id.moreFragment) viewModel.takeAction(MoreAction.Start)
            }
        }
    }

    private fun observeData() = viewModel.state.observe(viewLifecycleOwner) { state ->
        if (state == null || isDetached) return@observe

        when (state) {
            is MoreState.Content -> (binding.mainListRecyclerView.adapter as MoreAdapter).set(state.items)
            is MoreState.GoToItemScreen -> navigateTo(state.item)
            is MoreState.Idle -> Unit
        }
    }

    /**
     * The when covers every MoreItemType, so a new type needs a destination here before it
     * compiles.
     */
    private fun navigateTo(item: MoreItemType) {
        navigate(
            when (item) {
                MoreItemType.MY_ACCOUNT -> MoreFragmentDirections.actionMyAccountFragment()
                MoreItemType.SENT_ECARDS -> MoreFragmentDirections.actionSentEcardsFragment()
                MoreItemType.SCHEDULED_ECARDS -> MoreFragmentDirections.actionScheduledEcardsFragment()
                MoreItemType.RECEIVED_ECARDS -> MoreFragmentDirections.actionReceivedEcardsFragment()
                MoreItemType.EMAIL_PREFERENCES -> MoreFragmentDirections.actionEmailPrefsFragment()
                MoreItemType.CHANGE_PASSWORD -> MoreFragmentDirections.actionChangePasswordFragment()
                MoreItemType.CONTACTS_AND_REMINDERS -> MoreFragmentDirections.actionContactsAndRemindersFragment()
                MoreItemType.REMINDERS -> MoreFragmentDirections.actionRemindersFragment()
                MoreItemType.FAQS -> MoreFragmentDirections.actionWebFragment(Constants.FAQ_URL, getString(R.string.more_faqs))
                MoreItemType.ABOUT_US -> MoreFragmentDirections.actionWebFragment(Constants.ABOUT_US_URL, getString(R.string.more_about_us))
                MoreItemType.POLICIES -> MoreFragmentDirections.actionPolicyOptionsFragment()
                MoreItemType.JOIN -> MoreFragmentDirections.actionLoginOptionsFragment(isSignIn = false)
                MoreItemType.SIGN_IN -> MoreFragmentDirections.actionLoginOptionsFragment(isSignIn = true)
            }
        )
    }
}
