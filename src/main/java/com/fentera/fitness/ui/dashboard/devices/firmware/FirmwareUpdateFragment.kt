package com.fentera.fitness.ui.dashboard.devices.firmware

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.migration.CallbackLambda
import bindings.FragmentFirmwareUpdateBinding
import firmware.FirmwareUpdateFragmentArgs
import firmware.FirmwareUpdateFragmentBase
import firmware.FirmwareUpdateResultHandler

/**
 * Firmware update screen for the device passed as "ble_device": asks the firmware service on open;
 * on a 2xx answer it sends the firmware query to the connected device (FirmwareConnectCoroutine),
 * otherwise the loading view shows the error (retry asks again).
 */
class FirmwareUpdateFragment : FirmwareUpdateFragmentBase() {

    lateinit var binding: FragmentFirmwareUpdateBinding

    val args: FirmwareUpdateFragmentArgs by lazy { FirmwareUpdateFragmentArgs.fromBundle(requireArguments()) }

    private val firmwareViewModel: FirmwareUpdateViewModel by viewModels()

    fun getViewModel(): FirmwareUpdateViewModel = firmwareViewModel

    /** The error code of the last firmware answer (7872: no network), for the error view. */
    fun getErrorType(): Int? = firmwareViewModel.firmwareResult.value?.error?.errorCode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFirmwareUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loadingObserver = CallbackLambda(10, this)
        getViewModel().loadingState.observe(viewLifecycleOwner) { loadingObserver.h(it) }
        val resultHandler = FirmwareUpdateResultHandler(this)
        getViewModel().firmwareResult.observe(viewLifecycleOwner) { resultHandler.invoke(it) }
        getViewModel().refresh()
    }

    companion object {
        @JvmField
        var defaultFlags: Int = 0
    }
}
