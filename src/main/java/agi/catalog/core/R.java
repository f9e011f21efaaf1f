package agi.catalog.core;

public final class R {

  private R() {}
}
