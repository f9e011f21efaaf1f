/*
 * Declares the method Hilt calls to inject dependencies into a RemindersFragment.
 */
package com.belraro.ecards.view.reminders;

public interface RemindersFragment_GeneratedInjector {
  void injectRemindersFragment(RemindersFragment remindersFragment);
}
