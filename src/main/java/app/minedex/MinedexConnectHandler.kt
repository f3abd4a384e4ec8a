/*
 * Turns API results from an integration flow into follow-up work. On success, it sends the
 * response and the numeric integration id in a second repository request. If both the response and
 * the QR data exist, it then starts a job on the IO dispatcher, posts scan-completed and
 * disconnect events over EventBus, and shows a notification that reopens the scanning activity. On
 * error, it clears the stored QR data and stops the service, and any other result is ignored.
 */
package app.minedex

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.auth2.MinedexIntegrationLambda
import app.data.migration.RepositoryFlow
import app.interceptor.ApiResult
import app.interceptor.ErrorResult
import app.interceptor.SuccessResult
import app.preferences.PreferenceUtils
import app.util.assertTagMessage as defaultTagMessage
import app.tasks.LocaleManager
import com.fentera.fitness.models.request.MinedexIntegrationReq
import com.fentera.fitness.models.response.MinedexQrRes
import com.fentera.fitness.models.response.MinedexRes
import com.fentera.fitness.ui.ScanningActivity
import com.fentera.fitness.ui.dashboard.devices.devicedetails.service.MinedexService
import com.fentera.skandikafitness.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * When qrResponse is null, a success result only triggers the integration request, with no job,
 * events or notification.
 */
class MinedexConnectHandler(
    private val integrationId: String,
    private val service: MinedexService,
    private val qrResponse: MinedexQrRes?,
    ) : FlowCollector<ApiResult> {

    override suspend fun emit(value: ApiResult) {

        when (val result = value) {
            is SuccessResult -> {
                // A null payload gives a null minedexRes, which is still put into the request; a
                // non-null payload of another type makes this cast throw.
                val minedexRes = result.data as MinedexRes?
                var id = -1
                // A blank id ends handling before any request is made. A non-numeric id such as
                // "abc" keeps the fallback of -1, while "42" becomes 42.
                if (!integrationId.isBlank()) {
                    id = integrationId.toIntOrNull() ?: id
                } else
                    return
                val minedexIntegrationReq = MinedexIntegrationReq(id, minedexRes)
                // Whatever this flow delivers goes to IgnoreResultCollector, so a failed
                // integration request does not stop the steps below.
                RepositoryFlow(
                    MinedexIntegrationLambda(
                        service.minedexRepository,
                        minedexIntegrationReq
                    )
                ).collect(IgnoreResultCollector)

                if(minedexRes != null && qrResponse != null){
                        // withContext suspends until startMinedexJob returns, so the events and
                        // notification come only after the job call has finished on the IO
                        // dispatcher.
                        withContext(Dispatchers.IO) {
                            startMinedexJob(service, minedexRes, qrResponse)
                        }
                    EventBus.getDefault().post(
                        ScanningCompletedEvent(
                            qrResponse.deviceAddress, false,
                            false, false
                        )
                    )
                    // Disconnect device
                    EventBus.getDefault().post(
                        DeviceDisconnectEvent(
                            qrResponse.deviceAddress,
                            false
                        )
                    )

                    // Notify the completion of body assessment with the user

                    var intent = Intent(service.applicationContext, ScanningActivity::class.java)
                    // NEW_TASK is needed because the activity is started from the service's
                    // application context, and CLEAR_TOP brings an existing ScanningActivity to
                    // the front.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

                    intent.putExtra("is_scanning_completed", true)
                    intent.putExtra("snailcle_device_address", qrResponse.deviceAddress);
                    // Request code 11 with FLAG_UPDATE_CURRENT means a later completion updates
                    // the extras in the same pending intent.
                    var pendingIntent = PendingIntent.getActivity(
                        service.applicationContext, 11, intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    );

                    val notificationBuilder = NotificationCompat.Builder(
                        service,
                        "normal_notification_channel_id"
                    )
                        .setContentTitle(
                            LocaleManager.applyCurrentLanguage()
                                .getString(R.string.minedex_notification_header)
                        )
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent).setStyle(
                            NotificationCompat.BigTextStyle()
                                .bigText(
                                    LocaleManager.applyCurrentLanguage().getString(
                                        R.string.minedex_notification_header_msg
                                    )
                                )
                        )
                    val notificationManager =
                        service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // A fixed id of 11 makes each new completion notification replace the previous
                    // one.
                    notificationManager.notify(
                        11,
                        notificationBuilder.build()
                    )
                    defaultTagMessage(
                        "MinedexService",
                        "User settings saved !"
                    )

                }
            }

            is ErrorResult -> {
                // The stored QR data is cleared before the service stops itself, so a stopped
                // service leaves no QR data behind.
                PreferenceUtils.clearMinedexQr()
                this.service.stopSelf()
            }
            else -> {

            }
        }
    }
}
