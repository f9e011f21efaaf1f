/*
 * Shows a vertical list of categories with a search box above it. Every user gesture is sent to
 * CategoriesViewModel as a CategoriesAction, and the fragment renders whichever CategoriesState
 * the view model publishes. onViewCreated sets up the views and starts observing before it sends
 * Start, so the first state that Start produces is not missed. Content states fill the adapter and
 * set the activity title. Navigation states open products, search results or home. Error states
 * share one error text view, which is hidden again whenever the search text changes.
 */
package com.belraro.ecards.view.categories

import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.ContentType
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentMainListBinding
import com.belraro.ecards.view.extension.hideKeyboard
import com.belraro.ecards.view.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment<FragmentMainListBinding, CategoriesViewModel>() {

    override val viewModel: CategoriesViewModel by viewModels()

    /**
     * Built on first use in configureViews. An item click is turned into an ItemClicked action
     * rather than navigating directly, so the view model decides what happens next.
     */
    private val occasionsAdapter: CategoriesAdapter by lazy {
        CategoriesAdapter {
            viewModel.takeAction(CategoriesAction.ItemClicked(it))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        observeData(viewModel)
        viewModel.takeAction(CategoriesAction.Start)
    }

    /**
     * A back press becomes a BackClicked action, and returning true reports it as handled.
     */
    override fun handleOnBackClicked(): Boolean {
        viewModel.takeAction(CategoriesAction.BackClicked)
        return true
    }

    private fun configureViews() {
        binding.searchContacts.isVisible = true
        with(binding.mainListRecyclerView) {
            layoutManager = LinearLayoutManager(this@CategoriesFragment.context, RecyclerView.VERTICAL, false)
            adapter = occasionsAdapter
        }

        binding.search.setOnClickListener {
            startSearch()
        }

        binding.searchEt.apply {
            // Only the keyboard's search action starts a search. Returning false for other actions
            // leaves them to the default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch()
                    true
                } else {
                    false
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                // Any edit to the query clears an error left by a failed load or search.
                override fun afterTextChanged(s: Editable?) {
                    hideError()
                }
            })

            // While the field has focus, the cancel button is visible and the search icon is
            // tinted amber. Losing focus reverts both.
            setOnFocusChangeListener { _, hasFocus ->
                binding.cancelSearch.isVisible = hasFocus
                binding.search.setColorFilter(
                    ContextCompat.getColor(
                        this.context,
                        if (hasFocus) R.color.amber else R.color.button_search
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        // Cancel only clears focus and hides the keyboard. The typed text stays in the field.
        binding.cancelSearch.setOnClickListener {
            binding.searchEt.clearFocus()
            requireActivity().hideKeyboard()
        }
    }

    private fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }

    /**
     * The raw text is sent as it is, so an empty query still produces a Search action.
     */
    private fun startSearch() {
        viewModel.takeAction(
            CategoriesAction.Search(
                searchText = binding.searchEt.text.toString()
            )
        )
    }

    private fun observeData(viewModel: CategoriesViewModel) {
        // Tied to the view lifecycle, so updates stop once the view is destroyed. Null states and
        // states arriving while detached are dropped.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            if (isDetached) return@observe
            // Every non-Loading state hides the spinner first, so the branches below don't have
            // to.
            if (state != CategoriesState.Loading) {
                hideLoading()
            }
            when (state) {
                is CategoriesState.Loading -> showLoading()
                is CategoriesState.Error -> showError(state.message)
                is CategoriesState.Content -> handleContent(state.categoryList)
                is CategoriesState.GoToProducts -> navigateToProducts(state.contentType)
                is CategoriesState.SearchError -> showError(getString(state.errorType.res))
                is CategoriesState.GoBackToHome -> navigateBackHome()
                is CategoriesState.GoToSearchResults -> navigateToSearchResults(state.searchQuery)
                is CategoriesState.NoInternet -> showError(resources.getString(R.string.no_internet_connection))
                is CategoriesState.Idle -> { }
            }
        }
    }

    private fun handleContent(occasionsCartridge: Cartridge) {
        // An empty title keeps the current one. The cast requires the host activity to be
        // MainActivity.
        if (occasionsCartridge.title.isNotEmpty()) {
            (requireActivity() as MainActivity).updateTitle(occasionsCartridge.title)
        }
        // A null category list leaves the previous items in the adapter, but the list still
        // scrolls back to the top.
        occasionsCartridge.categories?.let { list ->
            occasionsAdapter.set(list)
        }
        binding.mainListRecyclerView.scrollToPosition(0)
    }

    private fun navigateToProducts(contentType: ContentType) {
        when (contentType) {
            // Only CAC content gets its own products screen. Every other content type goes to the
            // general products destination.
            ContentType.CAC -> findNavController().navigate(MainNavGraphDirections.actionProductsCacFragment())
            else -> findNavController().navigate(MainNavGraphDirections.actionProductsFragment())
        }
    }

    private fun navigateToSearchResults(searchQuery: String) {
        // The query is passed under the "searchTxt" key, so the search results destination must
        // read that same key.
        val args = bundleOf("searchTxt" to searchQuery)
        findNavController().navigate(R.id.searchResultsFragment, args)
    }

    private fun navigateBackHome() {
        // Pops the back stack down to homeFragment, keeping homeFragment itself because inclusive
        // is false.
        findNavController().popBackStack(R.id.homeFragment, false)
    }

    private fun showError(message: String) {
        binding.errorTextView.apply {
            visibility = View.VISIBLE
            text = message
        }
    }
}
