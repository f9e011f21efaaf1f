/*
 * Shows search filter categories in a bottom sheet dialog, backed by a view model scoped to the
 * activity rather than to this dialog. onViewCreated wires the buttons and the expandable list,
 * starts collecting view model state, then sends StartFilters with the query from the navigation
 * arguments. User actions go to the view model as UiEvents, and each emitted UiState drives the
 * loading overlay and the list contents. When FiltersApplied arrives, or on clear or close, the
 * number of selected categories is written to the previous back stack entry under "filters" and
 * the dialog is dismissed.
 */
package com.belraro.ecards.view.search_results.search_filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.belraro.ecards.R
import com.belraro.ecards.databinding.DialogSearchFiltersBinding
import com.belraro.ecards.view.search_results.SearchCategory
import com.belraro.ecards.view.search_results.SearchFilterUiContract
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFiltersFragment : Hilt_SearchFiltersFragment() {
    private lateinit var binding: DialogSearchFiltersBinding
    /**
     * Scoped to the activity, so the view model outlives this dialog and is shared with other
     * fragments of the same activity.
     */
    private val viewModel: SearchFiltersViewModel by activityViewModels()
    private val args: SearchFiltersFragmentArgs by navArgs()

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSearchFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Automatically extend bottom sheet to full phone length
        val view = requireView().parent as? ViewGroup ?: return
        view.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun configureViews() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // Opens the sheet fully instead of at its peek height.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.applyFiltersButton.setOnClickListener {
            viewModel.takeAction(SearchFilterUiContract.UiEvent.ApplyFilters)
            dismiss()
        }
        binding.clear.setOnClickListener {
            viewModel.takeAction(SearchFilterUiContract.UiEvent.ClearSelectedFilters)
            // Passes the default empty list, so the caller receives a count of 0 before the dialog
            // closes; close below does the same.
            handleAppliedFilters()
        }
        binding.close.setOnClickListener {
            viewModel.takeAction(SearchFilterUiContract.UiEvent.ClearSelectedFilters)
            handleAppliedFilters()
        }

        binding.expandableRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Each toggled filter goes back to the view model, and the list is redrawn from the
            // FilterSelected state it emits.
            adapter = ExpandableListAdapter { filter ->
                viewModel.takeAction(SearchFilterUiContract.UiEvent.FilterUpdated(filter))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        observeData()

        // Sent after configureViews, so the adapter already exists when a state calls
        // updateFilterList.
        viewModel.takeAction(SearchFilterUiContract.UiEvent.StartFilters(args.query))
    }

    private fun observeData() {
        // Collection runs only while the view lifecycle is at least STARTED and is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { uiState ->
                if (uiState != SearchFilterUiContract.UiState.FiltersLoading) hideFilterLoading()
                if (uiState is SearchFilterUiContract.UiState.FiltersLoaded) {
                    updateFilterList(uiState.filters)
                } else if (uiState is SearchFilterUiContract.UiState.Error) {
                    hideFilterLoading()
                } else if (uiState is SearchFilterUiContract.UiState.FiltersLoading) {
                    showFilterLoading()
                } else if (uiState is SearchFilterUiContract.UiState.FiltersApplied) {
                    hideFilterLoading()
                    handleAppliedFilters(uiState.appliedFilters)
                } else if (uiState is SearchFilterUiContract.UiState.FilterSelected) {
                    updateFilterList(uiState.appliedFilters)
                } else if (uiState is SearchFilterUiContract.UiState.FilterResultsLoaded) {
                    hideFilterLoading()
                }
            }
        }
    }

    /**
     * A list of three categories with two selected stores 2; a null list stores null.
     */
    private fun handleAppliedFilters(appliedFilters: ArrayList<SearchCategory>? = ArrayList()) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "filters", appliedFilters?.count { it.selected })
        dismiss()
    }

    /**
     * The cast holds because configureViews always installs an ExpandableListAdapter.
     */
    private fun updateFilterList(filters: List<SearchCategory>) {
        (binding.expandableRv.adapter as ExpandableListAdapter).set(filters)
    }

    private fun showFilterLoading() {
        // Glide ties the animated load to this fragment's lifecycle.
        Glide.with(this).load(R.raw.busy)
            .into(binding.loadingViewIncl.loadingImageView)
        binding.loadingViewIncl.loadingView.visibility = View.VISIBLE
    }

    private fun hideFilterLoading() {
        binding.loadingViewIncl.loadingView.visibility = View.GONE
    }
}
