/*
 * Declares the Room queries for linking training programs to users, for training sessions, and for
 * the per-sample rows recorded during a session, and computes session averages in SQL.
 * addUserProgram combines the count query with the insert so that each program and user pair is
 * written only once. Session rows and their data rows are removed by two separate delete calls,
 * each passed the same session id.
 */
package com.fentera.fitness.roomdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.fentera.fitness.roomdb.entities.ProgramEntity
import com.fentera.fitness.roomdb.entities.SessionDataEntity
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity
import com.fentera.fitness.roomdb.entities.UserProgramEntity

/**
 * Room generates the implementation of the annotated methods; addUserProgram has a body and runs
 * as written on top of them.
 */
@Dao
interface ZenraRexDao {

    /**
     * Uses Room's default conflict strategy, which aborts on a primary key clash, and is not
     * suspend, so it blocks the calling thread.
     */
    @Insert
    fun insertTrainingProgram(trainingProgramList: ProgramEntity)

    /**
     * Returns null when no row matches; limit 1 keeps the result to a single row.
     */
    @Query("Select * from training_session where session_id = :id limit 1")
    fun getCurrentSessionById(id: Int): TrainingSessionEntity?


    @Insert
    fun insertUserProgram(trainingProgramList: UserProgramEntity)

    /**
     * Removes every row for the program and user pair, and does nothing when none match.
     */
    @Query("DELETE FROM user_program WHERE programId = :pId and userProfileId = :userId")
    fun deleteUserProgram(pId: Int, userId: Int)

    /**
     * Zero means the pair is absent; addUserProgram relies on this.
     */
    @Query("SELECT COUNT(*) FROM user_program WHERE programId = :pId and userProfileId = :userId")
    suspend fun isUserProgramAlreadyExists(pId: Int, userId: Int): Int

    /**
     * The inner join means a user_program row whose programId has no program row yields null.
     */
    @Query("SELECT user_program.id as id, user_program.programId as programId, user_program.userProfileId as userProfileId FROM program p INNER JOIN user_program ON p.id = user_program.programId WHERE user_program.programId = :pId and user_program.userProfileId = :userId")
    suspend fun getUserProgram(pId: Int, userId: Int): UserProgramEntity?

    @Query("SELECT user_program.id as id, user_program.programId as programId, user_program.userProfileId as userProfileId FROM program p INNER JOIN user_program ON p.id = user_program.programId WHERE user_program.programId = :id")
    suspend fun getUserProgram(id: Int): UserProgramEntity?

    // Inserts the user program only if it is not stored yet
    suspend fun addUserProgram(trainingProgramList: UserProgramEntity) {
        // The check uses the entity's pId and userId fields.
        val count = isUserProgramAlreadyExists(trainingProgramList.pId, trainingProgramList.userId)
        // An existing row is left untouched rather than updated.
        if (count <= 0) {
            insertUserProgram(trainingProgramList)
        }
    }

    // Start session
    @Insert
    suspend fun insertTrainingSession(session: TrainingSessionEntity): Long

    // Get session
    @Query("SELECT * FROM training_sessions WHERE user_id = :userId ORDER BY created DESC")
    suspend fun getUserSessions(userId: Int): List<TrainingSessionEntity>

    // Insert session data
    @Insert
    suspend fun insertSessionData(data: SessionDataEntity)

    /**
     * Without ORDER BY, the row order is not fixed; an unknown id gives an empty list.
     */
    @Query("SELECT * FROM session_data WHERE session_id = :sessionId")
    suspend fun getSessionData(sessionId: Int): List<SessionDataEntity?>

    /**
     * Room stores the Boolean as 1 or 0; an unknown id updates nothing.
     */
    @Query("UPDATE training_sessions SET sync_on_server = :synced WHERE id = :sessionId")
    suspend fun setSessionSyncOnServer(sessionId: Int, synced: Boolean)

    /**
     * Deletes only the training_sessions row with this id.
     */
    @Query("DELETE FROM training_sessions WHERE id = :sessionId")
    suspend fun deleteTrainingSession(sessionId: Int)

    /**
     * Removes every data row recorded under the session id.
     */
    @Query("DELETE FROM session_data WHERE session_id = :sessionId")
    suspend fun deleteSessionData(sessionId: Int)

    /**
     * Zero readings are skipped, so bpm 0, 120 and 130 average to 125; with no matching rows, AVG
     * gives null.
     */
    @Query("SELECT AVG(bpm) FROM session_data WHERE session_id = :sessionId AND bpm > 0")
    suspend fun getAvgBpm(sessionId: Int): Float?

    @Query("SELECT SUM(power * 0.5) / 3600 FROM session_data WHERE session_id = :sessionId")
    suspend fun getKcal(sessionId: Int): Int?

    @Query("SELECT AVG(rpm) FROM session_data WHERE session_id = :sessionId AND rpm > 0")
    suspend fun getAverageRpm(sessionId: Int): Float?

    @Query("SELECT AVG(speed) FROM session_data WHERE session_id = :sessionId AND speed > 0")
    suspend fun getAverageSpeed(sessionId: Int): Float?

    @Query("SELECT AVG(power) FROM session_data WHERE session_id = :sessionId AND power > 0")
    suspend fun getAvgPower(sessionId: Int): Float
}
