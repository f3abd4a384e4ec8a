/*
 * Handles API results about one notification id, with kind choosing both the view model and the
 * action. Kind 0 uses HomeViewModel: success deletes the session data and the training session for
 * the id, and an error marks it as not synced on the server. Any other kind uses
 * AnnouncementDetailsViewModel: a seen-status of true broadcasts a read intent carrying the id,
 * and a 404 error posts the unpublished message.
 */
package app.dashboard2

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.fentera.fitness.models.response.ErrorResponse
import com.fentera.fitness.models.response.MarkUserNotificationAsSeenRes
import com.fentera.fitness.ui.dashboard.HomeViewModel
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsViewModel
import com.fentera.skandikafitness.R
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.util.assertTagMessage
import app.tasks.LocaleManager
import kotlinx.coroutines.flow.FlowCollector

class NotificationCollector(private val notificationId: Int, private val viewModel: ViewModel, private val kind: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A value that is not an ApiResult throws ClassCastException here.
    handleResult(value as ApiResult)
  }

  suspend fun handleResult(result: ApiResult) {
    if (kind == 0) {
      (viewModel as HomeViewModel).zenraRexDao.run {
        if (result is SuccessResult) {
          deleteSessionData(notificationId)
          deleteTrainingSession(notificationId)
        } else if (result is ErrorResult) setSessionSyncOnServer(notificationId, false)
      }
    } else if (result is SuccessResult) {
      val a2 = result.data as MarkUserNotificationAsSeenRes?
      val isUpdated = a2?.status ?: return
      if (isUpdated) {
        val intent = Intent()
        intent.action = "ACTION_NOTIFICATION_READ"
        intent.putExtra("DATA_NOTIFICATION_READ_ID", notificationId)
        (viewModel as AnnouncementDetailsViewModel).getApplication<android.app.Application>().sendBroadcast(intent)
        "AnnouncementDetailsActivity".assertTagMessage("markUserNotificationAsSeenResponse => call($notificationId)")
      }
    } else if (result is ErrorResult) {
      val b2: ErrorResponse? = result.error
      // Only 404 is shown to the user. Other error codes and a null error are ignored.
      if (b2?.errorCode == 404) {
        (viewModel as AnnouncementDetailsViewModel).liveData.value = LocaleManager.applyCurrentLanguage().getString(R.string.announcement_unpublished_message)
      }
    }
  }
}
