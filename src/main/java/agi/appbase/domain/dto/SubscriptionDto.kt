/*
 * Subscription record with status, start and end dates, an autorenew flag, benefits and payments
 * text.
 */
package agi.appbase.domain.dto

import java.util.Date

data class SubscriptionDto (
    val status : String,
    val end : Date,
    val autorenew : Boolean,
    val start : Date,
    val benefits : BenefitsDto,
    val payments : String
)
