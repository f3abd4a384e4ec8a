package androidx.room;

/** Stand-in name: Room's RoomOpenHelper.Delegate, as the decompiled FenteraDatabase_Impl extends it. */
public abstract class d0_2 extends RoomOpenHelper.Delegate {
    public d0_2(int version) {
        super(version);
    }
}
