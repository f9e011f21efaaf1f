/*
 * Shows a fixed list of categories in a RecyclerView and reports taps through the supplied
 * callback. Each holder's binding is inflated once. Every bind then sets that holder's category
 * and click handler again.
 */
package com.belraro.ecards.view.home

import agi.appbase.domain.model.Category
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.databinding.HomeFeaturedCategoryItemBinding

class FeaturedCategoryAdapter(
    val categories: List<Category>,
    val listener: (Category) -> Unit
) : RecyclerView.Adapter<FeaturedCategoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            HomeFeaturedCategoryItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val category = categories[position]
        viewHolder.binding.category = category
        // The listener is replaced on each bind, so a reused holder reports the category now at
        // its position rather than the one it showed before.
        viewHolder.itemView.setOnClickListener {
            listener(category)
        }
        // Applying the binding at once keeps a recycled row from briefly showing its previous
        // category.
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemCount() = categories.size

    class ViewHolder(val binding: HomeFeaturedCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
