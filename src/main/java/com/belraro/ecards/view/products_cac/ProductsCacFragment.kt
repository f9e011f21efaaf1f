/*
 * Shows a product catalogue as a grid or single-column list, with a search box and navigation, all
 * driven by the states of ProductsCacViewModel. onViewCreated subscribes to the state before
 * sending RestoreSpanCount and then Start. The SpanCountRestored state runs configureViews, which
 * builds the layout manager and wires up the toggle and search controls. ContentLoaded fills the
 * adapter. User input goes to the view model as ProductsCacAction values, and navigation states
 * become NavController calls. Each list/grid toggle stores the new span count back in the view
 * model.
 */
package com.belraro.ecards.view.products_cac

import agi.appbase.domain.model.ProductInfo
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentProductsBinding
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.belraro.ecards.view.extension.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductsCacFragment : Hilt_ProductsCacFragment<FragmentProductsBinding, ProductsCacViewModel>() {

    /**
     * The base class reads the view model through this property; it returns the fragment-scoped
     * instance from the viewModels delegate below.
     */
    override val viewModel get() = productsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()

        // Views are set up only when the SpanCountRestored state arrives, so layoutManager is not
        // initialised until then.
        productsViewModel.takeAction(ProductsCacAction.RestoreSpanCount)
        productsViewModel.takeAction(ProductsCacAction.Start)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered here and removed in onDetach, so the listener is active exactly while the
        // fragment is attached.
        findNavController().addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onDetach() {
        super.onDetach()

        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
    }

    /**
     * Sends Start again when navigation comes back to this destination while the fragment is
     * resumed, such as after popping back from a details screen. The isResumed check skips calls
     * made while the fragment is not resumed.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, nd, _ ->
        if (nd.id == R.id.productsCacFragment && isResumed) {
            productsViewModel.takeAction(ProductsCacAction.Start)
        }
    }

    private fun configureViews(spanCount: Int) {
        hideToolbar()
        setupGridLayout(spanCount)
        updateListGridLayout()

        binding.listGridButton.isVisible = true
        binding.listGridButton.setOnDebouncedClickListener {
            // For example, with the flag true (two columns), a click sets it false,
            // updateListGridLayout sets the span count to 1, and CacheSpanCount(1) is sent.
            isListGridButtonShowingList = !isListGridButtonShowingList

            updateListGridLayout()

            val lLayoutManager = binding.productsRecyclerView.layoutManager as GridLayoutManager
            // Reads the span count that updateListGridLayout has just applied, not the value
            // configureViews received.
            val spanCount = lLayoutManager.spanCount

            productsViewModel.takeAction(ProductsCacAction.CacheSpanCount(spanCount))
        }

        setupSearch()
    }

    private fun setupSearch() {
        binding.search.setOnClickListener {
            startSearch()
        }
        // Returns true only for the keyboard's search action, which marks it handled; other
        // actions get the default handling.
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false

        }
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit to the query clears the error shown for it.
                hideError()
            }
        })
        binding.searchEt.setOnFocusChangeListener { v, hasFocus ->
            binding.cancelSearch.isVisible = hasFocus
            // While focused, the search icon is tinted amber and the cancel button shows; losing
            // focus reverts both.
            val color = ContextCompat.getColor(v.context, if (hasFocus) { R.color.amber } else R.color.button_search)
            binding.search.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        binding.cancelSearch.setOnClickListener {
            // Clearing focus fires the focus listener above, which hides the cancel button.
            binding.searchEt.clearFocus()

            requireActivity().hideKeyboard()
        }
    }

    private fun startSearch() {
        // The text is sent exactly as typed, including an empty string; any checking is left to
        // the view model.
        productsViewModel.takeAction(ProductsCacAction.Search(binding.searchEt.text.toString()))
    }

    private fun setupGridLayout(spanCount: Int) {
        layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.productsRecyclerView.layoutManager = layoutManager
        prodAdapter.setGridSpanCount(layoutManager.spanCount)
        binding.productsRecyclerView.adapter = prodAdapter
        // Only a span count of 2 sets the flag true. Any other value sets it false, which
        // updateListGridLayout turns into one column.
        isListGridButtonShowingList = spanCount == 2
    }

    private fun observeData() {
        productsViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                // Null states are ignored. Every other state clears the error first, so an error
                // stays visible only until the next state arrives.
                null -> return@Observer
                else -> hideError()
            }

            if (state !is ProductsCacState.Loading) {
                // The loading indicator is hidden for every state except Loading.
                hideLoading()
            }

            when (state) {
                is ProductsCacState.Error -> showError(state.message)
                is ProductsCacState.Loading -> showLoading()
                is ProductsCacState.SpanCountRestored -> handleSpanCountRestored(state.spanCount)
                is ProductsCacState.ContentLoaded -> handleContentLoaded(
                    canShowFreeFlag = state.canShowFreeFlag,
                    title = state.title,
                    products = state.products
                )
                is ProductsCacState.GoToCreatacardDetails -> navigateToCreatacardDetails()
                ProductsCacState.GoBack -> navigateBack()
                // GoBack and NoInternet are matched by equality, not by type.
                ProductsCacState.NoInternet -> showError(resources.getString(R.string.no_internet_connection))
                is ProductsCacState.SearchError -> showError(state.errorType.res.let(::getString))
                is ProductsCacState.GoToSearchResults -> navigateToSearchResults(searchQuery = state.searchQuery)
                else -> Unit
            }
        })
    }

    private fun navigateToSearchResults(searchQuery: String) {
        // The query is passed to the search results destination under the key "searchTxt".
        val bundle = bundleOf(
            "searchTxt" to searchQuery
        )
        findNavController().navigate(R.id.searchResultsFragment, bundle)
    }

    private fun handleSpanCountRestored(spanCount: Int) {
        configureViews(spanCount)
    }

    private fun handleContentLoaded(canShowFreeFlag: Boolean, title: String, products: List<ProductInfo>) {
        binding.productsTitleTextView.text = title

        prodAdapter.setData(
            canShowFreeFlag = canShowFreeFlag,
            products = products
        )
    }

    private fun navigateToCreatacardDetails() {
        findNavController().navigate(
            MainNavGraphDirections.actionCacDetailsFragment(true, true)
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Returning true consumes the back press. The view model then decides whether to emit GoBack,
     * which pops the back stack.
     */
    override fun handleOnBackClicked(): Boolean {
        productsViewModel.takeAction(ProductsCacAction.BackClicked)

        return true
    }

    private fun showError(message: String) {
        binding.errorTextView.isVisible = true
        binding.errorTextView.text = message
    }

    private fun hideError() {
        binding.errorTextView.isVisible = false
    }

    /**
     * Created lazily on first use in setupGridLayout. Item clicks are forwarded to the view model
     * as ItemClicked.
     */
    private val prodAdapter by lazy {
        ProductsCacListAdapter { item ->
            productsViewModel.takeAction(ProductsCacAction.ItemClicked(item))
        }
    }

    /**
     * Assigned only in setupGridLayout. Any read before SpanCountRestored arrives throws.
     */
    private lateinit var layoutManager: GridLayoutManager
    private var isListGridButtonShowingList = true

    private val productsViewModel by viewModels<ProductsCacViewModel>()

    private fun updateListGridLayout() {
        val rv = binding.productsRecyclerView

        (rv.layoutManager as GridLayoutManager).apply {
            // Two columns when the flag is true, one column otherwise.
            this.spanCount = if (isListGridButtonShowingList) { 2 } else { 1 }
        }

        // Marks every item as changed so that each one rebinds for the new span. When there is no
        // adapter, the count is 0.
        rv.adapter?.notifyItemRangeChanged(0, rv.adapter?.itemCount ?: 0)
        (binding.productsRecyclerView.adapter as ProductsCacListAdapter).apply {
            // The adapter is given the current span count so its items can lay themselves out for
            // it.
            setGridSpanCount(layoutManager.spanCount)
        }
        rv.layoutManager = layoutManager

        // The list icon is shown while in two-column mode, and the grid icon while in one-column
        // mode.
        if (isListGridButtonShowingList) {
            binding.listGridButton.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_list_view))
        } else {
            binding.listGridButton.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_grid_view))
        }
    }
}
