/*
 * Lists a fixed set of categories in a RecyclerView and passes a tapped category to the listener.
 * RecyclerView inflates holders in onCreateViewHolder, then fills one per position in
 * onBindViewHolder, with positions bounded by getItemCount.
 */
package com.belraro.ecards.view.home

import agi.appbase.domain.model.Category
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.databinding.HomePopularCategoryItemBinding

class PopularCategoriesAdapter(
    val categories: List<Category>,
    val listener: (Category) -> Unit
) : RecyclerView.Adapter<PopularCategoriesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val binding = HomePopularCategoryItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val category = categories[position]
        viewHolder.binding.category = category
        // Set again on every bind so a recycled holder reports the category it now shows.
        viewHolder.itemView.setOnClickListener { listener(category) }
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = categories.size

    class ViewHolder(val binding: HomePopularCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
