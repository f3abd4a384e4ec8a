/*
 * Reads the main user's stored BLE device records, converts each deviceJson into a BleDevice and
 * sets the list on selectedProgram.
 */
package app.zenrarex.coroutines

import com.fentera.fitness.models.response.BleDevice
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel
import f9.n_2

internal suspend fun loadBleDevices(vm: ZenraRexViewModel) {
    val userId = vm.userProfileDao.getMainUserProfileId()
    val entities = vm.bleDeviceInfoDao.getBleDeviceInfoList(userId)
    // A null entity list becomes an empty list.
    val devices = entities?.map { n_2().b(BleDevice::class.java, it.deviceJson) as BleDevice } ?: emptyList()
    vm.selectedProgram.setValue(devices)
}
