/*
 * Shows five fixed photo-layout choices, each with its own selector drawable and a one-based
 * number label. The only selection state is selectedItem, which onBindViewHolder compares with
 * each position to set the selected flag on the text, image and container views. A tap sets
 * selectedItem, which asks for both affected rows to be rebound, and then reports the position
 * through itemSelected.
 */
package com.belraro.ecards.view.personalize_cac

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import com.belraro.ecards.databinding.CacPhotosLayoutItemBinding
import com.belraro.ecards.util.setOnDebouncedClickListener

class PhotosLayoutAdapter(
    val context: Context,
    val itemSelected: (index: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Refreshes both the previously and the newly selected item
    var selectedItem = 0
        set(value) {
            // Keeping the old index lets both the old and new rows rebind; choosing the already
            // selected item just rebinds that one row twice.
            val last = field
            field = value
            notifyItemChanged(last)
            notifyItemChanged(field)
        }

    inner class ViewHolder(val binding: CacPhotosLayoutItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CacPhotosLayoutItemBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding

        // Positions 0 to 4 map to drawables 1 to 5; getItemCount keeps every position inside that
        // range.
        when (position) {
            0 -> binding.imageView.setImageDrawable(context.getDrawable(R.drawable.ic_1_photo_selector))
            1 -> binding.imageView.setImageDrawable(context.getDrawable(R.drawable.ic_2_photo_selector))
            2 -> binding.imageView.setImageDrawable(context.getDrawable(R.drawable.ic_3_photo_selector))
            3 -> binding.imageView.setImageDrawable(context.getDrawable(R.drawable.ic_4_photo_selector))
            4 -> binding.imageView.setImageDrawable(context.getDrawable(R.drawable.ic_5_photo_selector))
        }
        // Shown one-based, so position 2 is labelled "3".
        binding.textView.text = (position + 1).toString()

        binding.textView.isSelected = position == selectedItem
        binding.imageView.isSelected = position == selectedItem
        binding.contentLayout.isSelected = position == selectedItem

        // The lambda keeps the position it was bound with; the row redraws are requested before
        // itemSelected runs.
        holder.itemView.setOnDebouncedClickListener {
            selectedItem = position
            itemSelected(position)
        }

    }

    override fun getItemCount(): Int = 5

}
