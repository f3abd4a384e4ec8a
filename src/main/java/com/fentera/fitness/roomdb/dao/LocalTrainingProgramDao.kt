/*
 * Room DAO for cached training programs, per-user favourites and per-user modified programs
 * awaiting sync. Favourites are stored as (user_id, program_id) rows, and getUserFavouritePrograms
 * turns them back into program rows by looking each id up in local_training_program. Modified
 * programs carry a synced flag: addLocalModifiedTrainingProgram inserts a new row or only updates
 * that flag, and getProgramsToBeSynced returns the rows still false. Null ids in entities are
 * passed to queries as -1.
 */
package com.fentera.fitness.roomdb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.fentera.fitness.roomdb.entities.LocalFavouriteTrainingProgramEntity
import com.fentera.fitness.roomdb.entities.LocalModifiedTrainingProgramEntity
import com.fentera.fitness.roomdb.entities.LocalTrainingProgramEntity

@Dao
interface LocalTrainingProgramDao{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocalTrainingProgram(program: LocalTrainingProgramEntity) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllLocalTrainingProgram(trainingProgramList: List<LocalTrainingProgramEntity>)

    @Query("select * from local_training_program")
    suspend fun getDistinctZenraRex() : List<LocalTrainingProgramEntity>

    /**
     * Every stored program becomes one type entry and nothing is deduplicated, so three programs
     * of one type give three equal entries. A null type id becomes 0 and a null name becomes "".
     */
    suspend fun getTrainingProgramTypes(): List<LocalTrainingProgramEntity.TrainingProgramType> {
        return getDistinctZenraRex()
            .map {
                LocalTrainingProgramEntity.TrainingProgramType(
                    it.programTypeId ?: 0,
                    it.programTypeName ?: ""
                )
            }
    }

    @Query("select * from local_training_program where program_type_name = :typeName")
    suspend fun getZenraRexByTypeName(typeName: String) : List<LocalTrainingProgramEntity>

    @Insert
    fun insertFavTrainingProgram(localFavouriteTrainingProgramEntity: LocalFavouriteTrainingProgramEntity)


    suspend fun insertFavouriteTrainingProgram(localFavouriteTrainingProgramEntity: LocalFavouriteTrainingProgramEntity){
        // A null user or program id is checked as -1. If a matching favourite already exists,
        // nothing is inserted, so liking the same program twice leaves a single row.
        if(isProgramLikedByUser(localFavouriteTrainingProgramEntity.userProfileId ?: -1,localFavouriteTrainingProgramEntity.programId ?: -1)){
            return
        }
        insertFavTrainingProgram(localFavouriteTrainingProgramEntity)
    }


    @Query("delete from local_favourite_training_program where user_id = :userId and program_id = :programId")
    fun deleteFavouriteTrainingProgram(userId: Int, programId: Int)

    suspend fun getUserFavouritePrograms(userId: Int) : List<LocalTrainingProgramEntity> {
        // Favourites whose program row is no longer cached are dropped, because the lookup returns
        // null. A null program id is looked up as -1. The result keeps the order of the favourite
        // rows.
        return getUserFavProgramsId(userId).mapNotNull {
            getLocalTrainingProgramById(it.programId ?: -1)
        }
    }

    suspend fun likeTrainingProgram(userId: Int, programId: Int){
        insertFavouriteTrainingProgram(
            LocalFavouriteTrainingProgramEntity(
                // id is auto generate
                0,
                userId,
                programId
            )
        )
    }
    suspend fun unlikeTrainingProgram(userId: Int, programId: Int){
        deleteFavouriteTrainingProgram(userId,programId)
    }

    suspend fun isProgramLikedByUser(userId: Int, programId: Int): Boolean {
        // The count query takes programId first and userId second, the reverse of this method's
        // parameters.
        return userFavouriteProgramCount(programId, userId) > 0
    }

    /**
     * Returns at most the first matching row, or null when the id is not cached.
     */
    @Query("select * from local_training_program where id = :programId limit 0,1")
    suspend fun getLocalTrainingProgramById(programId: Int) : LocalTrainingProgramEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocalModifiedTrainingProgram(localModifiedTrainingProgramEntity:  LocalModifiedTrainingProgramEntity)

    /**
     * Selects rows whose synced column is false, the ones still waiting to be sent.
     */
    @Query("select * from local_modified_training_program where not synced")
    suspend fun getProgramsToBeSynced() : List<LocalModifiedTrainingProgramEntity>

    @Query("update local_training_program set program_json = :json where id = :programId")
    suspend fun updateLocalTrainingProgramJson(programId: Int,json: String)

    /**
     * Updates every row for this user and program pair. Zero rows change when none exist.
     */
    @Query("update local_modified_training_program set synced = :status where program_id = :programId and user_id = :userId")
    suspend fun updateModifiedStatus(programId: Int,userId: Int, status: Boolean)

    @Query("select count(*) from local_modified_training_program where user_id = :userId and program_id = :programId")
    suspend fun localModifiedTrainingProgramCount(userId: Int,programId: Int) : Int

    suspend fun addLocalModifiedTrainingProgram(localModifiedTrainingProgramEntity: LocalModifiedTrainingProgramEntity){
        // Example: with no row for user 5 and program 9, the entity is inserted whole. If that
        // pair already exists, only synced is set to latestStatus (false when null), and the
        // entity's other fields are not written.
        val isExist = localModifiedTrainingProgramCount(localModifiedTrainingProgramEntity.userProfileId ?: -1,localModifiedTrainingProgramEntity.programId ?: -1)
        if(isExist == 0){
            insertLocalModifiedTrainingProgram(localModifiedTrainingProgramEntity)
        }else{
            updateModifiedStatus(
                localModifiedTrainingProgramEntity.programId ?: -1,
                localModifiedTrainingProgramEntity.userProfileId ?: -1,
                localModifiedTrainingProgramEntity.latestStatus ?: false
            )
        }
    }

    @Delete
    fun deleteLocalTrainingProgram(program: LocalTrainingProgramEntity)

    @Query("delete from local_training_program where id = :programId")
    suspend fun deleteTrainingProgram(programId: Int)

    // delete all local training except local favourite field
    @Query("delete from local_training_program")
    suspend fun deleteLocalZenraRex()

    @Query("select * from local_favourite_training_program where user_id =:userId")
    suspend fun getUserFavProgramsId(userId: Int) : List<LocalFavouriteTrainingProgramEntity>

    @Query("delete from local_favourite_training_program where user_id = :userId")
    suspend fun clearLocalFavPrograms(userId: Int)

    /**
     * The user's favourites replaced by these programs in one transaction, so a reader sees the
     * old list or the new one, never the empty one in between.
     */
    @Transaction
    suspend fun replaceFavouritePrograms(userId: Int, programIds: List<Int>) {
        // Inside the transaction the old favourites are cleared first, then each id is added.
        // Repeated ids in programIds are skipped by the duplicate check, so each program appears
        // once.
        clearLocalFavPrograms(userId)
        programIds.forEach { insertFavouriteTrainingProgram(LocalFavouriteTrainingProgramEntity(programId = it, userProfileId = userId)) }
    }

    @Query("select count(id) from local_favourite_training_program where program_id = :programId  and user_id = :userId")
    suspend fun userFavouriteProgramCount(programId: Int,userId: Int) : Int
}
