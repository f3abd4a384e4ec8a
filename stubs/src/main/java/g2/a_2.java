package g2;

import androidx.room.migration.Migration;

/** Stand-in name: Room's Migration. */
public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
