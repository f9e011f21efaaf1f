package agi.dynamicyield;

public final class R {

  private R() {}
}
