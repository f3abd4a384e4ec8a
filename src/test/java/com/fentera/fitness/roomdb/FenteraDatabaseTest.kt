/*
 * Tests the encrypted Room database. The passphrase helper must give a stable 32-byte key that
 * never appears in plain form in its file. A database file rolled back to schema version 1 must
 * open through Migration1To2 with its rows kept. open builds the database the same way every time,
 * so a second open reads the file the first one wrote.
 */
package com.fentera.fitness.roomdb

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.fentera.fitness.roomdb.entities.InCompatibleDeviceEntity
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.roomdb.migration.Migration1To2
import com.fentera.fitness.roomdb.passphrase.UserProfilePassPhrase
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SupportFactory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.StandInRunner
import java.io.File

@RunWith(StandInRunner::class)
class FenteraDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** As the app's component opens it: passphrase, SupportFactory, Migration1To2. */
    private fun open(): FenteraDatabase =
        Room.databaseBuilder(context, FenteraDatabase::class.java, "fentera_db")
            .openHelperFactory(SupportFactory(UserProfilePassPhrase(context).getPassphrase()))
            .addMigrations(Migration1To2()).build()

    @Test
    fun passphraseIsStoredEncryptedAndNeverRegenerated() {
        val first = UserProfilePassPhrase(context).getPassphrase()
        assertEquals(32, first.size)
        assertTrue(first.none { it == 0.toByte() })
        val stored = File(context.filesDir, "passphrase.bin").readBytes().toList()
        // Slides a key-sized window over the stored bytes, so the test fails if the raw key
        // appears anywhere in the file, at any offset.
        assertFalse(stored.windowed(first.size).any { it == first.toList() })
        // A second helper must read the stored key back rather than make a new one, or a database
        // encrypted with the first key could not be opened.
        assertArrayEquals(first, UserProfilePassPhrase(context).getPassphrase())
    }

    @Test
    fun versionOneFileIsMigratedKeepingItsRows() {
        open().apply {
            runBlocking { userProfileDao().addMainUserProfile(MainUserProfile(7, true, "key")) }
            close()
        }
        // Back to the version 1 schema, which had no in_compatible_device table.
        SQLiteDatabase.openDatabase(context.getDatabasePath("fentera_db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            // Dropping the table and setting the version to 1 makes the next open run
            // Migration1To2, which has to create the table again.
            it.execSQL("DROP TABLE in_compatible_device")
            it.version = 1
        }

        val db = open()
        runBlocking {
            // The profile row written before the rollback survives the migration.
            assertEquals(7, db.userProfileDao().getCurrentMainProfile()?.id)
            // Inserting and listing a row shows that the migrated table has the columns the entity
            // expects.
            db.getInCompatibleDeviceDao().insertInCompatibleDevice(InCompatibleDeviceEntity("AA:BB:CC:DD:EE:FF", "Rower"))
            assertEquals(listOf(InCompatibleDeviceEntity("AA:BB:CC:DD:EE:FF", "Rower")), db.getInCompatibleDeviceDao().getInCompatibleDeviceList())
        }
        db.close()
    }
}
