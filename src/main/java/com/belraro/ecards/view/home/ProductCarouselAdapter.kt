/*
 * Shows a fixed list of products as RecyclerView rows and passes a tapped product to the listener.
 * Each bind sets the product binding and the included flags view, then runs the pending bindings
 * so the row is filled at once.
 */
package com.belraro.ecards.view.home

import agi.appbase.domain.model.ProductInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.databinding.HomeProductItemBinding

class ProductCarouselAdapter(
    val carouselProducts: List<ProductInfo>,
    val listener: (ProductInfo) -> Unit
) :
    RecyclerView.Adapter<ProductCarouselAdapter.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false since RecyclerView attaches the row itself.
        val binding = HomeProductItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val productInfo = carouselProducts[position]
        viewHolder.binding.product = productInfo
        viewHolder.binding.flagsIncl.setFlags(productInfo.productFlags)
        // Replaced on each bind so a reused holder reports its current product.
        viewHolder.itemView.setOnClickListener { listener(productInfo) }
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = carouselProducts.size

    class ViewHolder(val binding: HomeProductItemBinding) : RecyclerView.ViewHolder(binding.root)
}
