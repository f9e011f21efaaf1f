package agi.utils;

public final class R {

  private R() {}
}
