/*
 * Shows a flat list of SearchCategory entries as two kinds of row: entries with isParentCat true
 * become group headers with an arrow, and the rest become items titled with their product count.
 * set replaces the whole list and redraws every row. The adapter never changes selection itself. A
 * tap passes a copy of the tapped entry, with selected flipped, to itemClickCallback, so the
 * caller must build the new list and pass it back through set before the change shows.
 */
package com.belraro.ecards.view.search_results.search_filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FilterGroupItemBinding
import com.belraro.ecards.databinding.FilterItemBinding
import com.belraro.ecards.view.search_results.SearchCategory

class ExpandableListAdapter(val itemClickCallback: (SearchCategory) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var contentList = mutableListOf<SearchCategory>()

    /**
     * Copies the given entries into the adapter's own list, so adding to or removing from the
     * caller's list has no effect until set is called again.
     */
    fun set(content: List<SearchCategory>) {
        this.contentList.clear()
        this.contentList.addAll(content)
        this.notifyDataSetChanged()
    }

    /**
     * onCreateViewHolder treats any type other than GROUP_ITEM_VIEW as a header, so these two
     * values must stay in step with it.
     */
    override fun getItemViewType(position: Int) =
        if (contentList[position].isParentCat) GROUP_HEADER else GROUP_ITEM_VIEW

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            GROUP_ITEM_VIEW -> {
                val binding: FilterItemBinding =
                    DataBindingUtil.inflate(inflater, R.layout.filter_item, viewGroup, false)
                GroupItemViewHolder(binding)
            }
            else -> {
                val binding: FilterGroupItemBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.filter_group_item,
                    viewGroup,
                    false
                )
                GroupHeaderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val categoryBO = contentList[position]

        when (viewHolder.itemViewType) {
            GROUP_ITEM_VIEW -> {
                val binding = (viewHolder as GroupItemViewHolder).binding
                // For example, title "Shoes" with productsCount 12 shows as "Shoes (12)".
                binding.expandedListItem.text =
                    categoryBO.title.plus(" (").plus(categoryBO.productsCount).plus(")")
                // Resource id 0 clears the icon and the background, which a recycled view may
                // still carry from an earlier selected row.
                binding.filterSelectedIv.setImageResource(if(categoryBO.selected) R.drawable.ic_close else 0)
                viewHolder.itemView.setBackgroundResource(if(categoryBO.selected) R.color.filter_selected else 0)

                // The listener captures this position's entry and is replaced on every bind, so a
                // recycled view reports the entry it now shows.
                viewHolder.itemView.rootView.setOnClickListener {
                    val category = categoryBO.copy(
                        selected = !categoryBO.selected
                    )
                    itemClickCallback.invoke(category)
                }
            }

            else -> {
                val binding = (viewHolder as GroupHeaderViewHolder).binding
                binding.listTitle.text = contentList[position].title
                // Headers use selected only to pick the arrow direction, and tapping one flips
                // selected the same way an item tap does.
                binding.filterSelectedIv.setImageResource(if(categoryBO.selected) R.drawable.ic_filter_arrow_up else R.drawable.ic_filter_arrow_down)

                viewHolder.itemView.rootView.setOnClickListener {
                    val category = categoryBO.copy(
                        selected = !categoryBO.selected
                    )
                    itemClickCallback.invoke(category)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    class GroupHeaderViewHolder(val binding: FilterGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GroupItemViewHolder(val binding: FilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * These constants are compared only with each other, so any two distinct values work.
         */
        private const val GROUP_ITEM_VIEW = 0
        private const val GROUP_HEADER = 1
    }
}
