/*
 * Shows scheduled ecards in a RecyclerView list. The screen hands over a full list through set,
 * and binding assigns each ecard to its holder's sentBMEcard property, whose setter fills the
 * texts and starts the image loads. Ecards whose content type name is CAC load through GlideApp
 * with an ImageDataModel and a loading animation, and fall back to a URL taken from the failure or
 * to the thumbnail. The view, cancel and edit buttons pass the holder's current ecard to the three
 * constructor callbacks. One date formatter in the companion object is shared by all rows.
 */
package com.belraro.ecards.view.scheduled_ecards

import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.Ecard
import agi.appbase.module.GlideApp
import agi.appbase.module.ImageDataModel

import android.annotation.SuppressLint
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
import com.bumptech.glide.request.target.Target

import java.text.SimpleDateFormat
import java.util.Locale

class ScheduledEcardsAdapter(
    private val viewClickCallback: (Ecard) -> Unit,
    private val cancelClickCallback: (Ecard) -> Unit,
    private val editClickCallback: (Ecard) -> Unit
) :
    RecyclerView.Adapter<ScheduledEcardsAdapter.ViewHolder>() {

    private val contentList: MutableList<Ecard> = mutableListOf()

    
    /**
     * Replaces the whole list and signals a full change, so every visible row rebinds; the lint
     * warning about that is suppressed. addAll copies the element references, so later changes to
     * the caller's list do not reach the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun set(content: List<Ecard>) {
        contentList.clear()
        contentList.addAll(content)
        notifyDataSetChanged()
    }

    /**
     * Inflates without attaching to the parent because RecyclerView attaches the row itself; the
     * parent's context is kept for resources and Glide.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.ecard_scheduled_item, viewGroup, false)
        return ViewHolder(viewGroup.context, v, viewClickCallback, cancelClickCallback, editClickCallback)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Binding only assigns the property; its setter does all view updates.
        viewHolder.sentBMEcard = contentList[position]
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * The callbacks are used only by the click listeners set up in init and are not stored as
     * fields.
     */
    class ViewHolder(
        val context: Context,
        view: View,
        viewClickCallback: (Ecard) -> Unit,
        cancelClickCallback: (Ecard) -> Unit,
        editClickCallback: (Ecard) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Assigning null stores null but leaves the views showing the previous ecard, and the
         * buttons then do nothing.
         */
        var sentBMEcard: Ecard? = null
            set (value) {
                field = value
                value?.let {
                    imageView.setImageRatio(it)
                    // Compares the content type name ignoring case; a null contentType gives a
                    // null name, which is not equal, so it takes the thumbnail branch.
                    if(it.contentType?.name.equals("CAC", true)) {
                        loadingAnimation.visibility = View.VISIBLE
                        loadingView.loadListLoaderImage()
                        val options = RequestOptions.timeoutOf(60)
                        GlideApp.with(context)
                            .load(ImageDataModel(it.id))
                            .apply(options)
                            .listener(object: RequestListener<Drawable> {
                                // Glide does not allow a new load to start inside a request
                                // callback, so the fallback load is posted to the main looper and
                                // runs after this returns.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Takes the message of the first cause of the first nested
                                    // GlideException as a URL; if it is missing, empty or the
                                    // literal text "null", the ecard's thumbUrl is loaded instead.
                                    val url = (e?.causes?.firstOrNull() as? GlideException)?.causes?.firstOrNull()?.message
                                    Handler(Looper.getMainLooper()).post {
                                        Glide.with(context)
                                            .load(if (url.isNullOrEmpty() || url == "null") it.thumbUrl else url)
                                            .into(imageView)
                                    }
                                    loadingAnimation.visibility = View.GONE
                                    // Returning false lets Glide go on with its normal failure
                                    // handling on the target.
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
                                    // False lets Glide put the drawable into imageView as usual.
                                    return false
                                }

                            })
                            .into(imageView)
                    } else {
                        // Other content types skip the animation and load the thumbnail directly.
                        loadingAnimation.visibility = View.GONE
                        Glide.with(context)
                            .load(it.thumbUrl)
                            .into(imageView)
                    }

                    titleTextView.text = it.title
                    toTextView.text = context.resources.getString(R.string.sent_ecards_to, it.toEmail)
                    // The delivery date uses the shared pattern, and the whole result is
                    // uppercased with root-locale rules so the month abbreviation appears in
                    // capitals.
                    toBeSentTextView.text = context.resources.getString(R.string.scheduled_ecards_to_be_sent, sdfOut.format(it.deliveryDate).uppercase(Locale.ROOT))
                    // The photo line is set only for non-CAC ecards: it reads yes when
                    // personalPhotoUrl is non-empty and no otherwise.
                    if (it.contentType != ContentType.CAC) {
                        val photo = if (it.personalPhotoUrl.isNullOrEmpty()) context.resources.getString(
                            R.string.no
                        )
                        else context.resources.getString(R.string.yes)
                        photoTextView.text = context.resources.getString(R.string.sent_ecards_photo, photo)
                    }
                    // Visibility is set in both branches because recycled holders may still show a
                    // previous row's gift section.
                    it.personalizations.giftDraft?.let { giftDraft ->
                        giftCardTitleTextView.visibility = View.VISIBLE
                        giftCardView.visibility = View.VISIBLE
                        giftCardTitleTextView.text = giftDraft.description?.trim()
                        Glide.with(context).load(giftDraft.requireImageUrl())
                            .into(giftImageView)
                    } ?: run {
                        //hide gift info if gift item is nonexistent
                        giftCardTitleTextView.visibility = View.GONE
                        giftCardView.visibility = View.GONE
                    }
                }
            }

        /**
         * These are declared after sentBMEcard but set during construction, before any binding can
         * run the setter.
         */
        val imageView: ImageView = view.findViewById(R.id.ecard_image_view)
        val titleTextView: TextView = view.findViewById(R.id.ecard_title_text_view)
        val toTextView: TextView = view.findViewById(R.id.to_text_view)
        val toBeSentTextView: TextView = view.findViewById(R.id.to_be_sent_text_view)
        val photoTextView: TextView = view.findViewById(R.id.photo_text_view)
        val giftCardTitleTextView: TextView = view.findViewById(R.id.gift_card_title_text_view)
        val giftImageView: ImageView = view.findViewById(R.id.gift_image_view)
        val giftCardView: CardView = view.findViewById(R.id.gift_card_view)
        val viewButton: TextView = view.findViewById(R.id.view_button)
        val cancelButton: TextView = view.findViewById(R.id.cancel_button)
        val editButton: TextView = view.findViewById(R.id.edit_button)
        /**
         * loadingView assumes the included layout's first child is an ImageView; any other first
         * child makes the cast throw.
         */
        private val loadingAnimation: LinearLayout = view.findViewById(R.id.loading_view_incl)
        private val loadingView: ImageView = loadingAnimation.getChildAt(0) as ImageView

        /**
         * Each listener reads sentBMEcard when clicked, so it acts on whichever ecard is bound at
         * that moment.
         */
        init {
            viewButton.setOnClickListener {
                sentBMEcard?.let { viewClickCallback(it) }
            }
            cancelButton.setOnClickListener {
                sentBMEcard?.let { cancelClickCallback(it) }
            }
            editButton.setOnClickListener {
                sentBMEcard?.let { editClickCallback(it) }
            }
        }
    }

    companion object {
        /**
         * One formatter is shared by every holder: abbreviated month, two-digit day and four-digit
         * year, using the default locale since none is passed.
         */
        val sdfOut = SimpleDateFormat("MMM dd yyyy")
    }
}
