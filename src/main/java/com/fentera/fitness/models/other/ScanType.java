/*
 * Three-constant enum that also exposes its constants, in declaration order, as a Kotlin
 * EnumEntries list built once from values().
 */
package com.fentera.fitness.models.other;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScanType {
    ALL,
    MAIN,
    ADDITIONAL;

    public static EnumEntries getEntries() {
        return ScanType.$ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
