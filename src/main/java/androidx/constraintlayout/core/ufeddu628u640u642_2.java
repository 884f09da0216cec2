package androidx.constraintlayout.core;

/**
 * Starts a request address from the given text.
 */
public final class ufeddu628u640u642_2 {
    private ufeddu628u640u642_2() {
    }

    public static StringBuilder ﻝبـق(String text) {
        return new StringBuilder(text);
    }
}
