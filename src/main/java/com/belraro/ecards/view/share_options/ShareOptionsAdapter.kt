/*
 * Lists share-option types in a RecyclerView and reports the tapped type through the constructor's
 * callback. The owner calls set with the option list and the gift-card flag, and each row's title
 * is chosen from both when the row is bound.
 */
package com.belraro.ecards.view.share_options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import com.belraro.ecards.databinding.ShareOptionItemBinding

class ShareOptionsAdapter(private val itemClickCallback: (ShareOptionsItemType) -> Unit) :
        RecyclerView.Adapter<ShareOptionsAdapter.ViewHolder>() {

    private val contentList = mutableListOf<ShareOptionsItemType>()
    /**
     * Only read at bind time, so a new value changes titles only after set triggers a rebind.
     */
    private var canSendGiftCards = false

    fun set(content: List<ShareOptionsItemType>, canSendGiftCards: Boolean) {
        contentList.clear()
        contentList.addAll(content)
        this.canSendGiftCards = canSendGiftCards
        // Redraws every row, since both the list and the title choice may have changed.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ShareOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        ViewHolder(ShareOptionItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = contentList[position]
        // E-mail is the only way a gift card can go with the card
        viewHolder.binding.titleTextView.setText(when {
            item == ShareOptionsItemType.SHARE -> R.string.share_options_share
            canSendGiftCards -> R.string.share_options_email_gift
            else -> R.string.share_options_email
        })
        viewHolder.itemView.setOnClickListener { itemClickCallback(item) }
    }

    override fun getItemCount() = contentList.size
}
