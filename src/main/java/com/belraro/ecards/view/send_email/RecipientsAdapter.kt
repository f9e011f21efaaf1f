/*
 * Backs an editable list of recipient rows. Each row has name and email fields, a contact button,
 * remove and undo buttons, and an error line. The owner fills the adapter with RecipientViewData
 * through set, and binding copies each row's values and error text into its holder. Every user
 * action goes out through a callback keyed by the holder's adapterPosition: text edits, choosing a
 * contact, removing and undoing. The owner then updates its own data and calls set again to
 * redraw. A row marked candidateForRemoval hides its inputs and shows only the remove and undo
 * controls.
 */
package com.belraro.ecards.view.send_email

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.R

class RecipientsAdapter(val context: Context,
                        private val removeRecipient: (Int) -> Unit,
                        private val undoRemoveRecipient: (Int) -> Unit,
                        private val chooseContact: (Int) -> Unit,
                        private val recipientNameUpdated: (Int, String) -> Unit,
                        private val recipientEmailUpdated: (Int, String) -> Unit
) : RecyclerView.Adapter<RecipientsAdapter.RecipientViewHolder>() {

    /**
     * This list is public and mutable, but only set also notifies RecyclerView. Direct edits stay
     * off screen until some notify call is made.
     */
    var contentList = mutableListOf<RecipientViewData>()

    class RecipientViewHolder(val context : Context,
                              view: View,
                              val removeRecipient: (Int) -> Unit,
                              val undoRemoveRecipient: (Int) -> Unit,
                              private val chooseContact: (Int) -> Unit,
                              private val recipientNameUpdated: (Int, String) -> Unit,
                              private val recipientEmailUpdated: (Int, String) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        val nameEditText: EditText = view.findViewById(R.id.name_edit_text)
        val emailEditText: EditText = view.findViewById(R.id.email_edit_text)
        val contactsBtn: ImageView = view.findViewById(R.id.contact_image_view)
        val removeBtn: ImageView = view.findViewById(R.id.remove_btn)
        val undoBtn: ImageView = view.findViewById(R.id.undo_btn)
        val removeUndoLayout: ConstraintLayout = view.findViewById(R.id.remove_undo_layout)
        val errorTextView: TextView = view.findViewById(R.id.error_text_view)

        var recipient: RecipientViewData? = null
            set(value) {
                field = value
                value?.let {
                    // setText fires the watchers added in init, so binding also sends the bound
                    // name and email back through the update callbacks.
                    nameEditText.setText(it.recipient.name)
                    emailEditText.setText(it.recipient.address)
                    // A row pending removal shows only its remove and undo controls.
                    if (it.candidateForRemoval) {
                        showRemoveUndoButtons()
                    } else {
                        hideRemoveUndoButtons()
                    }
                    // Set after the texts, because setText fires the watchers, and they hide the
                    // error line.
                    errorTextView.visibility = if (it.error != null) View.VISIBLE else View.GONE
                    it.error?.let { error ->
                        when (error) {
                            RecipientValidationError.Empty -> {
                                errorTextView.text = context.resources.getString(R.string.recipient_empty)
                            }
                            RecipientValidationError.NameMissing -> {
                                errorTextView.text = context.resources.getString(R.string.name_required)
                            }
                            RecipientValidationError.EmailMissing -> {
                                errorTextView.text = context.resources.getString(R.string.email_required)
                            }
                            RecipientValidationError.InvalidEmail -> {
                                // The address is trimmed for the message, so " a@b " is shown as
                                // "a@b".
                                errorTextView.text = context.resources.getString(R.string.email_invalid, it.recipient.address.trim())
                            }
                            RecipientValidationError.NameNonAscii -> {
                                // The message template receives the name field's label as its
                                // argument.
                                errorTextView.text = context.resources.getString(R.string.non_ascii_in_field,
                                        context.resources.getString(R.string.validation_recipient_name))
                            }
                        }
                    }
                }
            }

        init {
            nameEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Reports the position at the time of the edit, not at bind time, so the index
                    // follows moved rows. It can be NO_POSITION (-1) while the holder has no
                    // position.
                    recipientNameUpdated(adapterPosition, nameEditText.text.toString())
                    // Hides the error until the next bind. The error stored in RecipientViewData
                    // is not cleared here.
                    errorTextView.visibility = View.GONE
                }
            })
            emailEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    recipientEmailUpdated(adapterPosition, emailEditText.text.toString())
                    errorTextView.visibility = View.GONE
                }
            })
            // Each button passes only the position, and the owner decides what the action does to
            // its list.
            contactsBtn.setOnClickListener { chooseContact(adapterPosition) }
            removeBtn.setOnClickListener { removeRecipient(adapterPosition) }
            undoBtn.setOnClickListener { undoRemoveRecipient(adapterPosition) }
        }

        private fun showRemoveUndoButtons() {
            // INVISIBLE rather than GONE keeps the space these views take in the layout.
            nameEditText.visibility = View.INVISIBLE
            emailEditText.visibility = View.INVISIBLE
            contactsBtn.visibility = View.INVISIBLE
            removeUndoLayout.visibility = View.VISIBLE
        }

        private fun hideRemoveUndoButtons() {
            nameEditText.visibility = View.VISIBLE
            emailEditText.visibility = View.VISIBLE
            contactsBtn.visibility = View.VISIBLE
            // GONE takes the remove and undo controls out of the layout entirely.
            removeUndoLayout.visibility = View.GONE
        }
    }

    fun set(content: List<RecipientViewData>) {
        contentList.clear()
        contentList.addAll(content)
        // Every row is redrawn, and each rebind fires the text watchers again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
                .inflate(R.layout.recipient_item, parent, false)
        return RecipientViewHolder(context,
                viewHolder,
                removeRecipient,
                undoRemoveRecipient,
                chooseContact,
                recipientNameUpdated,
                recipientEmailUpdated)
    }

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        // The holder gets the object stored in contentList itself, so it reads the owner's current
        // fields at bind time.
        holder.recipient = contentList[position]
    }

    override fun getItemCount(): Int = contentList.size
}
