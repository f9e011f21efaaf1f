/*
 * Declares the one method that injects dependencies into a given DeleteAccountFragment.
 */
package com.belraro.ecards.view.my_account.delete_account;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
