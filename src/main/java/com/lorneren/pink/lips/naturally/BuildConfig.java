package com.lorneren.pink.lips.naturally;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
