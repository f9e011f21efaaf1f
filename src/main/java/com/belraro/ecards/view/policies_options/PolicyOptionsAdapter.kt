/*
 * Shows option types as rows of titles and reports a tapped row's type through the callback given
 * at construction. set replaces the whole list and redraws every row. Each holder looks up its
 * item in the current list when tapped.
 */
package com.belraro.ecards.view.policies_options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.databinding.PolicyItemBinding

class PolicyOptionsAdapter(
    private val itemClickCallback: (PolicyOptionsItemType) -> Unit
) : RecyclerView.Adapter<PolicyOptionsAdapter.ViewHolder>() {

    private val contentList = mutableListOf<PolicyOptionsItemType>()

    fun set(content: List<PolicyOptionsItemType>) {
        contentList.clear()
        contentList.addAll(content)
        // Every row is redrawn because the new list may differ from the old one in any position.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(viewGroup.context)

        val binding = PolicyItemBinding.inflate(inflater, viewGroup, false)

        return ViewHolder(binding, itemClickCallback)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.view.titleTextView.apply {
            // stringRes is resolved with the row's own context, so the title follows that
            // context's resources.
            text = context.getText(contentList[position].stringRes)
        }
    }

    override fun getItemCount() = contentList.size

    inner class ViewHolder(
        val view: PolicyItemBinding,
        itemClickCallback: (PolicyOptionsItemType) -> Unit
    ) : RecyclerView.ViewHolder(view.root) {

        init {
            view.contentLayout.setOnClickListener {
                // adapterPosition is read at click time rather than captured when bound, because
                // holders are reused for other positions.
                itemClickCallback(contentList[adapterPosition])
            }
        }
    }
}
