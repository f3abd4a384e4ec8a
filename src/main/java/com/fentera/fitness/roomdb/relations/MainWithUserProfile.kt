/*
 * Room fills this pair with a main user profile and every local profile whose main_user_profile_id
 * matches its id.
 */
package com.fentera.fitness.roomdb.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.roomdb.entities.MainUserProfile

/**
 * A main profile with no linked local profiles gets an empty userProfiles list.
 */
data class MainWithUserProfile(
    @Embedded
    val mainUserProfile: MainUserProfile,

    @Relation(
        parentColumn = "id",    // Field dari MainUserProfile
        entityColumn = "main_user_profile_id"  // Field di LocalUserProfile yang reference
    )
    val userProfiles: List<LocalUserProfile>
)
