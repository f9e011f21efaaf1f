/*
 * Hosts the option list screen. It reuses the main list layout with the search field hidden and
 * sends taps back to the view model as actions. Content states go to the adapter and
 * GoToItemScreen states to the nav controller. LiveData only delivers states once the view
 * lifecycle is started. By then configureViews has attached the adapter that Content casts to.
 */
package com.belraro.ecards.view.policies_options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.belraro.ecards.BaseFragment
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.databinding.FragmentMainListBinding
import com.belraro.ecards.view.policies_options.PoliciesOptionsState.Content
import com.belraro.ecards.view.policies_options.PoliciesOptionsState.GoToItemScreen
import com.belraro.ecards.view.policies_options.PoliciesOptionsState.Idle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PolicyOptionsFragment : Hilt_PolicyOptionsFragment<FragmentMainListBinding, PoliciesOptionsViewModel>() {

    override val viewModel: PoliciesOptionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
        configureViews()
        // Start runs each time the view is created. Returning to this screen therefore republishes
        // the full list, replacing the Idle left by the last navigation.
        viewModel.takeAction(PoliciesOptionsAction.Start)

    }

    private fun configureViews() {
        binding.apply {
            searchContacts.isGone = true
            mainListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            mainListRecyclerView.adapter =
                PolicyOptionsAdapter {
                    viewModel.takeAction(PoliciesOptionsAction.ItemClicked(it))
                }
        }
    }

    private fun observeData() = viewModel.policyState.observe(viewLifecycleOwner) { state ->

        if (state == null || isDetached) {
            return@observe
        }

        // Idle needs no work; it only marks that a navigation has been consumed.
        when (state) {
            is Content        -> handleContent(state.optionsItems)
            is GoToItemScreen -> navigateTo(state.optionsItem)
            is Idle           -> {
            }
        }
    }

    private fun handleContent(optionsItems: List<PolicyOptionsItemType>) {
        // The cast relies on configureViews having installed a PolicyOptionsAdapter before any
        // Content is delivered.
        val adapter = binding.mainListRecyclerView.adapter
        (adapter as PolicyOptionsAdapter).set(optionsItems)
    }

    private fun navigateTo(optionsItemType: PolicyOptionsItemType) {
        // Each option type carries its own url, which is passed to the shared web fragment
        // destination.
        val directions = MainNavGraphDirections.actionWebFragment(webUrl = optionsItemType.url)
        findNavController().navigate(directions)
    }
}
