/*
 * Parcelable chosen-refinement value; only slug is var, so it can be reassigned after creation.
 */
package com.belraro.ecards.view.search_results

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Refinement (
	val title: String,
	val removalLink: String,
	val parentCategory: String,
	var slug:String
) : Parcelable
