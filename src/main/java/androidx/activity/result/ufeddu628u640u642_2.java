package androidx.activity.result;

/**
 * Builds a request address: the builder's text, then a and b.
 */
public final class ufeddu628u640u642_2 {
    private ufeddu628u640u642_2() {
    }

    public static String ﻝبـق(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
