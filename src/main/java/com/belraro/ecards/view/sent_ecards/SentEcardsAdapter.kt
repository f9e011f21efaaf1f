/*
 * Shows a list of sent ecards in a RecyclerView. Each row's views are filled from one Ecard: set
 * replaces the list, onBindViewHolder assigns the row's ecard to its holder, and that property's
 * setter updates the image, texts and gift card section. Rows whose content type is named CAC load
 * their image through GlideApp from the ecard id, with a loading overlay and a fallback image on
 * failure. Other rows load the thumbnail URL directly. Click listeners are attached once per
 * holder and pass the holder's current ecard to the two constructor callbacks.
 */
package com.belraro.ecards.view.sent_ecards

import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.DeliveryMethod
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
import com.belraro.ecards.R
import com.belraro.ecards.util.Utils.setImageRatio
import com.belraro.ecards.util.loadListLoaderImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Date

class SentEcardsAdapter(
    private val viewClickCallback: (Ecard) -> Unit,
    private val resendClickCallback: (Ecard) -> Unit
) : RecyclerView.Adapter<SentEcardsAdapter.ViewHolder>() {

    private var contentList: MutableList<Ecard> = mutableListOf()

    companion object {
        // One formatter is shared by every row: abbreviated month, two-digit day and four-digit
        // year, in the default locale.
        val sdfOut = SimpleDateFormat("MMM dd yyyy")
    }

    /**
     * Copies the caller's elements into the adapter's own list, then redraws every row, since no
     * finer change notifications are sent.
     */
    fun set(content: List<Ecard>) {
        contentList.clear()
        contentList.addAll(content)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(viewGroup.context, LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.ecard_sent_item, viewGroup, false), viewClickCallback, resendClickCallback)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The assignment runs the sentBMEcard setter, which redraws the recycled holder for this
        // position.
        viewHolder.sentBMEcard = contentList[position]
    }

    // Return the size of the content list (invoked by the layout manager)
    override fun getItemCount() = contentList.size

    class ViewHolder(
        val context: Context,
        view: View,
        viewClickCallback: (Ecard) -> Unit,
        resendClickCallback: (Ecard) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * These view lookups run once per holder, not on every bind.
         */
        val imageView: ImageView = view.findViewById(R.id.ecard_image_view)
        val titleTextView: TextView = view.findViewById(R.id.ecard_title_text_view)
        val toTextView: TextView = view.findViewById(R.id.to_text_view)
        val sentTextView: TextView = view.findViewById(R.id.sent_text_view)
        val statusTextView: TextView = view.findViewById(R.id.status_text_view)
        val photoTextView: TextView = view.findViewById(R.id.photo_text_view)
        val giftCardTitleTextView: TextView = view.findViewById(R.id.gift_card_title_text_view)
        val giftImageView: ImageView = view.findViewById(R.id.gift_image_view)
        val giftCardView: CardView = view.findViewById(R.id.gift_card_view)
        val resendButton: TextView = view.findViewById(R.id.resend_button)
        private val loadingAnimation: LinearLayout = view.findViewById(R.id.loading_view_incl)
        /**
         * The loader image must be the first child of the included loading layout, or this cast
         * throws when the holder is created.
         */
        private val loadingView: ImageView = loadingAnimation.getChildAt(0) as ImageView

        /**
         * The setter does all binding. A null value is stored but leaves the views showing
         * whatever they held before.
         */
        var sentBMEcard: Ecard? = null
            set(ecard) {
                field = ecard
                ecard?.let {
                    imageView.setImageRatio(ecard)
                    // Compares the type's name, ignoring case. A null contentType has a null name,
                    // so it takes the else branch.
                    if (it.contentType?.name.equals("CAC", true)) {
                        loadingAnimation.visibility = View.VISIBLE

                        loadingView.loadListLoaderImage()
                        // Glide reads this value in milliseconds as the request timeout.
                        val requestOptions = RequestOptions.timeoutOf(60)
                        GlideApp.with(context)
                            .load(ImageDataModel(ecard.id))
                            .apply(requestOptions)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: com.bumptech.glide.request.target.Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Takes the first cause's first cause. If its message is
                                    // present and is not the text "null", it is loaded as the
                                    // fallback image source. Otherwise the ecard's thumbnail is
                                    // used.
                                    val glideException = (e?.causes?.firstOrNull() as? GlideException)
                                    val message = glideException?.causes?.first()?.message
                                    val handler = Handler(Looper.getMainLooper())
                                    // Posting starts the fallback load on the main thread, after
                                    // this callback has returned.
                                    handler.post {
                                        Glide.with(context).load(
                                            if(message.isNullOrEmpty() || message == "null") it.thumbUrl else message
                                        ).into(imageView)
                                    }
                                    loadingAnimation.visibility = View.GONE
                                    // Returning false lets Glide finish its normal failure
                                    // handling on the target.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    loadingAnimation.visibility = View.GONE
                                    // Returning false lets Glide put the loaded drawable into
                                    // imageView as usual.
                                    return false
                                }
                            })
                            .into(imageView)
                    } else {
                        // The overlay is hidden here because a recycled holder may still be
                        // showing it from a CAC row.
                        loadingAnimation.visibility = View.GONE
                        Glide.with(context).load(it.thumbUrl).into(imageView)
                    }
                    titleTextView.text = it.title

                    // Shows the recipient address only when toEmail is not the share-sheet marker
                    // and the delivery method is known and is neither SHARED nor TEXT. For
                    // example, an email delivery to an address gets the "to" text, while a null
                    // deliveryMethod gets the shared text.
                    toTextView.text = if (it.toEmail != "android-share-sheet" && (it.deliveryMethod != null && !listOf(DeliveryMethod.SHARED, DeliveryMethod.TEXT).contains(it.deliveryMethod))) {
                        context.resources.getString(R.string.sent_ecards_to, it.toEmail)
                    } else {
                        context.resources.getString(R.string.ecards_shared)
                    }
                    // When no delivery date is set, the current time is shown instead.
                    sentTextView.text = context.resources.getString(R.string.sent_ecards_sent, sdfOut.format(it.deliveryDate ?: Date()))

                    val pickedUpText = it.pickupDate?.let { d -> context.resources.getString(R.string.ecards_status_picked_up_on, sdfOut.format(d))}
                    // With no pickup date, the status reads as awaiting pick-up. Otherwise it
                    // shows the formatted pickup date.
                    val statusText = pickedUpText ?: context.resources.getString(R.string.ecards_status_awaiting_pick_up)
                    statusTextView.text = context.resources.getString(R.string.sent_ecards_status, statusText)

                    // The photo line is written only for non-CAC content and says whether a
                    // personal photo URL is present.
                    if (it.contentType != ContentType.CAC) {
                        photoTextView.text = context.resources.getString(R.string.sent_ecards_photo,
                            if (it.personalPhotoUrl.isNullOrEmpty()) {
                                context.resources.getString(R.string.no)
                            } else {
                                context.resources.getString(R.string.yes)
                            }
                        )
                    }

                    // Each branch sets all three views, so a recycled row never keeps the previous
                    // ecard's gift or resend state. Having a gift draft hides the resend button.
                    it.personalizations.giftDraft?.let { giftDraft ->
                        giftCardTitleTextView.visibility = View.VISIBLE
                        giftCardView.visibility = View.VISIBLE
                        resendButton.visibility = View.GONE
                        giftCardTitleTextView.text = giftDraft.description?.trim()
                        Glide.with(context).load(giftDraft.requireImageUrl()).into(giftImageView)
                    } ?: run {
                        giftCardTitleTextView.visibility = View.GONE
                        giftCardView.visibility = View.GONE
                        resendButton.visibility = View.VISIBLE
                    }

                }
            }

        /**
         * The listeners read sentBMEcard when clicked, not when attached, so after rebinding they
         * report the current ecard. If none has been set, clicks do nothing.
         */
        init {
            view.findViewById<TextView>(R.id.view_button).setOnClickListener {
                sentBMEcard?.let {
                    viewClickCallback(it)
                }
            }
            // This is the same view as the resendButton field, looked up again by id.
            view.findViewById<TextView>(R.id.resend_button).setOnClickListener {
                sentBMEcard?.let {
                    resendClickCallback(it)
                }
            }
        }
    }
}
