/*
 * Registers EmailPrefsViewModel with Hilt through two Dagger modules. BindsModule maps the view
 * model under its fully qualified class name, and KeyModule adds the same name to a set of
 * strings. The two literals must stay in step so that both entries refer to the same class.
 */
package com.belraro.ecards.view.email_preferences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmailPrefsViewModel_HiltModules {
  /**
   * The private constructor prevents instances of this wrapper.
   */
  private EmailPrefsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.email_preferences.EmailPrefsViewModel")
    public abstract ViewModel binds(EmailPrefsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.email_preferences.EmailPrefsViewModel";
    }
  }
}
