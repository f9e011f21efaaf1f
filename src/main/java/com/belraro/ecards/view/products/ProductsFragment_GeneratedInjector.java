/*
 * Declares the single hook through which a component injects dependencies into a ProductsFragment.
 */
package com.belraro.ecards.view.products;

public interface ProductsFragment_GeneratedInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
