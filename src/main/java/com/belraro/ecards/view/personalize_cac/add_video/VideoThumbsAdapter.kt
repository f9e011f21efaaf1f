/*
 * Shows video thumbnail Uris in a RecyclerView, loading each with Glide and showing a border on
 * the selected one. Setting videoThumbs rebinds every row. Setting selectedIndex refreshes only
 * the old and the new row. A click stores the position as selected and then passes it to
 * itemSelected. No more than four thumbnails are shown.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import agi.appbase.util.setOnDebouncedClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.databinding.CacVideoThumbItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class VideoThumbsAdapter(
    val context: Context,
    val itemSelected: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var videoThumbs: List<Uri> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedIndex = 0
        set(value) {
            // The old index is read before the field changes, so both the old and the new row
            // rebind and the border moves.
            val previousIndex = selectedIndex
            field = value
            notifyItemChanged(previousIndex)
            notifyItemChanged(selectedIndex)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CacVideoThumbItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        // Both Glide caches are turned off, so each bind loads the Uri again.
        Glide
            .with(context)
            .load(videoThumbs[position])
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(binding.imageView)
        binding.selectedBorderView.visibility =
            if (position == selectedIndex) View.VISIBLE else View.GONE

        // The listener keeps the position it was bound with; selection is updated before the
        // callback runs.
        holder.itemView.setOnDebouncedClickListener {
            selectedIndex = position
            itemSelected.invoke(position)
        }
    }

    /**
     * Rows after the fourth are never created, so positions above 3 cannot be clicked or selected.
     */
    override fun getItemCount(): Int = minOf(videoThumbs.size, 4)

    inner class ViewHolder(val binding: CacVideoThumbItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
