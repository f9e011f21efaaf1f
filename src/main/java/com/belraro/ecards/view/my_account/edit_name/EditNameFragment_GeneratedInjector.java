/*
 * Lets a dependency component inject members into EditNameFragment.
 */
package com.belraro.ecards.view.my_account.edit_name;

public interface EditNameFragment_GeneratedInjector {
  void injectEditNameFragment(EditNameFragment editNameFragment);
}
