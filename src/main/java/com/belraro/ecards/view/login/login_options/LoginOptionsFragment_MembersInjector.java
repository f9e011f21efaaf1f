/*
 * Fills the injected fields of a LoginOptionsFragment from two providers stored at construction.
 * injectMembers first hands a reporter to the base dialog fragment's injector, then sets the
 * Google sign-in request field. Each injectMembers call asks both providers for a value again.
 */
package com.belraro.ecards.view.login.login_options;

import agi.appbase.analytics.Reporter;

import com.belraro.ecards.BaseDialogFragment_MembersInjector;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginOptionsFragment_MembersInjector implements MembersInjector<LoginOptionsFragment> {
  private final Provider<Reporter> reporterProvider;

  private final Provider<BeginSignInRequest> googleSignInRequestProvider;

  public LoginOptionsFragment_MembersInjector(Provider<Reporter> reporterProvider,
      Provider<BeginSignInRequest> googleSignInRequestProvider) {
    this.reporterProvider = reporterProvider;
    this.googleSignInRequestProvider = googleSignInRequestProvider;
  }

  public static MembersInjector<LoginOptionsFragment> create(
      Provider<Reporter> reporterProvider,
      Provider<BeginSignInRequest> googleSignInRequestProvider) {
    return new LoginOptionsFragment_MembersInjector(reporterProvider, googleSignInRequestProvider);
  }

  @Override
  public void injectMembers(LoginOptionsFragment instance) {
    // The base-class field is set before the subclass field, and each value comes from a new
    // provider lookup on this call.
    BaseDialogFragment_MembersInjector.injectReporter(instance, reporterProvider.get());
    injectGoogleSignInRequest(instance, googleSignInRequestProvider.get());
  }

  // Static, so the field can be set without building an injector. It assigns the field directly,
  // so googleSignInRequest must not be private.
  public static void injectGoogleSignInRequest(LoginOptionsFragment instance,
      BeginSignInRequest googleSignInRequest) {
    instance.googleSignInRequest = googleSignInRequest;
  }
}
