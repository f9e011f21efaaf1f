/*
 * Wraps one account item carrying a collection flag and subscriptions.
 */
package agi.appbase.domain.dto

data class UserAccountInfoDto(val item: UserAccountItemDto)
