/*
 * Declares the single method through which an EmailPrefsFragment receives its injected
 * dependencies.
 */
package com.belraro.ecards.view.email_preferences;

public interface EmailPrefsFragment_GeneratedInjector {
  void injectEmailPrefsFragment(EmailPrefsFragment fragment);
}
