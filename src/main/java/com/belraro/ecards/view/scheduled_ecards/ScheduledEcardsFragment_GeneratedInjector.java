/*
 * Declares the one method through which a ScheduledEcardsFragment instance receives its injected
 * dependencies.
 */
package com.belraro.ecards.view.scheduled_ecards;

public interface ScheduledEcardsFragment_GeneratedInjector {
  void injectScheduledEcardsFragment(ScheduledEcardsFragment scheduledEcardsFragment);
}
