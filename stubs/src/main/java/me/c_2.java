package me;

import okhttp3.internal.Util;

/** Stand-in name: OkHttp's Util.EMPTY_BYTE_ARRAY. */
public final class c_2 {
    private c_2() {}

    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;
}
