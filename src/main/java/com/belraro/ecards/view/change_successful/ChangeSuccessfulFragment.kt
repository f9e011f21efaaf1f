/*
 * Shows the screen after a successful change and returns the user to moreFragment, either from its
 * one button or from the back action, which both call navigateToMore. The binding is inflated in
 * onCreateView and must exist before onViewCreated attaches the click listener.
 */
package com.belraro.ecards.view.change_successful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.R
import com.belraro.ecards.StubViewModel
import com.belraro.ecards.databinding.FragmentChangeSuccessfulBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeSuccessfulFragment : Hilt_ChangeSuccessfulFragment<FragmentChangeSuccessfulBinding, StubViewModel>() {
    override val viewModel: StubViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangeSuccessfulBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
    }

    private fun configureViews() {
        binding.makeAnotherChangeButton.setOnClickListener {
            navigateToMore()
        }
    }

    private fun navigateToMore() {
        // Passing false for inclusive pops every entry above moreFragment but keeps it, so the
        // user lands on the existing instance instead of a newly pushed one.
        findNavController().popBackStack(R.id.moreFragment, false)
    }

    /**
     * Back is routed to the same place as the button, so both exits from this screen end on
     * moreFragment.
     */
    override fun handleOnBackClicked(): Boolean {
        navigateToMore()
        return true
    }
}
