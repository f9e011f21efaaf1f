/*
 * ViewPager2 adapter that builds one tutorial page per title, page n showing titles[n] with
 * descriptions[n].
 */
package com.belraro.ecards.view.ftu_tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.databinding.FtuTutorialItemBinding

class FtuTutorialAdapter(
    private val titles: Array<String>,
    private val descriptions: Array<String>
) : RecyclerView.Adapter<FtuTutorialAdapter.ViewHolder>() {

    class ViewHolder(val binding: FtuTutorialItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FtuTutorialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The page count comes from titles alone, so descriptions needs at least as many entries; a
     * shorter array throws ArrayIndexOutOfBoundsException when a later page binds.
     */
    override fun getItemCount() = titles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.ftuTitleTextView.text = titles[position]
        holder.binding.ftuDescriptionTextView.text = descriptions[position]
    }
}
