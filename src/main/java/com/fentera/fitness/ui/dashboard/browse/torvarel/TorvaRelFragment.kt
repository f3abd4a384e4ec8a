/*
 * Implements a screen where the user adjusts resistance (0 to 36) and handle and seat positions (0
 * to 20) with plus and minus buttons, and sets auto-adjust switches and memorize buttons. Every
 * accepted change is written to its text field and then reported to TorvaRelViewModel. The view
 * binding is built by hand when the view is created and cleared when it is destroyed, and every
 * listener reaches the views only through that nullable binding. A separate button starts a
 * coroutine that writes a BLE request command every second for as long as the view lives.
 */
package com.fentera.fitness.ui.dashboard.browse.torvarel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import ble.BleCommands
import com.bumptech.glide.d_2
import com.fentera.fitness.models.events.BluetoothEvent
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import com.fentera.skandikafitness.R
import app.databinding.VariantBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.startworkout.HiltFragmentBase

class TorvaRelFragment : HiltFragmentBase() {

    /**
     * Every accepted change and every switch or memorize press is passed to this view model.
     */
    val viewModel: TorvaRelViewModel by viewModels()
    private val healthDataViewModel: HealthDataViewModel by viewModels()

    /**
     * These static forwarders let outside callers reach the private setters, so those callers get
     * the same range checks.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /** The decompiled step listeners' (TorvaRelStepAdjuster) form of setResistance. */
        @JvmStatic
        fun setResistance(fragment: TorvaRelFragment, value: Int) = fragment.setResistance(value)

        /** The decompiled step listeners' form of setHandleCurrentPos. */
        @JvmStatic
        fun setHandleCurrentPos(fragment: TorvaRelFragment, value: Int) = fragment.setHandleCurrentPos(value)

