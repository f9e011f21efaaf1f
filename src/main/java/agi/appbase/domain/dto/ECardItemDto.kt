/*
 * Middle layer of the response: the flags object sits under "flags".
 */
package agi.appbase.domain.dto

data class  ECardItemDto(val flags: ECardFlagsItemDto)
