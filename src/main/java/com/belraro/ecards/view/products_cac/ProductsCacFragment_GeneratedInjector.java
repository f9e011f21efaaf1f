/*
 * Declares the method Hilt calls to inject dependencies into a ProductsCacFragment.
 */
package com.belraro.ecards.view.products_cac;

public interface ProductsCacFragment_GeneratedInjector {
  void injectProductsCacFragment(ProductsCacFragment productsCacFragment);
}
