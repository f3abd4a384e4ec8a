package androidx.room;

/** Stand-in name: Room's RoomOpenHelper.ValidationResult, arguments in the decompile's order. */
public class e0_2 extends RoomOpenHelper.ValidationResult {
    public e0_2(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
