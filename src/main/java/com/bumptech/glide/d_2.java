package com.bumptech.glide;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * The app's own helpers that the minifier merged under this name, together with a few library
 * calls it inlined here (each of those hands on to its library).
 */
public final class d_2 {
    private d_2() {}

    /** Kotlin's closeFinally: closes, keeping the first failure as the one thrown. */
    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
