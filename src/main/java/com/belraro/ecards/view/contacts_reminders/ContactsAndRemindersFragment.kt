/*
 * Shows the user's contacts in a searchable list and forwards list taps, the new-contact button
 * and search edits to ContactsAndRemindersViewModel as actions. After the view is created,
 * listeners are wired first, then LiveData observers, and finally a contact load is requested. The
 * observers switch between the list and an empty-state message, show errors as toasts and navigate
 * only while the view is resumed. Both the full and filtered contact lists feed the same adapter.
 */
package com.belraro.ecards.view.contacts_reminders

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentContactsAndRemindersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactsAndRemindersFragment :
    Hilt_ContactsAndRemindersFragment<FragmentContactsAndRemindersBinding, ContactsAndRemindersViewModel>() {


    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes.
     */
    override val viewModel: ContactsAndRemindersViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentContactsAndRemindersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeData, because the observers cast contactsRv.adapter to
        // ContactsAdapter and would throw if the adapter were not set yet.
        configureViews()
        observeData()
        viewModel.getContacts()
    }

    private fun configureViews() {
        binding.apply {
            contactsRv.layoutManager = LinearLayoutManager(requireContext())
            contactsRv.adapter = ContactsAdapter { contact ->
                viewModel.takeAction(ContactAction.EditContactClicked(contact))
            }
            newContactButton.setOnClickListener {
                viewModel.takeAction(ContactAction.CreateContactClicked)
            }
            searchEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                // Runs after every edit, so each keystroke sends the whole current text to
                // findMatches, and clearing the field sends an empty string.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.findMatches(s.toString())
                }

            })
            // Hide the description while the search field has focus
            searchEt.setOnFocusChangeListener { view, isFocused ->
                binding.contactsDescriptionTextView.isVisible = !isFocused

            }
        }

    }

    private fun observeData() {
        viewModel.navDirection.observe(viewLifecycleOwner) {

            // A direction that arrives while the view is only started, not resumed, is skipped
            // instead of being queued.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                navigate(it)
            }
        }

        viewModel.filteredContacts.observe(viewLifecycleOwner) {
            binding.contactsRv.visibility = View.VISIBLE
            (binding.contactsRv.adapter as ContactsAdapter).set(it)
        }

        // Unlike filteredContacts, the full list also hides the empty-state text and shows the
        // search field again.
        viewModel.contacts.observe(viewLifecycleOwner) {
            binding.contactsRv.visibility = View.VISIBLE
            (binding.contactsRv.adapter as ContactsAdapter).set(it)
            binding.noContactsTextView.visibility = View.GONE
            binding.searchEt.visibility = View.VISIBLE
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Any error that is not a ContactsState.Error, or one whose message is null, is shown
            // as the no-internet message.
            val message = (it as? ContactsState.Error)?.message ?: getString(R.string.no_internet_connection)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        // This is the empty state: the message replaces the list, and the search container is
        // hidden.
        viewModel.noContacts.observe(viewLifecycleOwner) {
            binding.apply {
                noContactsTextView.visibility = View.VISIBLE
                contactsRv.visibility = View.GONE
                searchContacts.visibility = View.GONE
            }
        }
    }

}
