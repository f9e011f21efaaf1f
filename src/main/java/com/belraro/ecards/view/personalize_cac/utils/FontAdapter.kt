/*
 * Lists fonts in a RecyclerView, with each row showing its name in its own typeface and the
 * selected font highlighted by a background drawable. setItems must run before the adapter is
 * asked for its item count, because list and selectedFont are lateinit and reading them earlier
 * throws. setItems also resets the selection to the first item. Taps report the row's adapter
 * position to fontListener, and setSelectedFont rebinds every row so the highlight moves.
 */
package com.belraro.ecards.view.personalize_cac.utils

import agi.product.vpc.font.FontInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import com.belraro.ecards.util.setOnDebouncedClickListener

internal class FontAdapter(private val fontListener: (position: Int) -> Unit) :
    RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    private lateinit var list: List<FontInfo>
    private lateinit var selectedFont: FontInfo

    fun setItems(list: List<FontInfo>) {
        this.list = list
        // An empty list keeps the previous selection, or none, which is never read because no rows
        // are bound.
        if (list.isNotEmpty()) selectedFont = list.first()
        notifyDataSetChanged()
    }

    internal class FontViewHolder(private val viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        private var tvFont: TextView = viewItem.findViewById(R.id.iv_item)

        fun bind(
            fontItem: FontInfo, selectedFont: FontInfo, fontListener: (position: Int) -> Unit
        ) {
            tvFont.text = fontItem.name
            tvFont.typeface = fontItem.typeface
            // Selection is checked with FontInfo equality; resource 0 clears the background, so a
            // recycled view drops an old highlight.
            tvFont.setBackgroundResource(
                if (selectedFont == fontItem) R.drawable.progress_bg
                else 0
            )
            viewItem.setOnDebouncedClickListener {
                // bindingAdapterPosition is read at tap time, so it follows the row's current
                // position rather than its position at bind time; it can be NO_POSITION while an
                // update is pending.
                fontListener.invoke(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        return FontViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_item_selectable, parent, false)
        )
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        holder.bind(list[position], selectedFont, fontListener)
    }

    fun setSelectedFont(selectedFontItem: FontInfo) {
        this.selectedFont = selectedFontItem
        notifyDataSetChanged()
    }
}
