/*
 * Declares the one method through which a component injects dependencies into a ShieldActivity.
 */
package com.belraro.ecards.view.shield;

public interface ShieldActivity_GeneratedInjector {
  void injectShieldActivity(ShieldActivity shieldActivity);
}
