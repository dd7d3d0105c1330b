package com.torvivo.gaodasmall;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
