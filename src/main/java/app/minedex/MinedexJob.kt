package app.minedex

import app.base.ServiceComponentImpl
import com.fentera.fitness.models.response.MinedexQrRes
import com.fentera.fitness.models.response.MinedexRes
import com.fentera.fitness.roomdb.entities.UserDeviceSettings
import com.fentera.fitness.ui.dashboard.devices.devicedetails.service.MinedexService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kotlin.math.floor
import kotlin.math.roundToInt
import sizing.BodyProportions

/**
 * Saves the seat and handle level of a finished body scan for the scanned device, for the main
 * user: the MINEDEX_AUTO_ADJ setting (value = seat, extraData = handle) the device-details screen
 * offers to apply. The level is worked out as the screen's auto-adjust does: the saddle height
 * from the inside leg, 9 mm a level above 770 mm, clamped to 0..20.
 */
suspend fun startMinedexJob(service: MinedexService, res: MinedexRes, qr: MinedexQrRes) {
    val singleton = (ServiceComponentManager(service).generatedComponent() as ServiceComponentImpl).singletonComponent
    val profileDao = singleton.userProfileDaoProvider.get()
    val legLengthCm = (res.lengths?.legs?.inside_leg_height ?: 0.0) * 10.0
    val sittingHeight = BodyProportions.sittingHeight(legLengthCm, profileDao.getCurrentLocalProfile()?.gender).roundToInt()
    val level = floor((sittingHeight - 160.0 - 610.0) / 9.0).toInt().coerceIn(0, 20)
    val setting = UserDeviceSettings(
        deviceAddress = qr.deviceAddress,
        controlID = "MINEDEX_AUTO_ADJ",
        value = level.toString(),
        extraData = level.toString()
    )
    setting.userID = profileDao.getMainUserProfileId()?.toString() ?: ""
    singleton.userDeviceSettingsDaoProvider.get().insertUserDeviceSetting(setting)
}
