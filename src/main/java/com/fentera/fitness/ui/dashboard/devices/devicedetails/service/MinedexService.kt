package com.fentera.fitness.ui.dashboard.devices.devicedetails.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.auth2.DeviceSettingsFactory
import app.auth2.LookupFlowAction
import app.base.ServiceComponentImpl
import app.interceptor.SuccessResult
import app.minedex.MinedexBinder
import app.minedex.MinedexConnectHandler
import app.preferences.PreferenceUtils
import com.fentera.fitness.models.response.MinedexStateRes
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Follows a body-scan job while the user scans with the phone: bound by HomeActivity,
 * [restartJob] polls the state of the saved QR's job every 5 s for up to 15 minutes after the QR
 * was made; once the scan is done its measurements go to MinedexConnectHandler, which sends them to
 * the backend and notifies the user.
 */
class MinedexService : Service() {

    lateinit var minedexRepository: DeviceSettingsFactory

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var job: Job? = null

    override fun onCreate() {
        super.onCreate()
        val singleton = (ServiceComponentManager(this).generatedComponent() as ServiceComponentImpl).singletonComponent
        minedexRepository = DeviceSettingsFactory(singleton.minedexApiProvider.get(), singleton.apiServiceProvider.get())
    }

    override fun onBind(intent: Intent?): IBinder = MinedexBinder(this)

    /** (Re)starts following the saved QR's scan job. */
    fun restartJob() {
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                val qr = PreferenceUtils.getMinedexQr() ?: return@launch
                val jobId = qr.jobOrderID
                if (jobId.isNullOrEmpty() || qr.state == 2 || System.currentTimeMillis() - qr.time > QR_VALIDITY_MS) {
                    return@launch
                }
                val state = minedexRepository.execute { minedexRepository.api.getMinedexState(jobId) }
                val stateRes = if (state is SuccessResult) state.data as MinedexStateRes? else null
                if (stateRes?.state == 2) {
                    val userId = scope.userProfileId()
                    @Suppress("UNCHECKED_CAST")
                    val handler = MinedexConnectHandler(userId, this@MinedexService, qr) as FlowCollector<Any?>
                    LookupFlowAction(minedexRepository, jobId).collect(handler)
                    // Kept, marked done: the sizes sheet hands this job to the details screen.
                    qr.state = 2
                    PreferenceUtils.saveMinedexQr(qr)
                    return@launch
                }
                delay(POLL_INTERVAL_MS)
            }
        }
    }

    private suspend fun CoroutineScope.userProfileId(): String {
        val singleton = (ServiceComponentManager(this@MinedexService).generatedComponent() as ServiceComponentImpl).singletonComponent
        return singleton.userProfileDaoProvider.get().getMainUserProfileId()?.toString() ?: ""
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private companion object {
        const val POLL_INTERVAL_MS = 5_000L
        const val QR_VALIDITY_MS = 900_000L
    }
}
