/*
 * Lets the user pick a birthday day and month and save it. After the view exists it subscribes to
 * EditBirthdayViewModel's state, wires the save button and then sends Start. Each state then
 * updates the loading overlay, the picker or the error text, or leaves the screen once the save
 * succeeds.
 */
package com.belraro.ecards.view.my_account.edit_birthday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentEditBirthdayBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditBirthdayFragment : Hilt_EditBirthdayFragment<FragmentEditBirthdayBinding, EditBirthdayViewModel>() {
    override val viewModel: EditBirthdayViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData(viewModel)
        configureViews()
        viewModel.takeAction(EditBirthdayAction.Start)
    }

    private fun configureViews() {
        hideError()
        // Each tap clears the error, then sends the picker's day, then its month, and finally
        // SaveClicked with the same two values, in that order.
        binding.saveButton.setOnClickListener {
            hideError()
            val picker = binding.birthdayPicker
            viewModel.takeAction(EditBirthdayAction.BirthdayDaySelected(picker.selectedDay))
            viewModel.takeAction(EditBirthdayAction.BirthdayMonthSelected(picker.selectedMonth))
            viewModel.takeAction(EditBirthdayAction.SaveClicked(picker.selectedDay, picker.selectedMonth))
        }
    }

    private fun observeData(viewModel: EditBirthdayViewModel) {
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (state == null) return@Observer
            // Skips states that arrive after the fragment has been detached.
            if (isDetached) return@Observer

            // Every state but Loading hides the overlay, so a Loading followed by an error or a
            // result never leaves it showing.
            if (state != EditBirthdayState.Loading) {
                hideLoading()
            }

            // BirthdayLoaded moves the picker to the stored date; SaveSuccessful closes the screen
            // through the activity's back press.
            when (state) {
                is EditBirthdayState.Loading -> showLoading()
                is EditBirthdayState.BirthdayLoaded -> binding.birthdayPicker.setDate(state.day, state.month, null)
                is EditBirthdayState.Error -> showError(state.message)
                is EditBirthdayState.NoInternet -> showError(resources.getString(R.string.no_internet_connection))
                is EditBirthdayState.SaveSuccessful -> activity?.onBackPressed()
                is EditBirthdayState.Idle -> Unit
            }
        })
    }

    private fun showError(message: String) {
        binding.errorTextView.text = message
        binding.errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }
}
