package com.obnevio.BasicBassClass;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
