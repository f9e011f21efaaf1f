/*
 * Binds ProductInfo items to product_item rows and reports taps through the constructor callback.
 * setData swaps the list and the free-flag setting and redraws every row. setGridSpanCount only
 * stores the count, which each row reads when it is bound.
 */
package com.belraro.ecards.view.products_cac

import agi.appbase.domain.model.ProductInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import com.belraro.ecards.databinding.ProductItemBinding
import com.bumptech.glide.Glide

/** Create-a-Card products in a grid or a list; in the grid the titles are left out. */
class ProductsCacListAdapter(
    private val itemClickCallback: (ProductInfo) -> Unit
) : RecyclerView.Adapter<ProductsCacListAdapter.ViewHolder>() {

    private var products: List<ProductInfo> = emptyList()
    private var canShowFreeFlag = false
    /**
     * One column by default, which keeps titles visible until a larger count is set.
     */
    private var gridSpanCount = 1

    fun setData(canShowFreeFlag: Boolean, products: List<ProductInfo>) {
        this.canShowFreeFlag = canShowFreeFlag
        this.products = products
        notifyDataSetChanged()
    }

    /**
     * Nothing is redrawn here: rows already bound keep their title visibility until they are bound
     * again, so set this before setData.
     */
    fun setGridSpanCount(spanCount: Int) {
        gridSpanCount = spanCount
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.product_item, viewGroup, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = products[position]
        viewHolder.binding.apply {
            product = item
            flagsIncl.flags = item.productFlags
            flagsIncl.canShowFreeFlag = this@ProductsCacListAdapter.canShowFreeFlag
            // Titles show only for a span count of exactly 1; with 2 or 3 columns they are hidden.
            productTitle.isVisible = gridSpanCount == 1
            Glide.with(root.context).load(item.thumbUrl).into(productThumb)
            root.setOnClickListener { itemClickCallback(item) }
        }
    }

    class ViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root)
}
