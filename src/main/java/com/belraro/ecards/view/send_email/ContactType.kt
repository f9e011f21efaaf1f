/*
 * Lists two contact kinds, Bma and Mobile, with no attached data.
 */
package com.belraro.ecards.view.send_email

enum class ContactType {
    Bma,
    Mobile
}
