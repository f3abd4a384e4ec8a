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
     * Matches by id whether or not the profile is logged in.
     */
    @Query("SELECT * FROM main_user_profile WHERE main_user_id=:id")
    suspend fun getMainUserProfile(id: Int) : MainUserProfile

    /**
     * Takes the logged-in row. It returns null once signOut has cleared every logged-in flag.
     */
    @Query("SELECT * FROM main_user_profile where is_logged_in=1")
    suspend fun getCurrentMainProfile() : MainUserProfile?

    @Query("SELECT * FROM local_user_profiles WHERE is_default=1")
    suspend fun getCurrentLocalProfile() : LocalUserProfile?

    @Query("SELECT * FROM local_user_profiles WHERE is_default=1")
    fun getCurrentLocalProfileLiveData() : LiveData<LocalUserProfile?>

    /**
     * REPLACE overwrites a stored profile with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addMainUserProfile(mainUserProfile: MainUserProfile)



    @Query("SELECT user_profile_id FROM local_user_profiles WHERE is_main = 1 AND main_user_id = (SELECT main_user_id FROM main_user_profile WHERE is_logged_in = 1 limit 1)")
    suspend fun getMainUserProfileId() : Int?

    @Query("SELECT COUNT(main_user_id) FROM main_user_profile WHERE is_logged_in==1")
    suspend fun isUserLoggedIn():Int?

    @Query("SELECT COUNT(user_profile_id) FROM local_user_profiles WHERE user_profile_id=:userProfileId")
    suspend fun isUserIsInGuest(userProfileId: Int): Int?

    @Query("SELECT COUNT(user_profile_id) FROM local_user_profiles WHERE user_profile_id=:id AND is_main=1")
    suspend fun isGuestIsAlreadyMain(id: Int):Int?

    @Query("SELECT COUNT(user_profile_id) FROM local_user_profiles WHERE user_profile_id=:userProfileId AND is_main=0 AND main_user_id=:mainUserId")
    suspend fun isUserIsInGuestAndNotMain(userProfileId: Int, mainUserId: Int):Int?

    @Query("SELECT * from main_user_profile WHERE main_user_id=:mainUserId")
    suspend fun getMainWithUserProfile(mainUserId: Int) : MainWithUserProfile

    @Query("SELECT * FROM local_user_profiles WHERE user_profile_id=:userId")
    suspend fun getLocalUserProfile(userId: Int) : List<LocalUserProfile>

    /**
     * Clears the flag on every local profile. Running this before setLocalIsDefault leaves only
     * the rows matched there marked as default.
     */
    @Query("UPDATE local_user_profiles SET is_default=0 WHERE is_default=1")
    suspend fun removeLocalIsDefault()

    @Query("UPDATE local_user_profiles SET is_default=1 WHERE main_user_id=:mainUserId AND user_profile_id=:localUserId")
    suspend fun setLocalIsDefault(mainUserId: Int, localUserId: Int)

    /**
     * Marks one local profile of a main user as a main profile.
     */
    @Query("UPDATE local_user_profiles SET is_main=1 WHERE main_user_id=:mainUserId AND user_profile_id=:localUserId")
    suspend fun setLocalIsMain(mainUserId: Int, localUserId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addLocalUserProfile(localUserProfile: LocalUserProfile)

    @Query("UPDATE local_user_profiles SET remember_me=:isRemember WHERE main_user_id=:mainUserId AND user_profile_id=:userId")
    suspend fun setLocalIsRemember(userId: Int, mainUserId: Int, isRemember: Boolean)

    @Delete
    suspend fun removeLocalUserProfile(localUserProfile: LocalUserProfile)

    @Query("UPDATE local_user_profiles SET allow_notification=:isAllow WHERE email=:email")
    suspend fun setAllowNotification(isAllow: Boolean, email: String?)

    @Delete
    suspend fun removeLocalUser(localUserProfile: LocalUserProfile)

    @Query("DELETE FROM main_user_profile WHERE main_user_id=:id")
    suspend fun removeMainProfile(id: Int)

    @Query("DELETE FROM local_user_profiles WHERE main_user_id=:mainUserId")
    suspend fun removeLocalUser(mainUserId: Int)

    /**
     * Clears the main flag of one local profile. No row is deleted.
     */
    @Query("UPDATE local_user_profiles SET is_main=0 WHERE main_user_id=:mainUserId AND user_profile_id=:localUserId")
    suspend fun removeLocalIsMain(mainUserId: Int, localUserId: Int)

    /**
     * Writes the token to the local profiles with this e-mail.
     */
    @Query("UPDATE local_user_profiles SET `key`=:token WHERE email=:email")
    suspend fun updateToken(email: String?, token: String?)

    /**
     * Local rows are deleted first, then the main row.
     */
    suspend fun deactivateUser(userId: Int){
        removeLocalUser(userId)
        removeMainProfile(userId)
    }

    /**
     * Rows are kept and only flagged logged out, so getCurrentMainProfile returns null afterwards.
     */
    @Query("UPDATE main_user_profile SET is_logged_in=0 WHERE is_logged_in=1")
    suspend fun signOut()


}
