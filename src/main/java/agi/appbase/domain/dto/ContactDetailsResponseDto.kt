/*
 * Wraps a single contact's details under the response's item field.
 */
package agi.appbase.domain.dto

data class ContactDetailsResponseDto(
    val item: ContactDetailsDto
)
