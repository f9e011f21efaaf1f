/*
 * Models the reminders screen's actions: a tap on an item, which carries its CalendarItem, a tap
 * on the bottom button, and a start.
 */
package com.belraro.ecards.view.reminders

import agi.appbase.domain.model.CalendarItem

sealed class RemindersAction {
    class ItemClicked(val reminderItem: CalendarItem) : RemindersAction()

    object BottomBtnClicked : RemindersAction()

    object Start : RemindersAction()
}
