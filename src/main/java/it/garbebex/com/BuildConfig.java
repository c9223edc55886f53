package it.garbebex.com;

public final class BuildConfig {
    /** Whether we are in debug mode or not. */
    public static final boolean DEBUG = true;
}
