/*
 * Creates PoliciesOptionsViewModel, which takes no dependencies, so the factory is stateless.
 * create always returns the same holder-built instance, while get builds a new view model on every
 * call.
 */
package com.belraro.ecards.view.policies_options;

import dagger.internal.Factory;

public final class PoliciesOptionsViewModel_Factory implements Factory<PoliciesOptionsViewModel> {
  @Override
  public PoliciesOptionsViewModel get() {
    return newInstance();
  }

  public static PoliciesOptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PoliciesOptionsViewModel newInstance() {
    return new PoliciesOptionsViewModel();
  }

  private static final class InstanceHolder {
    private static final PoliciesOptionsViewModel_Factory INSTANCE = new PoliciesOptionsViewModel_Factory();
  }
}
