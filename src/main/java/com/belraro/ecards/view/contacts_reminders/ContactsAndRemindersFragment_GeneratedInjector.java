/*
 * Exposes one method through which a component injects a ContactsAndRemindersFragment.
 */
package com.belraro.ecards.view.contacts_reminders;

public interface ContactsAndRemindersFragment_GeneratedInjector {
  void injectContactsAndRemindersFragment(ContactsAndRemindersFragment contactsAndRemindersFragment);
}
