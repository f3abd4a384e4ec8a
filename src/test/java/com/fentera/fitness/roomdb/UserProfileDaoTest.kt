/*
 * Exercises the profile DAO on the app's encrypted database. signIn stores one main account and
 * two local profiles under it: one marked main and default, the other a guest. Each test then
 * checks how the DAO's queries pick the current profile, change the default and remember-me flags,
 * and handle sign-out and deactivation. The database is built once for each test instance and
 * closed after each test.
 */
package com.fentera.fitness.roomdb

import androidx.room.Room
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.roomdb.migration.Migration1To2
import com.fentera.fitness.roomdb.passphrase.UserProfilePassPhrase
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SupportFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standins.StandInRunner

@RunWith(StandInRunner::class)
class UserProfileDaoTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, FenteraDatabase::class.java, "fentera_db")
        .openHelperFactory(SupportFactory(UserProfilePassPhrase(context).getPassphrase()))
        .addMigrations(Migration1To2()).build()
    private val dao = db.userProfileDao()

    @After
    fun close() = db.close()

    /**
     * Builds a local profile whose id also goes into its name and e-mail. mainUserId fills both
     * places the constructor takes it, so every row belongs to MAIN unless told otherwise.
     */
    private fun local(id: Int, isMain: Boolean, isDefault: Boolean, mainUserId: Int = MAIN) = LocalUserProfile(
        mainUserId, "name $id", "first", "male", "180", "cm", id, "last", null, mainUserId, "80", "kg",
        20, 30, isDefault, "key", isMain, "user$id@example.com", false, "", true, "1990-01-01"
    )

    private fun signIn() = runBlocking {
        // The main account row is written before the local profiles that name it.
        dao.addMainUserProfile(MainUserProfile(MAIN, true, "key"))
        dao.addLocalUserProfile(local(MAIN_PROFILE, isMain = true, isDefault = true))
        dao.addLocalUserProfile(local(GUEST, isMain = false, isDefault = false))
    }

    @Test
    fun signedInUserHasMainAndDefaultLocalProfile() = runBlocking {
        signIn()
        assertEquals(MAIN, dao.getCurrentMainProfile()?.id)
        assertEquals(MAIN_PROFILE, dao.getCurrentLocalProfile()?.id)
        // isUserLoggedIn answers with 1 or 0 rather than a Boolean.
        assertEquals(1, dao.isUserLoggedIn())
        // This gives the id of the local profile marked main (11), not the main account's id (10).
        assertEquals(MAIN_PROFILE, dao.getMainUserProfileId())
        assertEquals(listOf(MAIN_PROFILE, GUEST), dao.getMainWithUserProfile(MAIN).userProfiles.map { it.id })
        // The guest belongs to MAIN and is not its main profile, so the first check gives 1 and
        // the second gives 0.
        assertEquals(1, dao.isUserIsInGuestAndNotMain(GUEST, MAIN))
        assertEquals(0, dao.isGuestIsAlreadyMain(GUEST))
    }

    @Test
    fun switchingDefaultAndRememberMeChangeOnlyTheChosenProfile() = runBlocking {
        signIn()
        // After removeLocalIsDefault no local profile is current until setLocalIsDefault picks
        // one.
        dao.removeLocalIsDefault()
        assertNull(dao.getCurrentLocalProfile())
        dao.setLocalIsDefault(mainUserId = MAIN, localUserId = GUEST)
        assertEquals(GUEST, dao.getCurrentLocalProfile()?.id)

        dao.setLocalIsRemember(userId = GUEST, mainUserId = MAIN, isRemember = true)
        // Remember-me is set for the guest only, and the main profile's flag stays false.
        assertEquals(true, dao.getLocalUserProfile(GUEST).single().rememberMe)
        assertEquals(false, dao.getLocalUserProfile(MAIN_PROFILE).single().rememberMe)
    }

    @Test
    fun signOutKeepsRowsAndDeactivateRemovesThem() = runBlocking {
        signIn()
        // signOut clears the current main profile, but the row is still readable by its id.
        dao.signOut()
        assertNull(dao.getCurrentMainProfile())
        assertEquals(0, dao.isUserLoggedIn())
        assertEquals(MAIN, dao.getMainUserProfile(MAIN).id)

        // deactivateUser removes the account together with its local profiles, so the relation
        // query gives null and the guest check gives 0.
        dao.deactivateUser(MAIN)
        assertNull(dao.getMainWithUserProfile(MAIN))
        assertEquals(0, dao.isUserIsInGuest(GUEST))
    }

    private companion object {
        /**
         * Distinct ids keep the main account and its two local profiles apart in every assertion.
         */
        const val MAIN = 10
        const val MAIN_PROFILE = 11
        const val GUEST = 12
    }
}
