/*
 * Declares the one method that injects dependencies into a given EditBirthdayFragment.
 */
package com.belraro.ecards.view.my_account.edit_birthday;

public interface EditBirthdayFragment_GeneratedInjector {
  void injectEditBirthdayFragment(EditBirthdayFragment editBirthdayFragment);
}
