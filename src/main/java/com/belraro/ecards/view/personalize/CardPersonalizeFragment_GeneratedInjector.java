/*
 * Lets a dependency component inject members into CardPersonalizeFragment.
 */
package com.belraro.ecards.view.personalize;

public interface CardPersonalizeFragment_GeneratedInjector {
  void injectCardPersonalizeFragment(CardPersonalizeFragment cardPersonalizeFragment);
}
