/*
 * Shows a list of ContactData in a RecyclerView, inflating a generated binding for each row.
 * Tapping a row's edit button calls the supplied callback with that row's contact. set replaces
 * the whole list and redraws every row. A click looks up contentList at the holder's current
 * adapter position, so it sees the list from the latest set.
 */
package com.belraro.ecards.view.contacts_reminders

import agi.appbase.domain.model.ContactData

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belraro.ecards.databinding.ContactReminderItemBinding

class ContactsAdapter(private val itemClickCallback: (ContactData) -> Unit) :
        RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    /**
     * The adapter's own copy of the last list passed to set. Later changes to the caller's list
     * object do not reach it.
     */
    private val contentList: MutableList<ContactData> = mutableListOf()

    inner class ViewHolder(val view: ContactReminderItemBinding, itemClickCallback: (ContactData) -> Unit)
        : RecyclerView.ViewHolder(view.root) {
        init {
            view.contactEditBtn.setOnClickListener{
                val position = adapterPosition
                // The holder may be detached from a position while the list is being refreshed
                if (position != RecyclerView.NO_POSITION) {
                    itemClickCallback(contentList[position])
                }
            }
        }
    }

    /**
     * Clears and refills the list and then notifies a full data change, so every visible row is
     * rebound.
     */
    fun set(content: List<ContactData>) {
        contentList.clear()
        contentList.addAll(content)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ContactReminderItemBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding, itemClickCallback)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.view.setContact(contentList[position])
    }

    override fun getItemCount() = contentList.size
}
