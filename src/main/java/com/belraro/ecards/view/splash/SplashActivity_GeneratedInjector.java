/*
 * Declares the one method through which a component injects dependencies into a SplashActivity.
 */
package com.belraro.ecards.view.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
