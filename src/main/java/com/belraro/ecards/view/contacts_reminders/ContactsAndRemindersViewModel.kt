/*
 * Loads contacts through LoadContactsUseCase and exposes them, a filtered subset, loading signals,
 * errors and navigation targets as LiveData for a screen to observe. getContacts and findMatches
 * both pass their results to the private update method, which maps each ContactsState to the
 * matching LiveData with postValue. findMatches filters whatever the last non-empty load stored,
 * so it yields an empty list until getContacts has delivered contacts. Clicks arrive as
 * ContactAction values and become NavDirections.
 */
package com.belraro.ecards.view.contacts_reminders

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContactData
import agi.appbase.domain.use_case.LoadContactsUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.util.SingleLiveEvent

import javax.inject.Inject

class ContactsAndRemindersViewModel @Inject constructor(private val loadContactsUseCase: LoadContactsUseCase) : BaseViewModel() {
    private val _contacts = MutableLiveData<List<ContactData>>()
    val contacts: LiveData<List<ContactData>> = _contacts

    private val _filteredContacts = MutableLiveData<List<ContactData>>()
    val filteredContacts: LiveData<List<ContactData>> = _filteredContacts

    private val _hideLoading = MutableLiveData<Unit>()
    val hideLoading: LiveData<Unit> = _hideLoading

    private val _showLoading = MutableLiveData<Unit>()
    val showLoading: LiveData<Unit> = _showLoading

    private val _noContacts = MutableLiveData<Unit>()
    val noContacts: LiveData<Unit> = _noContacts

    private val _error = SingleLiveEvent<ContactsState>()
    val error: LiveData<ContactsState> = _error

    private val _navDirection = MutableLiveData<NavDirections>()
    val navDirection: LiveData<NavDirections> = _navDirection

    fun getContacts() {
        // Loading is posted before the request starts, so showLoading fires ahead of any
        // hideLoading from the callback.
        update(ContactsState.Loading)

        loadContactsUseCase.loadContacts {
            when (it) {
                is BackendResult.Success -> update(ContactsState.ContactsLoaded(it.data))

                is BackendResult.Error -> {
                    when (it.code) {
                        // Error code 0 is treated as no connection. Other codes become Error only
                        // when a message is present; without one, update is never called, so
                        // neither error nor hideLoading is posted.
                        0 -> update(ContactsState.NoInternet)
                        else -> {it.message?.let { msg -> update(ContactsState.Error(msg)) }}
                    }
                }
            }
        }
    }

    private fun update(contactsState: ContactsState) {
        // Every state except Loading, filter results included, first posts hideLoading.
        if(contactsState != ContactsState.Loading) _hideLoading.postValue(Unit)
        when (contactsState) {
            is ContactsState.ContactsLoaded -> {
                // An empty result posts noContacts and leaves contacts at its previous value, so a
                // later search still filters the older list.
                if(contactsState.contactList.isNotEmpty()) {
                    _contacts.postValue(contactsState.contactList)
                }
                else {
                    _noContacts.postValue(Unit)
                }
            }

            is ContactsState.ContactsFiltered -> {
                _filteredContacts.postValue(contactsState.contactList)
            }
            is ContactsState.Idle -> {
                _hideLoading.postValue(Unit)
            }
            is ContactsState.Loading -> {
                _showLoading.postValue(Unit)
            }
            is ContactsState.Error, is ContactsState.NoInternet -> {
                _error.postValue(contactsState)
            }
            else -> {

            }
        }
    }

    fun takeAction(action: ContactAction){
        when(action){
            is ContactAction.CreateContactClicked -> handleCreateContactClicked()

            is ContactAction.EditContactClicked -> handleEditContactClicked(action.contactModel)
        }
    }

    private fun handleCreateContactClicked() {
        val addNewContact = MainNavGraphDirections.actionAddNewContactFragment()
        _navDirection.postValue(addNewContact)
    }

    /**
     * The whole ContactData is passed as the navigation argument to the edit screen.
     */
    private fun handleEditContactClicked(contact: ContactData) {
        val editContact = MainNavGraphDirections.actionEditContactFragment(contact)
        _navDirection.postValue(editContact)
    }

    fun findMatches(searchValue: String){
        if(searchValue.isEmpty()){
            update(ContactsState.ContactsFiltered(contacts.value ?: emptyList()))
        }else{
            // Matching is a case-sensitive substring test on first name, last name or email; for
            // example "an" matches "Dana" but not "Andy".
            val filteredList  =  contacts.value?.filter {  it.firstName.contains(searchValue) || it.lastName.contains(searchValue) || it.email.contains(searchValue) } ?: emptyList()
            update(ContactsState.ContactsFiltered(filteredList))
        }
    }
}
