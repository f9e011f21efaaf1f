package com.belraro.ecards.view.search_results

import agi.appbase.domain.model.ProductInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import com.belraro.ecards.databinding.ProductItemBinding
import com.bumptech.glide.Glide

/**
 * Displays a collection of [ProductInfo] in a [RecyclerView]
 *
 * @property [itemClickCallback] - Passes the touched [ProductInfo]
 *
 */
class SearchResultsAdapter(
    val itemClickCallback: (ProductInfo) -> Unit
        )
    : ListAdapter<ProductInfo, SearchResultsAdapter.ViewHolder>(SearchResultsDiffCallback) {

    //get a reference to the current list being displayed
    private var items: List<ProductInfo> = emptyList()

    //determines if we should display the "Free" flag in the product flags area
    private var canShowFreeFlag : Boolean = false

    /**
     * Updates the "canShowFreeFlag" boolean and the [ProductInfo] list of items we are displaying
     */
    fun setData(canShowFreeFlag: Boolean, list: List<ProductInfo>) {
        // Set before submitList so rows bound during this update read the new value; rows whose
        // ProductInfo is unchanged are not rebound and keep the flag they were bound with.
        this.canShowFreeFlag = canShowFreeFlag
        submitList(list)
    }

    /**
     * Submits a list to be diffed, and displayed.
     *
     * If a list is already being displayed, a diff will be computed on a background thread, which will dispatch Adapter.notifyItem events on the main thread.
     */
    override fun submitList(list: List<ProductInfo>?) {
        //update the list, if provided
        if (list != null){
            items = list
        }

        //diff, commit, and display the list
        super.submitList(list)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<ProductItemBinding>(LayoutInflater.from(viewGroup.context), R.layout.product_item, viewGroup, false)
        return ViewHolder(canShowFreeFlag, binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)

        viewHolder.binding.apply {
            product = item
            flagsIncl.flags = item.productFlags
            // Read from the adapter on each bind rather than from the holder, whose copy is fixed
            // when the holder is created.
            flagsIncl.canShowFreeFlag = this@SearchResultsAdapter.canShowFreeFlag
            // Loading into the same view replaces its earlier Glide request, so a recycled row
            // does not show an old thumbnail.
            Glide.with(viewHolder.itemView.context).load(item.thumbUrl).into(productThumb)
            // Reset on every bind so a recycled view reports the item now shown, not the one it
            // first held.
            viewHolder.itemView.setOnClickListener {
                //passes the current item touched to the itemClick function that was passed in
                itemClickCallback(item)
            }
        }
    }

    //held by the RecyclerView.ViewHolder to represent visible items and cache views that we offscreen (avoids constantly re-creating views)
    class ViewHolder(val canShowFreeFlag: Boolean, val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    /*
        A specialized callback class for the ListAdapater to calculate the difference between two [ProductInfo] for RecyclerView
     */
    object SearchResultsDiffCallback : DiffUtil.ItemCallback<ProductInfo>() {
        /**
         * @return True if the items represent the same product, False otherwise
         */
        override fun areItemsTheSame(oldItem: ProductInfo, newItem: ProductInfo) =
            oldItem.id == newItem.id

        /**
         * @return True if the item's contents are the same, False otherwise
         */
        override fun areContentsTheSame(oldItem: ProductInfo, newItem: ProductInfo) =
            oldItem == newItem && oldItem.id == newItem.id
    }
}
