/*
 * Shows a row of color swatches in a RecyclerView. setItems replaces the whole list and rebinds
 * every row. Each bound row tints its circle's GradientDrawable background with the color's value,
 * and a debounced tap reports that row's position to the listener passed to the constructor.
 */
package com.belraro.ecards.view.personalize_cac.utils

import agi.appbase.util.setOnDebouncedClickListener
import agi.product.vpc.ColorInfo
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.databinding.RvItemColorBinding

internal class ColorsAdapter(private val colorListener: (position: Int) -> Unit) :
    RecyclerView.Adapter<ColorsAdapter.ColorsViewHolder>() {

    private var list: List<ColorInfo> = mutableListOf()

    fun setItems(list: List<ColorInfo>) {
        this.list = list
        notifyDataSetChanged()
    }

    internal class ColorsViewHolder(val binding: RvItemColorBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorsViewHolder {
        val binding = RvItemColorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ColorsViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ColorsViewHolder, position: Int) {
        val item: ColorInfo = list[position]
        (holder.binding.ivCircle.background as? GradientDrawable)?.setColor(item.value)
        holder.binding.ivCircle.setOnDebouncedClickListener {
            colorListener(position)
        }
    }
}
