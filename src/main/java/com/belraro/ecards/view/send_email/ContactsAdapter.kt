/*
 * Shows ContactData rows in a RecyclerView, each with a full name, an email and a separator line,
 * and reports taps through itemClickCallback. The owner replaces the whole list with set, which
 * redraws every row. onBindViewHolder gives each holder its contact and hides the separator on the
 * last row. A tap on a row's content layout passes the contact that holder shows at that moment.
 */
package com.belraro.ecards.view.send_email

import agi.appbase.domain.model.ContactData
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R

class ContactsAdapter(val context: Context,
                      private val itemClickCallback: (ContactData) -> Unit) :
        RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    /**
     * The adapter keeps its own list. set copies the given items in, so adding to or removing from
     * the caller's list has no effect until set is called again.
     */
    private var contentList = mutableListOf<ContactData>()

    fun set(content: List<ContactData>) {
        contentList.clear()
        contentList.addAll(content)
        notifyDataSetChanged()
    }

    class ViewHolder(val context : Context,
                     view: View,
                     itemClickCallback: (ContactData) -> Unit) : RecyclerView.ViewHolder(view) {
        val nameTextView: TextView = view.findViewById(R.id.name_text_view)
        val emailTextView: TextView = view.findViewById(R.id.email_text_view)
        val separatorView: View = view.findViewById(R.id.view_separator)

        init {
            view.findViewById<ConstraintLayout>(R.id.content_layout).setOnClickListener {
                // Reads the contact bound at tap time, because holders are reused for other rows.
                // A tap before any bind does nothing.
                itemData?.let { itemClickCallback(it) }
            }
        }

        var itemData: ContactData? = null
            set(value) {
                field = value
                // Example: first name "Ann" and last name "Lee" are joined with one space to give
                // "Ann Lee". A null value leaves the old texts on screen.
                value?.let {
                    nameTextView.text = it.firstName + " " + it.lastName
                    emailTextView.text = it.email
                }
            }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.contact_item, viewGroup, false)
        return ViewHolder(context, viewHolder, itemClickCallback)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemData = contentList[position]
        // The last item has no separator below it
        if (position == contentList.size - 1) {
            viewHolder.separatorView.visibility = View.GONE
        } else {
            // Set explicitly because a recycled holder may have been the last row before.
            viewHolder.separatorView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = contentList.size
}
