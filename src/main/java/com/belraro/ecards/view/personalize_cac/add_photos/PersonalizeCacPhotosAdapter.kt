/*
 * Shows photo slots in a RecyclerView, loading each non-null Uri with Glide and a placeholder
 * drawable for null slots. Taps go back to the owner through the two constructor callbacks:
 * removeClicked receives the holder's adapter position, and emptyPhotoClicked fires only for a
 * slot that is empty. Assigning photos replaces the whole list and redraws every row.
 */
package com.belraro.ecards.view.personalize_cac.add_photos

import agi.appbase.util.setOnDebouncedClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import com.belraro.ecards.databinding.PersonalizePwPhotoItemBinding
import com.bumptech.glide.Glide

class PersonalizeCacPhotosAdapter(
    val context: Context,
    val removeClicked: (Int) -> Unit,
    val emptyPhotoClicked: () -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * Null entries mark empty slots; for example, listOf(uri, null) shows one photo with a remove
     * button and one placeholder without it.
     */
    var photos: List<Uri?> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            PersonalizePwPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return photos.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photo = photos[position]
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        with((holder as ViewHolder).binding) {
            photo?.let {
                Glide.with(imageView).load(it).into(imageView)
                removeImageView.isVisible = true
            } ?: also {
                // empty slot: show the placeholder and hide the remove button
                Glide.with(imageView).load(context.getDrawable(R.drawable.recyclerview_image_placeholder)).into(imageView)
                removeImageView.isGone = true
            }
            removeImageView.setOnDebouncedClickListener {
                // adapterPosition is read when the click happens, not taken from the position
                // passed to this bind.
                removeClicked(holder.adapterPosition)
            }
            contentLayout.setOnDebouncedClickListener {
                // The list is read at click time, so a slot that has since been filled with a
                // photo does not trigger the callback.
                if (photos[position] == null) {
                    emptyPhotoClicked()
                }
            }
        }
    }

    inner class ViewHolder(val binding: PersonalizePwPhotoItemBinding): RecyclerView.ViewHolder(binding.root)
}
