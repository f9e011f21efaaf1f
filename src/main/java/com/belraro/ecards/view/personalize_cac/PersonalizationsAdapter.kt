/*
 * Shows a list of personalization categories as icon-and-label rows in a RecyclerView and reports
 * taps through the itemSelected callback. The owner assigns persCategories, whose setter stores
 * the list and redraws every row. Each bind picks the drawable and string for the row's category
 * from the adapter's context. It also attaches a debounced click listener that passes that
 * category to itemSelected.
 */
package com.belraro.ecards.view.personalize_cac

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import com.belraro.ecards.databinding.CacPersonalizationsLayoutItemBinding
import com.belraro.ecards.util.setOnDebouncedClickListener

class PersonalizationsAdapter(val context: Context, val itemSelected: (PersonalizationCategory) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list starts empty, so no rows show until it is set. Only reassigning it refreshes the
     * rows, because the refresh is in the setter.
     */
    var persCategories = listOf<PersonalizationCategory>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CacPersonalizationsLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return persCategories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        holder as ViewHolder
        val binding = holder.binding
        when (persCategories[position]) {
            PersonalizationCategory.PHOTO_VIDEO -> {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_photo_video_selector))
                binding.textView.text = context.getString(R.string.cac_personalize_type_photo_video)
            }
            PersonalizationCategory.MUSIC -> {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_music_item_selector))
                binding.textView.text = context.getString(R.string.cac_personalize_type_music)
            }
            PersonalizationCategory.RESET -> {
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_reset_selector))
                binding.textView.text = context.getString(R.string.cac_personalize_type_reset)
            }
            else -> {
            }
        }
        // The category is looked up from persCategories by the bound position when the tap
        // happens, not when the row is bound.
        holder.itemView.setOnDebouncedClickListener {
            itemSelected(persCategories[position])
        }
    }

    inner class ViewHolder(val binding: CacPersonalizationsLayoutItemBinding) : RecyclerView.ViewHolder(binding.root)
}
