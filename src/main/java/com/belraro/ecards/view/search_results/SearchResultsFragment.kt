/*
 * Shows product search results in a two-column grid and lets the user edit the query, open a
 * filter screen or open a product. User actions go to an activity-scoped view model as UI events,
 * and the fragment renders the states the view model emits. The order in onViewCreated matters:
 * configureViews fills the query from navigation arguments and installs the adapter, observeData
 * starts listening, and only then does startSearch send the first query. Filter changes arrive
 * through the back stack entry's saved state, which triggers an ApplyFilters event.
 */
package com.belraro.ecards.view.search_results

import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.ProductInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentSearchResultsBinding
import com.belraro.ecards.view.extension.hideKeyboard
import com.belraro.ecards.view.search_results.search_filters.SearchFiltersViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchResultsFragment :
    Hilt_SearchResultsFragment<FragmentSearchResultsBinding, SearchFiltersViewModel>() {
    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and keeps its
     * state while other screens in the activity are shown.
     */
    override val viewModel: SearchFiltersViewModel by activityViewModels()
    private val args by navArgs<SearchResultsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentSearchResultsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }


    private fun configureViews() {

        hideToolbar()
        val binding = this.binding
        binding.search.setOnClickListener { startSearch() }
        // The query text is set before the text watcher is attached, so this initial fill does not
        // run hideError.
        binding.searchEt.setText(args.searchTxt)
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit to the query clears a visible error message.
            override fun afterTextChanged(s: Editable?) {
                hideError()
            }
        })
        binding.filterButton.setOnClickListener {
            // Passes the text currently in the field, which may differ from the query last
            // searched.
            val direction = MainNavGraphDirections.actionSearchFiltersFragment(
                binding.searchEt.text.toString()
            )
            findNavController().navigate(direction)
        }


        binding.productsRv.layoutManager = GridLayoutManager(requireContext(), 2)
        // Clicks only send ItemClicked; navigation happens later, when the collector receives a
        // GoToProductDetails state.
        binding.productsRv.adapter = SearchResultsAdapter {
            viewModel.takeAction(SearchFilterUiContract.UiEvent.ItemClicked(it))
        }
    }

    private fun startSearch() {
        viewModel.takeAction(SearchFilterUiContract.UiEvent.Start(binding.searchEt.text.toString()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureViews()
        observeData()
        // Runs after observers are registered, so the Loading and results states of this first
        // search reach the collector.
        startSearch()
    }

    private fun observeData() {
        // Reacts whenever an Int is stored under "filters" in this entry's saved state. The value
        // is used as the active filter count: 3 gives the filter label followed by " (3)", and 0
        // or less gives the bare label.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("filters")
            ?.observe(viewLifecycleOwner) {
                viewModel.takeAction(SearchFilterUiContract.UiEvent.ApplyFilters)
                val binding = this.binding
                binding.filterButton.text = if (it > 0) getText(R.string.filter).toString() + " ($it)"
                else getText(R.string.filter)
            }

        // Collection pauses while the view is below STARTED and ends when the view is destroyed,
        // so view bindings are not touched while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->

                if (state != SearchFilterUiContract.UiState.Loading) {
                    hideLoading()
                }

                if (state is SearchFilterUiContract.UiState.ResultsLoaded) {
                    hideLoading()
                    requireActivity().hideKeyboard()
                    val binding = this@SearchResultsFragment.binding
                    // Fills the summary with the result count and the field's current text, for
                    // example 5 results for "cat".
                    binding.resultsTextView.text = String.format(
                        getString(R.string.search_results_summary),
                        state.productsList.size,
                        binding.searchEt.text
                    )
                    binding.noResultsTextView.text = String.format(
                        getString(R.string.no_results_message),
                        binding.searchEt.text
                    )


                    // The no-results message is only shown when the list is empty; its text is
                    // still rebuilt on every result.
                    binding.noResultsTextView.isVisible = state.productsList.isEmpty()
                    // Same label rule as the saved-state observer, driven by the count carried in
                    // the state.
                    binding.filterButton.text = if (state.filtersCount == 0) getText(R.string.filter)
                    else getText(R.string.filter).toString() + " (${state.filtersCount})"

                    (binding.productsRv.adapter as SearchResultsAdapter).setData(
                        state.canShowFreeFlag,
                        state.productsList
                    )


                } else if (state is SearchFilterUiContract.UiState.Loading) {
                    showLoading()
                } else if (state is SearchFilterUiContract.UiState.Error) {

                    hideLoading()
                } else if (state is SearchFilterUiContract.UiState.GoToProductDetails) {
                    navigateToCardDetails(state.productInfo)
                }

            }
        }
    }

    private fun hideError() {
        binding.errorIncl.errorTextView.isGone = true
    }

    private fun showError(message: String) {
        binding.errorIncl.errorTextView.isVisible = true
        binding.errorIncl.errorTextView.text = message
    }

    private fun navigateToCardDetails(productInfo: ProductInfo) {
        // TALKIE and SELFIE share one details screen. CAC receives only displayFlags = true and no
        // product. Every other content type opens the generic card details screen.
        when (productInfo.contentType) {
            ContentType.TALKIE, ContentType.SELFIE -> {
                navigate(MainNavGraphDirections.actionTalkieDetailsFragment(productInfo))
            }
            ContentType.SMASHUP -> {
                navigate(MainNavGraphDirections.actionSmashupDetailsFragment(productInfo))
            }
            ContentType.CAC -> {
                navigate(MainNavGraphDirections.actionCacDetailsFragment(displayFlags = true))
            }
            else -> {
                navigate(MainNavGraphDirections.actionCardDetailsFragment(productInfo))
            }
        }
    }

}
