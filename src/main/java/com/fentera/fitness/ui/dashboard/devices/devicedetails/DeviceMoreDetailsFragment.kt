package com.fentera.fitness.ui.dashboard.devices.devicedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fentera.fitness.models.response.BleDevice
import com.fentera.skandikafitness.R

/**
 * "More details" of a device (opened from Device details with its "ble_device"): the serial
 * number, which is the device's address, and an "I understand" button that goes back.
 */
class DeviceMoreDetailsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_device_more_details, container, false)

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val device = arguments?.get("ble_device") as BleDevice?
        view.findViewById<TextView>(R.id.txtLblSerialNumberValue).text = device?.getDeviceAddressForAndroid().orEmpty()
        view.findViewById<View>(R.id.btnUnderstand).setOnClickListener { findNavController().navigateUp() }
    }
}
