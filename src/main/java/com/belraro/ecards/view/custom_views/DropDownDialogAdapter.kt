package com.belraro.ecards.view.custom_views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.belraro.ecards.R

/**
 * Feeds the DropDown dialog's RecyclerView from its own copy of strings. It binds one string per
 * row, hides the separator under the last row and reports taps by position through
 * itemClickCallback.
 */
class DropDownDialogAdapter(val context: Context, private val itemClickCallback: (Int) -> (Unit)) :
    RecyclerView.Adapter<DropDownDialogAdapter.ViewHolder>() {

    class ViewHolder(
        val context: Context,
        view: View,
        itemClickCallback: (Int) -> (Unit)
    ) : RecyclerView.ViewHolder(view) {
        /**
         * A null value leaves the previous text on a recycled holder.
         */
        var itemData: String? = null
        set(value) {
            field = value
            if (value != null) {
                itemTextView.text = value
            }
        }

        val itemTextView: TextView = view.findViewById(R.id.item_text_view)
        val separatorView: View = view.findViewById(R.id.view_separator)
        init {
            view.findViewById<ConstraintLayout>(R.id.content_layout).setOnClickListener {
                // Reports the holder's current adapter position, which RecyclerView gives as
                // NO_POSITION when the holder is not bound.
                itemClickCallback(adapterPosition)
            }
        }
    }
    private val contentList : MutableList<String> = mutableListOf()

    /**
     * Copies the entries, so later changes to the caller's list do not reach the rows until set is
     * called again. Every row is then redrawn.
     */
    fun set(content : List<String>) {
        contentList.clear()
        contentList.addAll(content)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.drop_down_dialog_item,
            parent,
            false
        )
        return ViewHolder(context, view, itemClickCallback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemData = contentList[position]

        // With 3 items, rows 0 and 1 show the separator and row 2 hides it. The else branch is
        // needed because holders are reused at other positions.
        if(position == contentList.size - 1) {
            holder.separatorView.visibility = View.GONE
        } else {
            holder.separatorView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount() = contentList.size
}
