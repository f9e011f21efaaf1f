/*
 * Shows categories in a RecyclerView, where each row gets a Glide-loaded image and a title, and
 * reports row taps to the callback given at construction.
 */
package com.belraro.ecards.view.categories

import agi.appbase.domain.model.Category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belraro.ecards.databinding.HolidayItemBinding
import com.bumptech.glide.Glide

class CategoriesAdapter(
    private val itemClickCallback: (Category) -> Unit) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    private val contentList = mutableListOf<Category>()

    /**
     * Copies the given list into the adapter's own list, replacing all earlier items, and redraws
     * every row.
     */
    fun set(content: List<Category>) {
        contentList.clear()
        contentList.addAll(content)
        notifyDataSetChanged()
    }

    // Creates new views
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val holidayBinding = HolidayItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(holidayBinding, itemClickCallback)
    }

    // Replace the contents of a view
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Assigning the property fills in the row through its setter.
        viewHolder.cartridgeContent = contentList[position]
    }

    override fun getItemCount() = contentList.size

    class ViewHolder(
        val binding: HolidayItemBinding,
        itemClickCallback: (Category) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        // click handling
        init {
            val contentLayout = binding.contentLayout
            // The listener is set once per holder and reads cartridgeContent at click time, so a
            // recycled holder reports its current category; a null category sends nothing.
            contentLayout.setOnClickListener {
                cartridgeContent?.let { itemClickCallback(it) } }
        }

        // category
        var cartridgeContent: Category? = null
            set(value) {
                // Assigning null only clears the field, so the previous image and title stay on
                // screen.
                field = value
                value?.let {
                    Glide
                        .with(binding.root.context)
                        .load(it.imageUrl)
                        .into(binding.imageView)
                    binding.titleTextView.text = it.title
                }
            }
    }
}
