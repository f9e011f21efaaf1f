/*
 * Builds the home screen from a shared view model and sends every user action back to it as a
 * HomeAction. onViewCreated wires the search field, subscribes to the state and navigation
 * streams, and then sends Start. Each state is handled in turn: the loader is toggled, errors are
 * shown, content becomes carousels, and GoTo states navigate. handleContent turns the content
 * state into carousel sections, appended in list order to one container. Every adapter and click
 * listener it creates calls back into the same view model.
 */
package com.belraro.ecards.view.home

import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.CartridgeType
import agi.appbase.domain.model.Category
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.MainCarouselItem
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentHomeBinding
import com.belraro.ecards.databinding.HomeCelebrateTodayLayoutBinding
import com.belraro.ecards.databinding.HomeMainCarouselBinding
import com.belraro.ecards.databinding.HomePopularCategoriesLayoutBinding
import com.belraro.ecards.databinding.HomeProductCarouselLayoutBinding
import com.belraro.ecards.view.extension.hideKeyboard
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment:
    Hilt_HomeFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * and outlives recreation of this fragment's view.
     */
    override val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are configured and observers registered before Start is sent, so the states that
        // Start triggers find both the listeners and the observer in place.
        configureViews()
        observeData(viewModel)
        viewModel.takeAction(HomeAction.Start)
    }

    private fun observeData(viewModel: HomeViewModel) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. On
        // the next view it replays the latest state to the new observer.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            if (isDetached) return@observe
            // The loader is hidden for every state except Loading, before the state-specific
            // branch runs.
            if (state !is HomeState.Loading) hideLoading()
            when (state) {
                is HomeState.Idle -> { }
                is HomeState.Loading -> showLoading()
                is HomeState.Error -> {
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                }
                is HomeState.SearchError -> {
                    val errorMessage = getString(state.errorType.res)
                    showError(errorMessage)
                }
                is HomeState.Content -> {
                    handleContent(state.carousels, state.recommendations, state.mainHomeCard)
                }
                is HomeState.GoToShareOptions -> {
                    navigateToShareOptions()
                }
                is HomeState.GoToCategories -> {
                    navigateToCategories()
                }
                is HomeState.GoToProducts -> {
                    navigateToProducts(state.contentType)
                }
                is HomeState.GoToCardDetails -> {
                    navigateToCardDetails(state.product)
                }
            }

        }

        // Navigation events that arrive while the view is not RESUMED are ignored here, not
        // queued.
        viewModel.navDirection.observe(viewLifecycleOwner) { navDirection ->
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            navigate(navDirection)
        }
    }

    private fun configureViews() {
        hideToolbar()
        binding.search.setOnClickListener {
            startSearch()
        }

        // Only the keyboard's search action is consumed (true). Returning false for other actions
        // leaves them to the default handling.
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    startSearch()
                    true
                }
                else -> false
            }
        }

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit to the query hides an error shown by showError.
            override fun afterTextChanged(s: Editable?) {
                hideError()
            }
        })
        // While the field has focus the cancel button is visible and the search icon is tinted
        // amber. SRC_IN keeps the icon's shape and alpha and replaces its colour.
        binding.searchEt.setOnFocusChangeListener { view, hasFocus ->
            binding.cancelSearch.visibility = when (hasFocus) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            binding.search.setColorFilter(
                ContextCompat.getColor(
                    view.context,
                    if (hasFocus) R.color.amber else R.color.button_search
                ),
                PorterDuff.Mode.SRC_IN
            )
        }
        binding.cancelSearch.setOnClickListener {
            // Clearing focus also fires the focus listener above, which hides the cancel button
            // and restores the icon tint.
            binding.searchEt.clearFocus()
            requireActivity().hideKeyboard()
        }
    }

    private fun startSearch() {
        // The raw text is sent untrimmed. An empty field still produces a Search action.
        viewModel.takeAction(HomeAction.Search(searchText = binding.searchEt.text.toString()))
    }

    private fun handleContent(
        cartridges: List<Cartridge>,
        recommendations: Cartridge?,
        mainHomeCard: Cartridge?
    ) {

        // Without recommendations the list is used as given. Otherwise a mutable copy is made, so
        // the state's own list is never modified.
        var finalList = cartridges
        if (recommendations != null) {
            finalList = cartridges.toMutableList().apply {
                val popularCatIndex = indexOfFirst {
                    it.type == CartridgeType.POPULAR_CATEGORIES
                }
                // Recommendations go right after Popular Categories, or at index 1 if it is missing.
                val position: Int = if (popularCatIndex == -1) {
                    // On an empty list this is minOf(1, 0) = 0, so the recommendations become the
                    // only entry.
                    minOf(1, size)
                } else {
                    // Example: [SPOTLIGHT, POPULAR_CATEGORIES, PRODUCTS] gives index 1, so
                    // position 2 yields [SPOTLIGHT, POPULAR_CATEGORIES, recommendations,
                    // PRODUCTS]. The index is always below size, so minOf never clamps here.
                    minOf(popularCatIndex + 1, size)
                }

                add(position, recommendations)
            }
        }

        finalList.forEach {
            when (it.type) {
                CartridgeType.SPOTLIGHT -> {
                    // The page order is the main home card's products, then its categories, then
                    // the spotlight cartridge's own products. With 1, 2 and 3 of these, the pages
                    // are 0, 1–2 and 3–5. A null mainHomeCard contributes nothing.
                    val carouselItems = mutableListOf<MainCarouselItem>().apply {
                        mainHomeCard?.products?.forEach { product ->
                            add(MainCarouselItem.ProductItem(product))
                        }
                        mainHomeCard?.categories?.forEach { category ->
                            add(MainCarouselItem.CategoryItem(category))
                        }
                        it.products?.forEach { product ->
                            add(MainCarouselItem.ProductItem(product))
                        }
                    }
                    loadCarousel(carouselItems)
                }

                CartridgeType.POPULAR_CATEGORIES -> loadPopularCategoriesCarousel(it.categories)
                CartridgeType.PRODUCTS -> loadProductCarousel(it)
                CartridgeType.CATEGORIES -> loadFeaturedCategoriesCarousel(it)
                CartridgeType.CELEBRATE_TODAY -> loadCelebrateTodayCarousel(it)
                else -> {}
            }
        }
    }

    private fun loadCarousel(items: List<MainCarouselItem>?) {
        // A null list adds no section.
        items ?: return
        val bindingCarousel = HomeMainCarouselBinding.inflate(
            layoutInflater,
            binding.carouselContainer,
            true
        )
        // Disabling state saving stops ViewPager2 from saving and restoring its current page and
        // page fragments for this pager.
        bindingCarousel.vpCarousel.isSaveEnabled = false
        // Page fragments are owned by the activity's fragment manager and lifecycle, not this
        // fragment's.
        bindingCarousel.vpCarousel.adapter = object : FragmentStateAdapter(requireActivity()) {
            override fun getItemCount(): Int = items.size
            override fun createFragment(position: Int): Fragment {
                val fragment = MainCarouselItemFragment()
                fragment.setOnClickListener {
                    // The click listener captures this page's position, so the view model receives
                    // both the clicked item and its index.
                    viewModel.takeAction(HomeAction.MainCarouselItemClicked(it, position))
                }
                // bundleOf only accepts types a Bundle can store, such as Parcelable or
                // Serializable. Any other MainCarouselItem type would throw
                // IllegalArgumentException here.
                fragment.arguments = bundleOf("item" to items[position])
                return fragment
            }

        }
        // The empty tab configurator makes one bare tab per page, which serves as the page
        // indicator. attach() needs the adapter set first, otherwise it throws
        // IllegalStateException.
        TabLayoutMediator(
            bindingCarousel.carouselIndicator,
            bindingCarousel.vpCarousel
        ) { _, _ ->
        }.attach()

        // Up to three pages on each side of the current one are created and kept.
        bindingCarousel.vpCarousel.offscreenPageLimit = 3
    }

    private fun loadPopularCategoriesCarousel(categories: List<Category>?) {
        // Null categories add no section, and no title or view-all link either.
        categories ?: return
        val bindingCarousel = HomePopularCategoriesLayoutBinding.inflate(
            layoutInflater,
            binding.carouselContainer,
            true
        )
        bindingCarousel.rvPopular.apply {
            // Categories scroll horizontally. Each tap sends CategoryClicked with the tapped
            // category.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = PopularCategoriesAdapter(categories) {
                viewModel.takeAction(HomeAction.CategoryClicked(it))
            }
        }
    }

    private fun loadProductCarousel(cartridge: Cartridge) {
        // A cartridge without products adds no section at all, so its title and view-all link are
        // dropped too.
        val products = cartridge.products ?: return
        val bindingCarousel = HomeProductCarouselLayoutBinding.inflate(
            layoutInflater,
            binding.carouselContainer,
            true
        )
        bindingCarousel.carouselTitle = cartridge.title
        bindingCarousel.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = ProductCarouselAdapter(products) {
                viewModel.takeAction(HomeAction.ProductClicked(it))
            }
        }
        bindingCarousel.tvViewAll.apply {
            // "View all" appears only when viewAllUrl is non-empty. The click passes the whole
            // cartridge, not just the URL.
            visibility = if (cartridge.viewAllUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                viewModel.takeAction(HomeAction.CategoryViewAllClicked(cartridge))
            }
        }
    }

    private fun loadFeaturedCategoriesCarousel(cartridge: Cartridge) {
        cartridge.categories ?: return

        // Featured categories reuse the product carousel layout, with a category adapter in place
        // of the product one.
        val bindingCarousel = HomeProductCarouselLayoutBinding.inflate(
            layoutInflater,
            binding.carouselContainer,
            true
        )
        bindingCarousel.carouselTitle = cartridge.title
        bindingCarousel.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = FeaturedCategoryAdapter(cartridge.categories ?: emptyList()) {
                viewModel.takeAction(HomeAction.CategoryClicked(it))
            }
        }
        bindingCarousel.tvViewAll.apply {
            visibility = if (cartridge.viewAllUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                viewModel.takeAction(HomeAction.CategoryViewAllClicked(cartridge))
            }
        }
    }

    private fun loadCelebrateTodayCarousel(
        productCartridge: Cartridge
    ) {
        // Unlike the other sections, this one is inflated even when the cartridge has no products.
        val bindingCarousel = HomeCelebrateTodayLayoutBinding.inflate(
            layoutInflater,
            binding.carouselContainer,
            true
        )
        // Only the first product is shown. With none, the binding's product stays unset.
        productCartridge.products?.firstOrNull()?.let {
            bindingCarousel.product = it
        }

        bindingCarousel.imageView.setOnClickListener {
            // The click is a no-op when no product was bound.
            bindingCarousel.product?.let {
                viewModel.takeAction(HomeAction.ProductClicked(it))
            }
        }
        bindingCarousel.viewAllTextView.apply {
            visibility =
                if (productCartridge.viewAllUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener {
                viewModel.takeAction(HomeAction.CategoryViewAllClicked(productCartridge))
            }
        }
    }

    private fun navigateToShareOptions() {
        val directions = MainNavGraphDirections.actionShareOptionsFragment()
        findNavController().navigate(directions)
    }

    private fun navigateToCategories() {
        navigate(MainNavGraphDirections.actionCategoriesFragment())
    }

    private fun navigateToProducts(contentType: ContentType) {
        when (contentType) {
            // CAC content opens its own product list. Every other content type shares the generic
            // products screen.
            ContentType.CAC -> {
                findNavController().navigate(MainNavGraphDirections.actionProductsCacFragment())
            }
            else -> {
                findNavController().navigate(MainNavGraphDirections.actionProductsFragment())
            }
        }
    }

    private fun navigateToCardDetails(productInfo: ProductInfo) {
        when (productInfo.contentType) {
            // The CAC details screen receives only displayFlags, not the product.
            ContentType.CAC -> navigate(
                MainNavGraphDirections.actionCacDetailsFragment(
                    displayFlags = true
                )
            )
            // SELFIE and TALKIE share the talkie details screen. Any other content type, except
            // CAC and SMASHUP, opens the generic card details.
            ContentType.SELFIE, ContentType.TALKIE -> navigate(
                MainNavGraphDirections.actionTalkieDetailsFragment(
                    product = productInfo
                )
            )
            ContentType.SMASHUP -> navigate(
                MainNavGraphDirections.actionSmashupDetailsFragment(product = productInfo)
            )
            else -> navigate(
                MainNavGraphDirections.actionCardDetailsFragment(product = productInfo)
            )
        }
    }

    private fun showError(message: String) {
        // The error stays visible until the search text changes, because afterTextChanged calls
        // hideError.
        binding.errorTextView.apply {
            visibility = View.VISIBLE
            setText(message)
        }
    }

    private fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }
}
