/*
 * Shows a list of songs with two independent row selections, one chosen with the plus button and
 * one marked as playing, each stored as a position where -1 means none. Tapping a button updates
 * the selection, whose setter redraws the old and new rows, and reports the change through the
 * matching callback; the play callback receives the song URL to play, or false with an empty URL
 * to stop.
 */
package com.belraro.ecards.view.personalize_cac

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import com.belraro.ecards.databinding.CacMusicItemBinding
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.bumptech.glide.Glide

class MusicAdapter(
    val context: Context,
    val itemSelected: (Int) -> Unit,
    val playPauseItemClicked: (Boolean, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding: CacMusicItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Replacing the list redraws every row, since the old and new lists are not compared.
     */
    var songs: List<MusicItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The setter redraws both the previous and the new position so the old row loses its
     * highlight.
     */
    var selectedItem: Int = -1
        set(value) {
            val oldValue = field
            field = value
            notifyItemChanged(oldValue)
            notifyItemChanged(field)
        }

    var selectedItemToPlayMusic: Int = -1
        set(value) {
            val oldValue = field
            field = value
            notifyItemChanged(oldValue)
            notifyItemChanged(field)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            CacMusicItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return songs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        with((holder as ViewHolder).binding) {

            songTitle.text = songs[position].songTitle
            artist.text = songs[position].artist
            Glide.with(context)
                .load(songs[position].thumb).into(musicThumbView)
            mainView.isSelected = position == selectedItem

            mainView.elevation = if (position == selectedItem) 5f else 0f

            if (position == selectedItem) plusImageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_minus
                )
            )
            else plusImageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_plus
                )
            )

            songTitle.isSelected = position == selectedItemToPlayMusic
            artist.isSelected = position == selectedItemToPlayMusic

            if (position == selectedItemToPlayMusic) playImageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_pause_small
                )
            )
            else playImageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_play_small
                )
            )

            // The listener uses the position captured at bind time. Tapping the chosen row clears
            // it and reports -1; tapping another, say row 4 while row 2 is chosen, redraws rows 2
            // and 4 and reports 4.
            clickablePlus.setOnDebouncedClickListener {
                if (selectedItem == position) {
                    selectedItem = -1
                    itemSelected(selectedItem)
                } else {
                    selectedItem = position
                    itemSelected(position)
                }
            }

            // Switching play from one row to another sends only the new URL, with no separate stop
            // call.
            clickablePlay.setOnDebouncedClickListener {
                if (selectedItemToPlayMusic == position) {
                    selectedItemToPlayMusic = -1
                    playPauseItemClicked(false, "")
                } else {
                    selectedItemToPlayMusic = position
                    playPauseItemClicked(true, songs[position].songUrl)
                }
            }
        }
    }
}
