/*
 * Declares the single method through which an EditContactFragment receives its injected
 * dependencies.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact;

public interface EditContactFragment_GeneratedInjector {
  void injectEditContactFragment(EditContactFragment fragment);
}
