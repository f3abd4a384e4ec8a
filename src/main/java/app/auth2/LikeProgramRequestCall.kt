/*
 * Wraps the likeTrainingProgram API call for one program id and request as a parameterless suspend
 * function.
 */
package app.auth2

import com.fentera.fitness.models.request.LikeTrainingProgramReq

class LikeProgramRequestCall(
    private val repository: AuthRepository,
    private val id: Int,
    private val request: LikeTrainingProgramReq
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.likeTrainingProgram(id, request)
}
