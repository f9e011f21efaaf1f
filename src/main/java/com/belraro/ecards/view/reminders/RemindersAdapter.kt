/*
 * Shows a list of CalendarItem entries as rows, each with a title and a month-and-day date.
 * Calling set replaces the whole list. Binding hands a row's item to its holder, and the holder's
 * property setter fills in the text views. A tap on a row passes the holder's current item to the
 * callback.
 */
package com.belraro.ecards.view.reminders

import agi.appbase.domain.model.CalendarItem
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import java.text.SimpleDateFormat

class RemindersAdapter(
    val context: Context,
    private val itemClickCallback: (CalendarItem) -> Unit
) : RecyclerView.Adapter<RemindersAdapter.ViewHolder>() {

    private val contentList = mutableListOf<CalendarItem>()

    fun set(content: List<CalendarItem>) {
        // Clearing first means the adapter holds only the latest list, and notifyDataSetChanged
        // makes every visible row rebind.
        contentList.clear()
        contentList.addAll(content)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            context,
            LayoutInflater.from(viewGroup.context).inflate(R.layout.reminders_item, viewGroup, false),
            itemClickCallback
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Assigning the property runs its setter, which rewrites both text views of the reused
        // holder.
        viewHolder.reminderItem = contentList[position]
    }

    override fun getItemCount() = contentList.size

    class ViewHolder(val context: Context, view: View, itemClickCallback: (CalendarItem) -> Unit) : RecyclerView.ViewHolder(view) {

        init {
            // The item is read when the tap happens, so a reused holder reports the item it was
            // last bound to, and a tap before any bind does nothing.
            view.findViewById<ConstraintLayout>(R.id.content_layout).setOnClickListener {
                reminderItem?.apply {
                    itemClickCallback.invoke(this)
                }
            }
        }

        val titleTextView: TextView = view.findViewById<TextView>(R.id.title_text_view)
        val dateTextView: TextView = view.findViewById<TextView>(R.id.date_text_view)

        var reminderItem: CalendarItem? = null
            set(value) {
                // Only a non-null value updates the views, so a null leaves the previous texts
                // showing.
                field = value
                value?.apply {
                    titleTextView.text = this.title

                    // In an English locale, a date of March 5 formats as "Mar 5", with no year.
                    val sdf2 = SimpleDateFormat("MMM d")
                    val strDate2 = sdf2.format(this.date)

                    dateTextView.text = strDate2
                }
            }
    }
}
