/*
 * Shows a two-column grid of products for one category, with a search box above it. User input
 * goes to ProductsViewModel as ProductsAction values, and the fragment reacts to the ProductsState
 * values it emits. Item clicks and search submissions go to the view model. It answers with
 * Content, navigation or error states, which the observer turns into list updates, screen changes,
 * toasts or an inline error message.
 */
package com.belraro.ecards.view.products

import agi.appbase.analytics.CatalogAwareEventBuilder
import agi.appbase.analytics.Event
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.ProductInfo
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentProductsBinding
import com.belraro.ecards.util.GridSpacingItemDecorator
import com.belraro.ecards.util.Utils
import com.belraro.ecards.view.extension.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductsFragment : Hilt_ProductsFragment<FragmentProductsBinding, ProductsViewModel>() {

    /**
     * The adapter is created lazily on first use in configureViews. Its click callback wraps the
     * tapped item in ItemClicked, so the view model decides whether to navigate.
     */
    private val productsCategoryAdapter: ProductsAdapter by lazy {
        ProductsAdapter(itemClickCallback = {
            viewModel.takeAction(ProductsAction.ItemClicked(it))
        })
    }

    override val viewModel: ProductsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentProductsBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered and the views are wired before Start is sent, so the adapter
        // is already attached when the first Content state arrives.
        observeData(viewModel)
        configureViews()
        viewModel.takeAction(ProductsAction.Start)
    }

    private fun configureViews() {
        hideToolbar()
        with(binding) {
            listGridButton.isVisible = false
            searchContacts.isVisible = true
            search.setOnClickListener {
                startSearch()
            }
            with(searchEt) {
                // Returning true consumes the search key. Any other IME action returns false and
                // keeps its default handling.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        startSearch()
                        true
                    } else {
                        false
                    }
                }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Any edit hides the message shown by showError, so an old SearchError message
                    // does not stay on screen while the user retypes.
                    override fun afterTextChanged(s: Editable?) {
                        hideError()
                    }
                })
                // While the field has focus, the cancel button is visible and the search icon is
                // tinted amber. SRC_IN keeps the icon's shape and alpha but replaces its colour
                // with the tint.
                setOnFocusChangeListener { _, hasFocus ->
                    cancelSearch.isVisible = hasFocus
                    search.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            if (hasFocus) R.color.amber else R.color.button_search
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
            // Clearing focus fires the focus listener above, which hides this button and restores
            // the normal tint. The keyboard is dismissed explicitly as a separate step.
            cancelSearch.setOnClickListener {
                searchEt.clearFocus()
                requireActivity().hideKeyboard()
            }
            productsRecyclerView.apply {
                // The grid has two columns with 5 dp spacing, converted to pixels for the current
                // screen density.
                layoutManager = GridLayoutManager(this@ProductsFragment.context, 2)
                adapter = productsCategoryAdapter
                addItemDecoration(GridSpacingItemDecorator(Utils.dpToPx(5, this@ProductsFragment.resources)))
            }
        }
    }

    private fun observeData(viewModel: ProductsViewModel) {
        viewModel.state.observe(viewLifecycleOwner, Observer { state: ProductsState? ->
            if (state == null) {
                return@Observer
            }
            if (isDetached) {
                return@Observer
            }
            // Every state except Loading first hides the spinner, so errors, content and
            // navigation states all end a loading phase.
            if (state !is ProductsState.Loading) {
                hideLoading()
            }
            if (state is ProductsState.Loading) {
                showLoading()
            } else if (state is ProductsState.Error) {
                Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
            } else if (state is ProductsState.Content) {
                handleContent(state.title, state.canShowFreeFlag, state.products)
            } else if (state is ProductsState.GoToProductDetails) {
                navigateToProductDetails(state.productInfo)
            } else if (state is ProductsState.SearchError) {
                showError(getString(state.errorType.res))
            } else if (state is ProductsState.GoToSearchResults) {
                navigateToSearchResults(state.searchQuery)
            }
        })
    }

    /**
     * Replaces the adapter's items with the new list and passes the flag that controls the free
     * marker.
     */
    private fun handleContent(title: String, canShowFreeFlag: Boolean, products: List<ProductInfo>) {
        binding.productsTitleTextView.text = title
        productsCategoryAdapter.set(canShowFreeFlag, content = products)
    }

    /**
     * Logs the view event before choosing a destination by content type. TALKIE and SELFIE both
     * open talkie details. CAC opens its screen with only displayFlags set, not the product. Any
     * type not listed opens card details.
     */
    private fun navigateToProductDetails(productInfo: ProductInfo) {
        reportProductView(productInfo.id.toString())
        when {
            productInfo.contentType == ContentType.TALKIE ||
                    productInfo.contentType == ContentType.SELFIE ->
                MainNavGraphDirections.actionTalkieDetailsFragment(productInfo)
            productInfo.contentType == ContentType.SMASHUP ->
                MainNavGraphDirections.actionSmashupDetailsFragment(productInfo)
            productInfo.contentType == ContentType.CAC -> MainNavGraphDirections.actionCacDetailsFragment(
                displayFlags = true
            )
            else -> MainNavGraphDirections.actionCardDetailsFragment(productInfo)
        }.also { navigate(it) }
    }

    /**
     * Builds a Navigational/Open event tagged with the content id and CARD_SELECTED_FROM set to
     * CATEGORY_LIST, then sends it through the inherited reporter.
     */
    private fun reportProductView(contentId: String) {
        CatalogAwareEventBuilder(Event.Category.Navigational, Event.Action.Open)
            .apply { setContentId(contentId) }
            .build()
            .addAttribute(
                Event.Attribute.CARD_SELECTED_FROM,
                Event.Value.CATEGORY_LIST
            ).also { reporter.sendEvent(it) }
    }

    /**
     * Passes the query under the key "searchTxt", which the search results screen must read back
     * under that same name.
     */
    private fun navigateToSearchResults(searchQuery: String) {
        findNavController().navigate(
            R.id.searchResultsFragment,
            bundleOf("searchTxt" to searchQuery),
        )
    }

    private fun showError(message: String) {
        with(binding.errorTextView) {
            isVisible = true
            text = message
        }
    }

    private fun hideError() {
        binding.errorTextView.isVisible = false
    }

    /**
     * The text is sent as typed, including when it is empty. Validation is left to the view model,
     * which can answer with SearchError.
     */
    private fun startSearch() {
        viewModel.takeAction(ProductsAction.Search(binding.searchEt.text.toString()))
    }
}
