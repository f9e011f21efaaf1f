/*
 * Shows three reminder sections (holidays, birthdays, anniversaries) built from the states of
 * RemindersViewModel, and turns user input into RemindersAction calls on that view model. Data
 * flows one way: actions go in through takeAction, and states come back through the observed
 * state, which this fragment renders or turns into navigation. onViewCreated first registers the
 * observer, then sets up the views, then sends Start. The login options screen's fragment result
 * sends Start again, so the lists reload.
 */
package com.belraro.ecards.view.reminders

import agi.appbase.domain.model.CalendarItem
import agi.appbase.domain.model.ContentType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentRemindersBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class RemindersFragment :
    Hilt_RemindersFragment<FragmentRemindersBinding, RemindersViewModel>() {
    override val viewModel: RemindersViewModel by viewModels()

    /**
     * Each adapter is lazy because requireContext() throws before the fragment is attached. All
     * three send a clicked item to the view model as ItemClicked.
     */
    private val holidaysAdapter: RemindersAdapter by lazy {
        RemindersAdapter(requireContext()) { viewModel.takeAction(RemindersAction.ItemClicked(it)) }
    }
    private val birthdaysAdapter: RemindersAdapter by lazy {
        RemindersAdapter(requireContext()) { viewModel.takeAction(RemindersAction.ItemClicked(it)) }
    }
    private val anniversariesAdapter: RemindersAdapter by lazy {
        RemindersAdapter(requireContext()) { viewModel.takeAction(RemindersAction.ItemClicked(it)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding assigned here is what every later method reads. Passing false lets the
        // fragment manager attach the root view itself.
        binding = FragmentRemindersBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before Start is sent, so the states that Start leads to are
        // handled by it.
        observeData(viewModel)
        configureViews()
        viewModel.takeAction(RemindersAction.Start)
    }

    private fun configureViews() {
        hideError()

        // With no Locale argument the pattern uses the device's default locale; in an English
        // locale this gives a label such as "Mar 5" for today.
        val dateFormat = SimpleDateFormat("MMM d")
        binding.dateTextView.text = dateFormat.format(Date())

        // The view model decides what the bottom button does. Its label is set in
        // populateReminders from isLoggedIn. Any old error is hidden before the new request.
        binding.signInButton.setOnClickListener {
            hideError()
            viewModel.takeAction(RemindersAction.BottomBtnClicked)
        }

        binding.holidaysRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.holidaysRecyclerView.adapter = holidaysAdapter
        binding.birthdaysRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.birthdaysRecyclerView.adapter = birthdaysAdapter
        binding.anniversariesRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.anniversariesRecyclerView.adapter = anniversariesAdapter
        // INVISIBLE keeps the layout space but hides the content until the first RemindersLoaded
        // makes it visible.
        binding.contentScrollView.visibility = View.INVISIBLE

        // Reload once the login options screen reports back
        setFragmentResultListener("LOGIN_OPTIONS_REQUEST") { _, _ ->
            viewModel.takeAction(RemindersAction.Start)
        }
    }

    private fun observeData(viewModel: RemindersViewModel) {
        viewModel.state.observe(viewLifecycleOwner) {
            it?.let {
                // Updates that arrive after the fragment is detached are dropped.
                if (isDetached) return@let

                // Every state except Loading clears the loading indication first, so error,
                // navigation and Idle states don't leave it showing.
                if (it !is RemindersState.Loading) hideLoading()

                when (it) {
                    is RemindersState.Loading -> showLoading()
                    is RemindersState.Error -> showError(it.message)
                    is RemindersState.RemindersLoaded -> populateReminders(
                        it.holidaysList,
                        it.birthdaysList,
                        it.anniversariesList,
                        it.isLoggedIn
                    )
                    is RemindersState.GoToLogin -> navigateToLogin()
                    is RemindersState.GoToCategories -> navigateToCategories()
                    is RemindersState.GoToProducts -> navigateToProducts(it.contentType)
                    is RemindersState.GoToContactsAndReminders -> navigateToContactsAndReminders()
                    is RemindersState.NoInternet -> {
                        // A lost connection reuses the error label, with a fixed string resource
                        // as the message.
                        showError(resources.getString(R.string.no_internet_connection))
                    }
                    is RemindersState.Idle -> { /* Do nothing */ }
                }
            }
        }
    }

    private fun navigateToLogin() {
        findNavController().navigate(MainNavGraphDirections.actionLoginOptionsFragment())
    }

    private fun navigateToContactsAndReminders() {
        findNavController().navigate(MainNavGraphDirections.actionContactsAndRemindersFragment())
    }

    private fun navigateToCategories() {
        findNavController().navigate(MainNavGraphDirections.actionCategoriesFragment())
    }

    /**
     * Only ContentType.CAC goes to the CAC products destination; any other type opens the general
     * products screen.
     */
    private fun navigateToProducts(contentType: ContentType) {
        when(contentType) {
            ContentType.CAC -> findNavController().navigate(MainNavGraphDirections.actionProductsCacFragment())
            else -> findNavController().navigate(MainNavGraphDirections.actionProductsFragment())
        }
    }

    private fun populateReminders(
        holidaysList: List<CalendarItem>?, birthdaysList: List<CalendarItem>?,
        anniversariesList: List<CalendarItem>?, isLoggedIn: Boolean
    ) {
        // Each section follows the same three cases. A null list hides its title, list and empty
        // label. An empty list shows the title and the empty label. A non-empty list shows the
        // title and list and hands the items to that section's adapter. For example, holidays =
        // null, birthdays = [] and anniversaries = [a] shows no holiday section, a birthdays title
        // with its empty text, and one anniversary row.
        binding.contentScrollView.visibility = View.VISIBLE

        if (holidaysList == null) {
            binding.textViewHolidays.visibility = View.GONE
            binding.holidaysRecyclerView.visibility = View.GONE
            binding.holidaysEmptyTextView.visibility = View.GONE
        } else if (holidaysList.isEmpty()) {
            binding.textViewHolidays.visibility = View.VISIBLE
            binding.holidaysRecyclerView.visibility = View.GONE
            binding.holidaysEmptyTextView.visibility = View.VISIBLE
        } else {
            binding.textViewHolidays.visibility = View.VISIBLE
            binding.holidaysRecyclerView.visibility = View.VISIBLE
            holidaysAdapter.set(holidaysList)
            binding.holidaysEmptyTextView.visibility = View.GONE
        }

        if (birthdaysList == null) {
            binding.textViewBirthdays.visibility = View.GONE
            binding.birthdaysRecyclerView.visibility = View.GONE
            binding.birthdaysEmptyTextView.visibility = View.GONE
        } else if (birthdaysList.isEmpty()) {
            binding.textViewBirthdays.visibility = View.VISIBLE
            binding.birthdaysRecyclerView.visibility = View.GONE
            binding.birthdaysEmptyTextView.visibility = View.VISIBLE
        } else {
            binding.textViewBirthdays.visibility = View.VISIBLE
            binding.birthdaysRecyclerView.visibility = View.VISIBLE
            birthdaysAdapter.set(birthdaysList)
            binding.birthdaysEmptyTextView.visibility = View.GONE
        }

        if (anniversariesList == null) {
            binding.textViewAnniversaries.visibility = View.GONE
            binding.anniversariesRecyclerView.visibility = View.GONE
            binding.anniversariesEmptyTextView.visibility = View.GONE
        } else if (anniversariesList.isEmpty()) {
            binding.textViewAnniversaries.visibility = View.VISIBLE
            binding.anniversariesRecyclerView.visibility = View.GONE
            binding.anniversariesEmptyTextView.visibility = View.VISIBLE
        } else {
            binding.textViewAnniversaries.visibility = View.VISIBLE
            binding.anniversariesRecyclerView.visibility = View.VISIBLE
            anniversariesAdapter.set(anniversariesList)
            binding.anniversariesEmptyTextView.visibility = View.GONE
        }

        // The same button is labelled "view contacts" for a signed-in user and "sign in"
        // otherwise; the action taken on click is chosen by the view model.
        if (isLoggedIn) {
            binding.signInButton.text = getString(R.string.reminders_view_contacts)
        } else {
            binding.signInButton.text = getString(R.string.reminders_sign_in)
        }
    }

    /**
     * The message stays shown until hideError runs, which happens in configureViews and before
     * each bottom-button action.
     */
    private fun showError(message: String) {
        binding.errorTextView.text = message
        binding.errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }
}
