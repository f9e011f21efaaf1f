/*
 * Shows the subscription products as text rows, marks the selected one with a background, and
 * passes a clicked product to the listener. The view model's next Content then calls setItems with
 * the new selection.
 */
package com.belraro.ecards.view.subscribe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.revenuecat.purchases.models.StoreProduct

/** The subscriptions on offer; the selected one is highlighted. */
internal class SubscriptionsAdapter(private val listener: (StoreProduct) -> Unit) :
    RecyclerView.Adapter<SubscriptionsAdapter.SubscriptionViewHolder>() {

    private var list: List<StoreProduct> = emptyList()
    private var selected: StoreProduct? = null

    /**
     * Keeps the caller's list reference, then rebinds every row to move the highlight.
     */
    fun setItems(list: List<StoreProduct>, selected: StoreProduct) {
        this.list = list
        this.selected = selected
        notifyDataSetChanged()
    }

    internal class SubscriptionViewHolder(private val viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        private val tvItem: TextView = viewItem.findViewById(R.id.iv_item)

        fun bind(item: StoreProduct, selected: StoreProduct?, listener: (StoreProduct) -> Unit) {
            // Row text is the title and the formatted price, separated by one space.
            tvItem.text = "${item.title} ${item.price.formatted}"
            // Products are compared with equals; 0 removes any background left on a recycled row.
            tvItem.setBackgroundResource(if (item == selected) R.drawable.progress_bg else 0)
            viewItem.setOnDebouncedClickListener { listener(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubscriptionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.rv_item_selectable, parent, false)
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) =
        holder.bind(list[position], selected, listener)
}
