package agi.appbase.domain.model

// app's in-memory/draft

data class ContactDetailsEdit(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val bdDay: Int?,
    val bdMonth: Int?,
    val bdYear: Int?,
    val bdReminder1DayBefore: Boolean,
    val bdReminder1WeekBefore: Boolean,
    val anDay: Int?,
    val anMonth: Int?,
    val anYear: Int?,
    val anReminder1DayBefore: Boolean,
    val anReminder1WeekBefore: Boolean,
    val contactId: Long = 0L
)