        /** The decompiled step listeners' form of setSeatCurrentPos. */
        @JvmStatic
        fun setSeatCurrentPos(fragment: TorvaRelFragment, value: Int) = fragment.setSeatCurrentPos(value)
    }

    /**
     * Non-null only from a successful onCreateView until onDestroyView, so a listener that fires
     * outside that window does nothing.
     */
    @JvmField
    var binding: VariantBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout and get access to the views; every view is required
        val view = layoutInflater.inflate(R.layout.fragment_open_goal, container, false)
        // Holds the ID of the lookup in progress, so a failed lookup is reported by that view's
        // resource name.
        var id = R.id.btHandleMemorizeCurrentPos
        // Each failed lookup leaves this block early and falls through to the throw below. Only
        // the path where every view is found returns from inside the block.
        run {
            val btHandleMemorizeCurrentPos =
                ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.btSeatMemorizeCurrentposition
            val btSeatMemorizeCurrentposition =
                ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.btnGetMachineData
            val btnGetMachineData =
                ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.btnMinusHandleCurrentPos
            val btnMinusHandleCurrentPos =
                ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.btnMinusResistance
            val btnMinusResistance =
                ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.btnMinusSeatCurrentPos
            val btnMinusSeatCurrentPos =
                ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.btnPlusHandleCurrentPos
            val btnPlusHandleCurrentPos =
                ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.btnPlusResistance
            val btnPlusResistance =
                ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.btnPlusSeatCurrentPos
            val btnPlusSeatCurrentPos =
                ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = R.id.edtHandleCurrentPos
            val edtHandleCurrentPos =
                ViewBindings.findChildViewById<AppCompatEditText>(view, id) ?: return@run
            id = R.id.edtResistance
            val edtResistance =
                ViewBindings.findChildViewById<AppCompatEditText>(view, id) ?: return@run
            id = R.id.edtSeatCurrentPos
            val edtSeatCurrentPos =
                ViewBindings.findChildViewById<AppCompatEditText>(view, id) ?: return@run
            id = R.id.switchHandleAutoAdjustment
            val switchHandleAutoAdjustment =
                ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.switchSeatAutoAdjustment
            val switchSeatAutoAdjustment =
                ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.tvHandleMemorizeCurrentPos
            val tvHandleMemorizeCurrentPos =
                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tvSeatMemorizeCurrentPosition
            val tvSeatMemorizeCurrentPosition =
                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run

            // The cast throws ClassCastException if the inflated layout's root is not a
            // ConstraintLayout.
            val torvaRelBinding = VariantBinding(
                view as ConstraintLayout,
                btHandleMemorizeCurrentPos, btSeatMemorizeCurrentposition, btnGetMachineData,
                btnMinusHandleCurrentPos, btnMinusResistance, btnMinusSeatCurrentPos,
                btnPlusHandleCurrentPos, btnPlusResistance, btnPlusSeatCurrentPos,
                edtHandleCurrentPos, edtResistance, edtSeatCurrentPos,
                switchHandleAutoAdjustment, switchSeatAutoAdjustment,
                tvHandleMemorizeCurrentPos, tvSeatMemorizeCurrentPosition
            )
            binding = torvaRelBinding
            return torvaRelBinding.root
        }
        // Reached only after a lookup returns null. For example, if edtResistance is missing, the
        // message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    // Listeners for handling button clicks and auto adjustments
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each press cancels the previous polling loop before launching a new one, so at most one
        // loop runs per view. The view lifecycle scope cancels it when the view is destroyed.
        var requestJob: Job? = null

        binding?.btnGetMachineData?.setOnClickListener {
            requestJob?.cancel()
            requestJob = viewLifecycleOwner.lifecycleScope.launch { requestBleData() }
        }

        // Handle adjusters (+ / - buttons)
        binding?.btnMinusHandleCurrentPos?.let {
            // The field's current number is read, and text that does not parse counts as 0. If the
            // field shows 5, minus sends 4. With unparsable text, minus sends -1, which the setter
            // rejects, and plus sends 1.
            d_2.l(it) { setHandleCurrentPos((binding?.edtHandleCurrentPos?.text?.toString()?.toIntOrNull() ?: 0) - 1) }
        }
        binding?.btnPlusHandleCurrentPos?.let {
            d_2.l(it) { setHandleCurrentPos((binding?.edtHandleCurrentPos?.text?.toString()?.toIntOrNull() ?: 0) + 1) }
        }
        binding?.btnMinusResistance?.let {
            d_2.l(it) { setResistance((binding?.edtResistance?.text?.toString()?.toIntOrNull() ?: 0) - 1) }
        }
        binding?.btnPlusResistance?.let {
            // At 36, plus sends 37, which is out of range, so the field stays at 36.
            d_2.l(it) { setResistance((binding?.edtResistance?.text?.toString()?.toIntOrNull() ?: 0) + 1) }
        }
        binding?.btnMinusSeatCurrentPos?.let {
            d_2.l(it) { setSeatCurrentPos((binding?.edtSeatCurrentPos?.text?.toString()?.toIntOrNull() ?: 0) - 1) }
        }
        binding?.btnPlusSeatCurrentPos?.let {
            d_2.l(it) { setSeatCurrentPos((binding?.edtSeatCurrentPos?.text?.toString()?.toIntOrNull() ?: 0) + 1) }
        }

        // Switch states go to the view model as they are, with no range check.
        binding?.switchHandleAutoAdjustment?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setHandleAutoAdjustment(isChecked)
        }
        binding?.switchSeatAutoAdjustment?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSeatAutoAdjustment(isChecked)
        }

        // The memorize buttons only signal the view model and do not read the text fields here.
        binding?.btHandleMemorizeCurrentPos?.setOnClickListener { viewModel.memorizeHandleCurrentPos() }
        binding?.btSeatMemorizeCurrentposition?.setOnClickListener { viewModel.memorizeSeatCurrentPos() }
    }

    override fun onStart() {
        super.onStart()
        // Hidden while the screen is started and shown again in onStop, so the two calls stay
        // paired.
        hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        showBottomBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the views here makes every later binding?. call a no-op.
        binding = null
    }

    /**
     * Sends a request, waits one second, then repeats. It never returns on its own and stops
     * only when its coroutine is cancelled. If there is no BLE service, the write is skipped but
     * the loop keeps going.
     */
    suspend fun requestBleData() {
        while (true) {
            // A fresh request command is built on each pass of the loop.
            val command = BleCommands.createRequest()

            getBleService()?.writeCharacteristic("", command)

            // Cancelling requestJob takes effect while the loop waits here, because delay is
            // cancellable.
            delay(1000L)

            // Repeat @ 1000L
        }
    }

    /**
     * Only forwards the event to the base class and adds no handling of its own.
     */
    override fun onBluetoothStateChanged(bluetoothEvent: BluetoothEvent) {
        super.onBluetoothStateChanged(bluetoothEvent)
    }

    /**
     * Accepts 0 to 36 inclusive. Any other value is dropped rather than clamped, so the field
     * keeps its old text and the view model is not told. The text is set before the view model is
     * notified.
     */
    private fun setResistance(value: Int) {
        if (value in 0..36) {
            binding?.edtResistance?.setText(value.toString())
            viewModel.onResistanceChanged()
        }
    }

    /**
     * Accepts 0 to 20 inclusive. An out-of-range value changes neither the field nor the view
     * model.
     */
    private fun setHandleCurrentPos(value: Int) {
        if (value in 0..20) {
            binding?.edtHandleCurrentPos?.setText(value.toString())
            viewModel.onHandleCurrentPosChanged()
        }
    }

    /**
     * Uses the same 0 to 20 range and write-then-notify order as the handle setter.
     */
    private fun setSeatCurrentPos(value: Int) {
        if (value in 0..20) {
            binding?.edtSeatCurrentPos?.setText(value.toString())
            viewModel.onSeatCurrentPosChanged()
        }
    }
}
