/*
 * Global Android Context; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package agi.product.vpc

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
lateinit var androidContext: Context
