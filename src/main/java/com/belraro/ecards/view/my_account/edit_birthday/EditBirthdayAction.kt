/*
 * Actions for the birthday editor: start, save a day and month, or report one picker value.
 */
package com.belraro.ecards.view.my_account.edit_birthday

sealed class EditBirthdayAction {
    object Start : EditBirthdayAction()
    data class SaveClicked(val day: Int, val month: Int) : EditBirthdayAction()
    data class BirthdayDaySelected(val day: Int) : EditBirthdayAction()
    data class BirthdayMonthSelected(val month: Int) : EditBirthdayAction()
}
