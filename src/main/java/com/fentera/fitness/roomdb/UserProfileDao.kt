package com.fentera.fitness.roomdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile
import com.fentera.fitness.roomdb.relations.MainWithUserProfile

@Dao
interface UserProfileDao {

    /**
     * Matches only an active profile, so an id whose row has been deactivated by signOut gives no
     * row.
     */
    @Query("select * from main_user_profile where id =:userId and active = 1")
    suspend fun getMainUserProfile(userId: Int) : MainUserProfile

    /**
     * Takes the first active row. It returns null once signOut has cleared every active flag.
     */
    @Query("select * from main_user_profile where active = 1 limit 0,1")
    suspend fun getCurrentMainProfile() : MainUserProfile?

    @Query("select * from local_user_profile where currentlyActive = 1 limit 0,1")
    suspend fun getCurrentLocalProfile() : LocalUserProfile?

    @Query("select * from local_user_profile where currentlyActive = 1 limit 0,1")
    fun getCurrentLocalProfileLiveData() : LiveData<LocalUserProfile?>

    /**
     * ABORT makes a duplicate key throw instead of overwriting the stored profile.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun addMainUserProfile(mainUserProfile: MainUserProfile)



    @Query("select id from main_user_profile where active=1 limit 0,1")
    suspend fun getMainUserProfileId() : Int?

    @Query("select id from local_user_profile where currentlyActive=1 limit 0,1")
    suspend fun isUserLoggedIn():Int?

    @Query("select id from local_user_profile where guest =:userId limit 0,1")
    suspend fun isUserIsInGuest(userId: Int): Int?

    @Query("select id from local_user_profile where main =:userId limit 0,1")
    suspend fun isGuestIsAlreadyMain(userId: Int):Int?

    @Query("select id from local_user_profile where guest =:userId and main != :mainId limit 0,1")
    suspend fun isUserIsInGuestAndNotMain(mainId: Int,userId: Int):Int?

    @Query("select * from main_user_profile where active = 1 limit 0,1")
    suspend fun getMainWithUserProfile(userId: Int) : MainWithUserProfile

    @Query("select * from local_user_profile where main = :mainId")
    suspend fun getLocalUserProfile(mainId: Int) : List<LocalUserProfile>

    /**
     * Clears the flag on every local profile. Running this before setLocalIsDefault leaves only
     * the rows matched there marked as default.
     */
    @Query("update local_user_profile set `default` = 0")
    suspend fun removeLocalIsDefault()

    @Query("update local_user_profile set `default` = 1 where main=:userId and id = :mainId")
    suspend fun setLocalIsDefault(userId: Int,mainId: Int)

    /**
     * Only profiles that are not currently active are reassigned. The active one keeps its main.
     */
    @Query("update local_user_profile set `main` = :userId where id = :mainId and currentlyActive = 0")
    suspend fun setLocalIsMain(userId: Int,mainId: Int)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun addLocalUserProfile(localUserProfile: LocalUserProfile)

    @Query("update local_user_profile set remember = :remember where main= :userId and id= :mainId")
    suspend fun setLocalIsRemember(userId: Int,mainId: Int, remember: Boolean)

    @Delete
    suspend fun removeLocalUserProfile(localUserProfile: LocalUserProfile)

    @Query("update main_user_profile set allowedNotification = :allowed where id=:userId and active=1")
    suspend fun setAllowNotification(allowed: Boolean, userId: String)

    @Delete
    suspend fun removeLocalUser(localUserProfile: LocalUserProfile)

    @Query("delete from main_user_profile where id= :userId and active=1")
    suspend fun removeMainProfile(userId: Int)

    @Query("delete from local_user_profile where main = :userId")
    suspend fun removeLocalUser(userId: Int)

    /**
     * Moves every local profile from userId to mainId. No row is deleted.
     */
    @Query("update local_user_profile set main = :mainId where main = :userId")
    suspend fun removeLocalIsMain(userId: Int,mainId: Int)

    /**
     * Writes the tokens to every active main profile row.
     */
    @Query("update main_user_profile set accessToken = :accessToke, refreshToken = :refreshToken where active = 1")
    suspend fun updateToken(accessToke: String, refreshToken: String)

    /**
     * Local rows are deleted first and unconditionally. The main row is deleted only while still
     * active, so after signOut the locals go but the main row stays.
     */
    suspend fun deactivateUser(userId: Int){
        removeLocalUser(userId)
        removeMainProfile(userId)
    }

    /**
     * Rows are kept and only flagged inactive, so getCurrentMainProfile returns null afterwards.
     */
    @Query("update main_user_profile set active = 0 where active = 1")
    suspend fun signOut()


}
