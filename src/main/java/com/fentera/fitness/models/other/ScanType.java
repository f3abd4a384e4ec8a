package com.fentera.fitness.models.other;

import md.a_2;

import t.c_2;

public enum ScanType {
    ALL,
    MAIN,
    ADDITIONAL;

    public static a_2 getEntries() {
        return ScanType.$ENTRIES;
    }

    /**
     * Built once when the enum loads, from values() in declaration order.
     */
    private static final a_2 $ENTRIES = c_2.w(values());
}
