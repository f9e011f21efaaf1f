package agi.appbase.domain.model

// chuyển từ contact thành model class sau

data class ContactDetails(
    val firstName: String,
    val lastName: String?, // Có thể có được email mà ko có đc first hay last name
    val emailData: ContactEmail?, // TODO could be null???
    val birthday: ContactReminder?,
    val anniversary: ContactReminder?,
    val id : Long = 0L
)
