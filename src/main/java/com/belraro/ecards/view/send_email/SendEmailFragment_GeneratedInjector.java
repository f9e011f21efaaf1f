/*
 * Declares the one method through which a Dagger component injects dependencies into a
 * SendEmailFragment.
 */
package com.belraro.ecards.view.send_email;

public interface SendEmailFragment_GeneratedInjector {
  void injectSendEmailFragment(SendEmailFragment sendEmailFragment);
}
