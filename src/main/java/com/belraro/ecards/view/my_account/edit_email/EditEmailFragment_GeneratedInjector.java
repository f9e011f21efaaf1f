/*
 * Lets a dependency component inject members into EditEmailFragment.
 */
package com.belraro.ecards.view.my_account.edit_email;

public interface EditEmailFragment_GeneratedInjector {
  void injectEditEmailFragment(EditEmailFragment editEmailFragment);
}
