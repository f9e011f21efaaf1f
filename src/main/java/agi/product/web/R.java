package agi.product.web;

public final class R {

  private R() {}
}
