/*
 * Builds a device-list sheet: the layout's close button, device list and title are looked up and
 * wrapped in ContentBinding, and the inflation fails with a NullPointerException naming the first
 * view that is missing. When T runs, it expands the BottomSheetBehavior found on the root's
 * parent. i0 stores p() as the DeviceListProvider when it implements that interface. V and
 * refreshDeviceList then give the RecyclerView a new SelectableDeviceAdapter built from that
 * provider's devices, or from an empty list when no provider is set. Devices only appear if i0 has
 * run before V and K has set binding first.
 */
package app.ui

import app.fitness.adapters.SelectableDeviceAdapter
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fentera.skandikafitness.R
import app.databinding.ContentBinding
import h6.h_2
import listeners.OnNavigationClickListener
import app.util.assertTagMessage
import x.g_2

/**
 * binding and deviceListener stay null until K and i0 set them, and every later read goes through
 * a safe call, so a missing provider yields an empty list rather than a crash.
 */
class ConnectedDevicesDialog: h_2() {
    private var binding: ContentBinding? = null
    private var deviceListener: DeviceListProvider? = null

    override fun K(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = s().inflate(R.layout.dialog_connected_devices, null, false)
        // missingId is moved forward before each lookup, so a null result still reports the right
        // view; for example, if ivClose is found but rvConnectedDevices is not, the exception
        // names rvConnectedDevices.
        var missingId = R.id.ivClose
        val ivClose = g_2.t(rootView, R.id.ivClose) as AppCompatImageView?
        if (ivClose != null) {
            missingId = R.id.rvConnectedDevices
            val rvConnectedDevices = g_2.t(rootView, R.id.rvConnectedDevices) as RecyclerView?
            if (rvConnectedDevices != null) {
                missingId = R.id.txtLblTitle
                val txtLblTitle = g_2.t(rootView, R.id.txtLblTitle) as AppCompatTextView?
                if (txtLblTitle != null) {
                    binding = ContentBinding(rootView as ConstraintLayout, ivClose, rvConnectedDevices, txtLblTitle, 0)
                    return binding!!.root
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun T() {
        super.T()

        // The behavior is looked up on the parent of b0(), not on b0() itself;
        // BottomSheetBehavior.from throws if that parent's layout params hold no
        // BottomSheetBehavior.
        val parent: View = b0().parent as View
        val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun V(view: View, savedInstanceState: Bundle?) {
        // Only in landscape is the parent resized; the post defers the change until after V
        // returns, and it swaps in new plain ViewGroup.LayoutParams filling both dimensions.
        if(v().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.post {
                    parent.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
        (binding?.contentFrame as AppCompatImageView?)?.setOnClickListener(OnNavigationClickListener(10, this))

        // Device list from the attached listener
        (binding?.listView as RecyclerView?)?.adapter = (SelectableDeviceAdapter(a0(), deviceListener?.getDevices() ?: ArrayList<Any?>(), BleDeviceActionHandler.NoOp))
    }

    override fun i0(savedInstanceState: Bundle?): Dialog {
        assertTagMessage("TEST", "onCreateDialog")
        // When p() does not implement DeviceListProvider, deviceListener stays null and both V and
        // refreshDeviceList show an empty list.
        if (p() is DeviceListProvider) {
            assertTagMessage("TEST", "attached")
            deviceListener = p() as DeviceListProvider
        }
        return super.i0(savedInstanceState)
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }

    /**
     * A fresh adapter replaces the old one instead of updating it, and this one uses
     * BleDeviceActionHandler.NoOpAlt where V uses NoOp; nothing happens while binding is still
     * null.
     */
    fun refreshDeviceList() {
        val listView = binding?.listView as RecyclerView?
        if (listView != null) {
            val context = a0()
            // Use newly available devices for refreshing the list of devices
            val list = deviceListener?.getDevices() ?: ArrayList<Any?>()
            listView.adapter = SelectableDeviceAdapter(context, list, BleDeviceActionHandler.NoOpAlt)
        }
    }
}
