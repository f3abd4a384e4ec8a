package com.google.android.gms.internal.measurement;

/**
 * Stand-in name: the measurement library's flag class (a private Phenotype flag, with no public
 * API to hand on to), as camera.ConfigFlagsBuilder (the library's flag factory copied into the
 * app) builds it: the factory, the flag's key, its default value, and its type (0 long, 1 boolean,
 * 3 string). It holds them and nothing more.
 */
public final class s3_2 {
    public final Object factory;
    public final String key;
    public final Object defaultValue;
    public final int type;

    public s3_2(Object factory, String key, Object defaultValue, int type) {
        this.factory = factory;
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }
}
