/*
 * Lists every state the birthday-edit screen can show, from idle and loading to the loaded day and
 * month, errors and a finished save.
 */
package com.belraro.ecards.view.my_account.edit_birthday

sealed class EditBirthdayState {
    object Idle : EditBirthdayState()
    object Loading : EditBirthdayState()
    class BirthdayLoaded(val day: Int, val month: Int) : EditBirthdayState()
    class Error(val message: String) : EditBirthdayState()
    object NoInternet : EditBirthdayState()
    object SaveSuccessful : EditBirthdayState()
}
