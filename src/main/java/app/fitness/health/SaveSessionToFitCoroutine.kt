/*
 * Sends one finished training session to a remote session-creation endpoint through the view
 * model's repository. It reads the stored token and stops through onFailure if no access token is
 * present. It refreshes the token first when it has expired. It then derives start and end times
 * from the session and posts a request named after the session. The authorization header sits in a
 * shared Ref that the refresh and create handlers both receive.
 */
package app.fitness.health

import android.app.Application
import com.fentera.fitness.models.request.CreateSessionsReq
import com.fentera.fitness.roomdb.entities.TrainingSessionEntity
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.preferences.PreferenceUtils
import app.util.AppUtils
import app.util.SessionHelper
import java.util.Calendar

internal suspend fun CoroutineScope.saveSessionToFit(
    onFailure: suspend () -> Unit,
    session: TrainingSessionEntity,
    viewModel: HealthDataViewModel,
    types: Boolean,
    layoutManager: String,
) {
    val initialToken = PreferenceUtils.getGoogleFitToken()

    // A null token, or a null or empty access_token, ends here without sending anything.
    if (initialToken?.access_token.isNullOrEmpty()) {
        onFailure(); return
    }

    val authHeader = Ref.ObjectRef<String>().apply { element = "Bearer ${initialToken?.access_token ?: ""}" }

    // An expired token is refreshed before the session is sent
    if (initialToken!!.expires_in!! < System.currentTimeMillis()) {
        // expires_in is compared with current epoch milliseconds, so it is read as an absolute
        // expiry time; the refresh is awaited and its flow fully collected before continuing.
        async { RefreshTokenFetcher(viewModel, initialToken).invoke() }
            .await()
            .collect(RefreshTokenHandler(viewModel, authHeader, initialToken, onFailure))
    }

    // Only a refused refresh empties it, and its handler has already run onFailure.
    if (authHeader.element.isEmpty()) {
        return
    }

    val startTime = session.startTime
    val calendar = Calendar.getInstance().also {
        // A null startTime leaves the calendar at time 0.
        it.timeInMillis = if (startTime != null) AppUtils.parseIsoSeconds(startTime) else 0L
    }
    val sessionStart = calendar.timeInMillis

    // A null duration adds nothing, so the end equals the start; a duration of 1800 puts the end
    // 1,800,000 ms after the start.
    calendar.add(Calendar.SECOND, session.duration ?: 0)
    val sessionEnd = calendar.timeInMillis

    SessionHelper.assertTagMessage(viewModel.logTag, "endTime :: $sessionEnd")
    SessionHelper.assertTagMessage(viewModel.logTag, "startTime :: $sessionStart")

    // For example, sessionId 7 and end 1000 give the prefix followed by "7_1000"; this string is
    // both the path argument and the request id.
    val sessionName = "${viewModel.sessionNamePrefix}${session.sessionId}_$sessionEnd"

    // Name and description come from the same title call with the same arguments.
    viewModel.repository.createSessionsAsync(
        authHeader.element,
        sessionName,
        CreateSessionsReq(
            activityType = 18,
            application = CreateSessionsReq.Application(name = viewModel.getApplication<Application>().packageName),
            description = HealthDataViewModel.`access$buildSessionTitle`(
                viewModel,
                types,
                layoutManager
            ),
            endTimeMillis = sessionEnd,
            id = sessionName,
            name = HealthDataViewModel.`access$buildSessionTitle`(viewModel, types, layoutManager),
            startTimeMillis = sessionStart,
            version = 1
        )
    ).collect(CreateSessionHandler(viewModel, authHeader, sessionStart, sessionEnd, session, onFailure))
}
