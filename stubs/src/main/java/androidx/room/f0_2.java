package androidx.room;

/** Stand-in name: Room's RoomOpenHelper. */
public class f0_2 extends RoomOpenHelper {
    public f0_2(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
