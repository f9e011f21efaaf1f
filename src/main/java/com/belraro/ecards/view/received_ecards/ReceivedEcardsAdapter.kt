/*
 * Shows a list of Ecard records, each row with a thumbnail, title, sender, delivery date, an
 * optional collapsible message and an optional gift card image. set replaces the adapter's own
 * list and redraws every row, and onBindViewHolder assigns each row's Ecard to the holder's
 * sentBMEcard property, whose setter fills the views. Images load through Glide, with a loading
 * indicator and a failure fallback for ecards whose content type name is CAC. Each holder
 * registers its click listeners once, when it is created, and they read sentBMEcard at tap time,
 * so the view button reports whichever ecard is bound to that row then.
 */
package com.belraro.ecards.view.received_ecards

import agi.appbase.domain.model.Ecard
import agi.appbase.module.GlideApp
import agi.appbase.module.ImageDataModel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import at.blogc.android.views.ExpandableTextView

import com.belraro.ecards.R
import com.belraro.ecards.util.Utils.setImageRatio
import com.belraro.ecards.util.loadListLoaderImage
import com.belraro.ecards.util.setUnderlinedText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

// ----------------------------------------------------------------------------------------------------------
// MARK: - Adapter
// ----------------------------------------------------------------------------------------------------------

class ReceivedEcardsAdapter(private val viewClickCallback: (Ecard) -> Unit) : RecyclerView.Adapter<ReceivedEcardsAdapter.ViewHolder>() {

    companion object {
        val sdfOut = SimpleDateFormat("MMM dd yyyy")
    }

    /**
     * The adapter owns this list; set copies the given elements into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private var contentList: MutableList<Ecard> = ArrayList()

    /**
     * Clears and refills the list, then redraws every row; an empty list leaves zero rows.
     */
    fun set(content: List<Ecard>) {
        contentList.clear()
        contentList.addAll(content)
        notifyDataSetChanged()
    }

    /**
     * Finds its views once at creation; binding happens only through the sentBMEcard setter.
     */
    class ViewHolder(val context: Context,
                     view: View,
                     viewClickCallback: (Ecard) -> Unit) : RecyclerView.ViewHolder(view) {

        val imageView: ImageView = view.findViewById(R.id.ecard_image_view)
        val titleTextView: TextView = view.findViewById(R.id.ecard_title_text_view)
        val fromTextView: TextView = view.findViewById(R.id.from_text_view)
        val dateReceivedTextView: TextView = view.findViewById(R.id.date_received_text_view)
        val giftCardTitleTextView: TextView = view.findViewById(R.id.gift_card_title_text_view)
        val giftImageView: ImageView = view.findViewById(R.id.gift_image_view)
        val giftCardView: CardView = view.findViewById(R.id.gift_card_view)
        val messageTitleTextView: TextView = view.findViewById(R.id.message_title_text_view)
        val messageTextView: ExpandableTextView = view.findViewById(R.id.message_text_view)
        val viewMoreBtn: TextView = view.findViewById(R.id.view_more_text_view)
        val viewButton: TextView = view.findViewById(R.id.view_button)
        private val loadingAnimation: LinearLayout = view.findViewById(R.id.loading_view_incl)
        /**
         * The first child of the loading layout must be an ImageView, or this cast throws when the
         * holder is built.
         */
        private val loadingView = loadingAnimation.getChildAt(0) as ImageView

        init {
            viewButton.setOnClickListener {
                // Reads the property at tap time, so a holder bound to null reports nothing.
                this.sentBMEcard?.let { viewClickCallback(it) }
            }
            viewMoreBtn.setOnClickListener {
                // The label is picked before toggle runs, so it names the state the next tap will
                // produce: an expanded message gets "view more" because it is about to collapse.
                val viewMore = if (this.messageTextView.isExpanded) context.getString(R.string.received_ecards_view_more) else context.getString(R.string.received_ecards_view_less)
                viewMoreBtn.setUnderlinedText(viewMore)
                this.messageTextView.toggle()
            }
        }

        /**
         * Setting null stores null but leaves the views showing the previous ecard's content.
         */
        var sentBMEcard: Ecard? = null
            set(ecard) {
                field = ecard

                ecard
                    ?.also { ecard ->
                        imageView.setImageRatio(ecard)
                        // A null content type makes the left side null, and Kotlin's nullable
                        // equals then returns false, so such ecards take the plain thumbnail
                        // branch.
                        if(ecard.contentType?.name.equals("CAC", true)) {
                            loadingAnimation.visibility = View.VISIBLE
                            loadingView.loadListLoaderImage()
                            // Glide's timeoutOf takes milliseconds, so this request is given a 60
                            // ms timeout.
                            val options = RequestOptions.timeoutOf(60)
                            GlideApp.with(context)
                                .load(ImageDataModel(ecard.id))
                                .apply(options)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>,
                                            isFirstResource: Boolean): Boolean {
                                        // Takes the message of the first cause nested inside the
                                        // first cause, or null if either level is missing or the
                                        // outer cause is not a GlideException.
                                        val cause = (e?.causes?.firstOrNull() as? GlideException)?.causes?.first()?.message
                                        // Queues the fallback load on the main looper instead of
                                        // starting it inside the failure callback.
                                        Handler(Looper.getMainLooper()).post {
                                            Glide
                                                    .with(context)
                                                    .load(if (cause.isNullOrEmpty() || cause == null.toString()) ecard.thumbUrl else cause)
                                                    .into(imageView)
                                        }
                                        // Hides the indicator right away, before the queued
                                        // fallback load finishes.
                                        loadingAnimation.visibility = View.GONE
                                        // Returning false lets Glide go on with its normal failure
                                        // handling for the target.
                                        return false
                                    }

                                    override fun onResourceReady(
                                            resource: Drawable,
                                            model: Any,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                    ): Boolean {
                                        loadingAnimation.visibility = View.GONE
                                        // Returning false lets Glide put the drawable into
                                        // imageView itself.
                                        return false
                                    }
                                })
                                .into(imageView)
                        } else {
                            // Hides any indicator left over from a CAC ecard that this recycled
                            // holder showed before.
                            loadingAnimation.visibility = View.GONE
                            Glide.with(context).load(ecard.thumbUrl).into(imageView)
                        }
                        titleTextView.text = ecard.title
                        val from = context.resources.getString(R.string.received_ecards_from, ecard.fromName, ecard.fromEmail)
                        fromTextView.text = from

