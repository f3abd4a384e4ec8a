/*
 * Immutable pairing of a hex code string with a characteristic UUID, where both arguments go
 * through v_2.l before assignment.
 */
package app.bluetooth.gatt;

import gd.v_2;

import java.util.UUID;

public final class CharacteristicKey {
    public final UUID charUUID;
    public final String hexCode;

    public CharacteristicKey(String hexCode, UUID charUUID) {
        v_2.l("hexCode", hexCode);
        v_2.l("charUUID", charUUID);
        this.hexCode = hexCode;
        this.charUUID = charUUID;
    }
}
