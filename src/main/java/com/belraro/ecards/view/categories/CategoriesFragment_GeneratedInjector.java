/*
 * Exposes one method through which a component injects a CategoriesFragment.
 */
package com.belraro.ecards.view.categories;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
