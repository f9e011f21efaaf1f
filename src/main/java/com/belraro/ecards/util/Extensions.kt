package com.belraro.ecards.util

import agi.appbase.domain.model.Cartridge
import agi.appbase.util.DebounceOnClickListener
import agi.product.vpc.NativeSize
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belraro.ecards.R
import com.bumptech.glide.Glide

/** Click listener that ignores repeated taps within [interval] ms. */
fun View.setOnDebouncedClickListener(interval: Long = 600L, action: (View) -> Unit) {
    setOnClickListener(DebounceOnClickListener(interval, action))
}

/** The busy animation shown while a list item's image loads. */
fun ImageView.loadListLoaderImage() {
    Glide.with(this).load(R.raw.busy).into(this)
}

fun TextView.setUnderlinedText(value: String) {
    text = SpannableString(value).apply { setSpan(UnderlineSpan(), 0, value.length, 0) }
}

/** The view's size, in which a card page is rendered. */
fun View.nativeSize() = NativeSize(width = width.toFloat(), height = height.toFloat())

fun isCategory(cartridge: Cartridge) = !cartridge.categories.isNullOrEmpty()

fun isProduct(cartridge: Cartridge) = !cartridge.products.isNullOrEmpty()
