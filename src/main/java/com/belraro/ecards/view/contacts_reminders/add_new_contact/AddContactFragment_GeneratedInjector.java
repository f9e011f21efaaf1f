/*
 * Declares the single method through which an AddContactFragment receives its injected
 * dependencies.
 */
package com.belraro.ecards.view.contacts_reminders.add_new_contact;

public interface AddContactFragment_GeneratedInjector {
  void injectAddContactFragment(AddContactFragment fragment);
}
