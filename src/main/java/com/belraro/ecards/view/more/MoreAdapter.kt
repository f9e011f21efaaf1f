/*
 * RecyclerView adapter for the More menu. set replaces the whole list, each row shows a fixed
 * title resource chosen by its MoreItemType, and tapping a row passes that type to the callback.
 */
package com.belraro.ecards.view.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R
import com.belraro.ecards.databinding.PolicyItemBinding

class MoreAdapter(
    private val itemClickCallback: (MoreItemType) -> Unit
) : RecyclerView.Adapter<MoreAdapter.ViewHolder>() {

    /**
     * The adapter owns this list; set copies the given items in, so later changes to the caller's
     * list do not show.
     */
    private val contentList = mutableListOf<MoreItemType>()

    fun set(content: List<MoreItemType>) {
        contentList.clear()
        contentList.addAll(content)
        // Every row is rebound, with no per-item change tracking.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PolicyItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.view.titleTextView.setText(titleRes(contentList[position]))
    }

    override fun getItemCount() = contentList.size

    /**
     * Used as an expression, this when must cover every MoreItemType, so a new type does not
     * compile until it gets a title here.
     */
    private fun titleRes(item: MoreItemType) = when (item) {
        MoreItemType.MY_ACCOUNT -> R.string.more_my_account
        MoreItemType.SENT_ECARDS -> R.string.sent_ecards_title
        MoreItemType.SCHEDULED_ECARDS -> R.string.scheduled_ecards_title
        MoreItemType.RECEIVED_ECARDS -> R.string.received_ecards_title
        MoreItemType.EMAIL_PREFERENCES -> R.string.more_email_preferences
        MoreItemType.CHANGE_PASSWORD -> R.string.change_password_title
        MoreItemType.CONTACTS_AND_REMINDERS -> R.string.contacts_and_reminders_title
        MoreItemType.FAQS -> R.string.more_faqs
        MoreItemType.ABOUT_US -> R.string.more_about_us
        MoreItemType.POLICIES -> R.string.policy_privacy
        MoreItemType.JOIN -> R.string.label_join_now
        MoreItemType.SIGN_IN -> R.string.sign_in
        MoreItemType.REMINDERS -> R.string.more_reminders
    }

    inner class ViewHolder(val view: PolicyItemBinding) : RecyclerView.ViewHolder(view.root) {
        init {
            // The listener is set once per holder and reads the position at click time, so a
            // recycled row reports the item it now shows.
            view.contentLayout.setOnClickListener { itemClickCallback(contentList[adapterPosition]) }
        }
    }
}
