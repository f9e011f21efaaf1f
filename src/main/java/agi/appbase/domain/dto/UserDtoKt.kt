/*
 * Maps user DTOs to domain models: toUser unpacks the item, picks a UserType, and delegates the
 * address to toBillingAddress.
 */
@file:JvmName("UserDtoKt")

package agi.appbase.domain.dto

import agi.appbase.domain.model.BillingAddress
import agi.appbase.domain.model.User
import agi.appbase.domain.model.UserType

fun UserDto.toUser(): User {
    val user = this.item
    // Only an exact match with SUBSCRIBER's itemName gives SUBSCRIBER, and any other type string
    // maps to REGISTERED.
    val usertype = when (user.type) {
        UserType.SUBSCRIBER.itemName -> UserType.SUBSCRIBER
        else -> UserType.REGISTERED
    }
    return User(
        user.id,
        user.email,
        user.firstName,
        user.lastName,
        user.birthDay,
        user.birthMonth,
        usertype,
        user.billingAddress.toBillingAddress(),
        user.notifications.ccSender,
        user.notifications.nopickupNotify,
        user.notifications.replyRequested
    )
}

fun BillingAddressDto.toBillingAddress(): BillingAddress {
    // Only a null city is replaced, with an empty string, and the other fields pass through
    // unchanged.
    return BillingAddress(
        city ?: "",
        zip,
        country,
        phone,
        state,
        address1,
        address2,
        address3
    )
}
