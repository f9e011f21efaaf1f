/*
 * Actions for the name editor: start, or save first and last names.
 */
package com.belraro.ecards.view.my_account.edit_name

sealed class EditNameAction {
    object Start : EditNameAction()
    data class SaveClicked(val firstName: String, val lastName: String) : EditNameAction()
}
