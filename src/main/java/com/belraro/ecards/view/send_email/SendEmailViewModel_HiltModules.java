/*
 * Registers SendEmailViewModel with Dagger by its fully qualified class name. BindsModule puts the
 * view model into a String-keyed ViewModel map, and KeyModule contributes the same name to a
 * String set. The two strings must therefore match exactly.
 */
package com.belraro.ecards.view.send_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendEmailViewModel_HiltModules {
  private SendEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the value KeyModule.provide returns, or the map entry and
     * the set entry will not correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.send_email.SendEmailViewModel")
    public abstract ViewModel binds(SendEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.send_email.SendEmailViewModel";
    }
  }
}
