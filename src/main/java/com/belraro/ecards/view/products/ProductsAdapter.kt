/*
 * Shows a list of ProductInfo in a RecyclerView, one CategoryItemBinding row per item, and reports
 * taps through the callback passed to the constructor. set replaces the whole list and the
 * free-flag setting, then asks for a full redraw. Binding assigns an item to its holder, and the
 * holder's productInfo setter fills in the thumbnail, title and flags.
 */
package com.belraro.ecards.view.products

import agi.appbase.domain.model.ProductInfo
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.databinding.CategoryItemBinding
import com.bumptech.glide.Glide

class ProductsAdapter(private val itemClickCallback: (ProductInfo) -> (Unit)) :
    RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {

    /**
     * The adapter owns this list, and set copies the caller's items into it, so later edits to the
     * caller's list do not show until set is called again.
     */
    private var contentList: MutableList<ProductInfo> = mutableListOf()
    private var canShowFreeFlag: Boolean = false

    /**
     * Clearing before addAll replaces the list rather than appending to it: set(false, [a, b])
     * after three items leaves a count of 2. notifyDataSetChanged then has every row rebound.
     */
    fun set(canShowFreeFlag: Boolean, content: List<ProductInfo>) {
        this.canShowFreeFlag = canShowFreeFlag
        contentList.clear()
        contentList.addAll(content)
        notifyDataSetChanged()
    }

    override fun getItemCount() = contentList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.productInfo = contentList[position]
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(viewGroup.context))
        return ViewHolder(viewGroup.context, binding, canShowFreeFlag, itemClickCallback)
    }

    class ViewHolder(
        val context: Context,
        private val binding: CategoryItemBinding,
        val canShowFreeFlag: Boolean,
        itemClickCallback: (ProductInfo) -> (Unit),
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            val holder = this
            binding.run {
                // The listener is set once per holder and reads productInfo at tap time, so a
                // recycled holder reports the item it shows now. With no item bound yet, a tap
                // does nothing.
                contentLayout.setOnClickListener {
                    holder.productInfo?.let {
                        itemClickCallback(it)
                    }
                }
            }
        }

        /**
         * Assigning a non-null value pushes its thumbnail, title, flags and this holder's
         * free-flag setting into the views. onBindViewHolder always assigns a list element, so
         * this path runs on every bind.
         */
        var productInfo: ProductInfo? = null
            set(value) {
                field = value
                value?.run {
                    Glide.with(context)
                        .load(thumbUrl)
                        .into(binding.imageView)
                    binding.titleTextView.setText(title)
                    binding.flagsIncl.setFlags(productFlags)
                    binding.flagsIncl.setCanShowFreeFlag(canShowFreeFlag)
                }
            }
    }
}
