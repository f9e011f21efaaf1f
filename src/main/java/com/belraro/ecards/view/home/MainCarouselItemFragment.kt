/*
 * Shows one main carousel item read from the "item" argument, binds it to the layout and passes it
 * to the registered callback when the root view is clicked. setOnClickListener must be called
 * before the first click, because callback is lateinit and reading it unset throws
 * UninitializedPropertyAccessException.
 */
package com.belraro.ecards.view.home

import agi.appbase.domain.dto.ProductFlags
import agi.appbase.domain.model.CategoryType
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.MainCarouselItem
import agi.appbase.domain.model.ProductInfo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.belraro.ecards.BaseFragment
import com.belraro.ecards.StubViewModel
import com.belraro.ecards.databinding.HomeMainCarouselItemBinding

class MainCarouselItemFragment : BaseFragment<HomeMainCarouselItemBinding, StubViewModel>() {
    override val viewModel: StubViewModel by viewModels()
    /**
     * Set only through setOnClickListener, with no default value.
     */
    private lateinit var callback: (MainCarouselItem) -> Unit
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HomeMainCarouselItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("unchecked_classs")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and up use the typed getParcelable, older versions the deprecated one. A missing
        // argument falls back to a ProductItem with empty text, id 0, all five flags false and
        // REGULAR types.
        val item: MainCarouselItem =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("item",MainCarouselItem::class.java)
            else {
                @Suppress("deprecation")
                arguments?.getParcelable<MainCarouselItem>("item")
            } ?: MainCarouselItem.ProductItem(
                ProductInfo(
                    id = 0L,
                    thumbUrl = "",
                    title = "",
                    detailsUrl = "",
                    productFlags = ProductFlags(false, false, false, false, false),
                    description = "",
                    contentType = ContentType.REGULAR,
                    categoryType = CategoryType.REGULAR,
                    coverVerse = "",
                    insideVerse = "",
                    picsAndWishesPackageUrl = ""
                )
            )
        view.setOnClickListener { callback(item) }
        binding.setItem(item)
        // Only product items carry flags, so for category items the flags view is left untouched.
        if(item is MainCarouselItem.ProductItem) {
            binding.flagsIncl.setFlags((item as MainCarouselItem.ProductItem).productInfo.productFlags)
        }
    }

    /**
     * Each call replaces the callback set before it.
     */
    fun setOnClickListener(callback: (MainCarouselItem) -> Unit) {
        this@MainCarouselItemFragment.callback = callback
    }
}
