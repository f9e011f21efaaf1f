/*
 * Marks a reminder as either active or deleted.
 */
package com.belraro.ecards.view.contacts_reminders

enum class ReminderStatus {
    ACTIVE,
    DELETED
}
