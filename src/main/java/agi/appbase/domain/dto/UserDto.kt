/*
 * Response wrapper, and toUser reads its item to build a User.
 */
package agi.appbase.domain.dto

data class UserDto(val item: UserItemDto)