                        val receivedAt = context.resources.getString(R.string.received_ecards_received_at, sdfOut.format(ecard.deliveryDate).uppercase(Locale.ROOT))
                        dateReceivedTextView.text = receivedAt

                        // An empty message hides its title, its body and the toggle together.
                        if (ecard.personalizations.message.isEmpty()) {
                            messageTitleTextView.visibility = View.GONE
                            messageTextView.visibility = View.GONE
                            viewMoreBtn.visibility = View.GONE
                        } else {
                            messageTitleTextView.visibility = View.VISIBLE
                            messageTextView.visibility = View.VISIBLE
                            viewMoreBtn.visibility = View.VISIBLE
                            // Removes tag-like text with a non-greedy match, so "<b>Hi</b> there"
                            // becomes "Hi there".
                            messageTextView.text = ecard.personalizations.message.replace("<.*?>".toRegex(), "")
                            // Resets any expansion carried over from the holder's earlier binding.
                            messageTextView.collapse()
                            // Runs after layout, so the layout is ready and lineCount counts the
                            // collapsed lines; the toggle stays only if the last visible line was
                            // cut short with an ellipsis.
                            messageTextView.post {
                                val lines = messageTextView.layout.lineCount
                                if (messageTextView.layout.getEllipsisCount(lines - 1) > 0) {
                                    viewMoreBtn.visibility = View.VISIBLE
                                    viewMoreBtn.setUnderlinedText(context.getString(R.string.received_ecards_view_more))
                                } else {
                                    viewMoreBtn.visibility = View.GONE
                                }
                            }
                        }

                        val giftCardDraft = ecard.personalizations.giftDraft
                        if (giftCardDraft != null) {
                            giftCardTitleTextView.visibility = View.VISIBLE
                            giftCardView.visibility = View.VISIBLE
                            // A null description leaves the title text null.
                            giftCardTitleTextView.text = giftCardDraft.description?.trim()

                            Glide
                                    .with(context)
                                    .load(giftCardDraft.imageUrl)
                                    .into(giftImageView)
                        } else {
                            giftCardTitleTextView.visibility = View.GONE
                            giftCardView.visibility = View.GONE
                        }

                    }
            }
    }

    // MARK: RecyclerView
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed so its layout params apply, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.ecard_received_item, viewGroup, false)

        return ViewHolder(viewGroup.context, view, viewClickCallback)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Assigning the property runs its setter, which fills every view of the row.
        viewHolder.sentBMEcard = this.contentList[position]
    }

    override fun getItemCount(): Int {
        return contentList.size
    }
}
