/*
 * Client platform kinds with integer codes 0 to 3, returned by a(). UNKNOWN_OS uses 0.
 */
package app.protocol;

import p8.c_2;

public enum PlatformType implements c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;

    public final int value;

    PlatformType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
