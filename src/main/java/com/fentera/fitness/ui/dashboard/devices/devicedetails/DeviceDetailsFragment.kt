/*
 * Shows and controls one Bluetooth fitness device passed in through navigation arguments: its
 * name, its connection state and, for bike-type helpers, the current and memorized seat and handle
 * positions. onCreateView builds the binding by hand. onViewCreated wires the views and the view
 * model's LiveData, and updateViewsForDevice picks the visible view groups from the type of
 * connection helper. For a bike helper, a coroutine writes a read-position command every second;
 * onBluetoothStateChanged parses the answers, updates the position texts and, when asked, saves
 * them as memorized settings. Minedex collection starts in onResume and stops in onPause or on
 * close, and an event-bus dialog can start a new Minedex request.
 */
package com.fentera.fitness.ui.dashboard.devices.devicedetails

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.device.profile.FitnessDeviceProfile as BasicDeviceHelper
import app.device.FitnessProfile as SmartBikeHelper
import ble.DeviceHelper
import bytes.ByteUtils
import com.bumptech.glide.d_2
import com.google.android.material.divider.MaterialDivider
import com.fentera.fitness.models.events.BluetoothEvent
import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice
import com.fentera.fitness.models.other.devicedetails.MinedexTabData
import com.fentera.fitness.roomdb.dao.UserDeviceSettingsDao
import com.fentera.fitness.roomdb.entities.UserDeviceSettings
import com.fentera.fitness.utils.bluetooth.BleService
import com.fentera.skandikafitness.R
import app.tasks.AnalyticsTracker as FAConfig
import app.tasks.MessageType as ToastType
import databinding.FragmentDeviceDetails2Binding
import app.ui.OnItemClickListener
import dialogs.SizeezDataDialog
import app.minedex.ShowMinedexDataDialogEvent
import app.devicedetails.ActionDeviceDetailsToMinedexTab as ActionToSizeezTab
import app.base.BaseFragment
import app.devicedetails.DeviceDetailsFragmentArgs
import app.devicedetails.InjectableFragmentBase
import app.devicedetails.DeviceActionClick
import app.devicedetails.DeviceDetailsCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fentera.fitness.utils.LogUtils
import app.device.StandardServiceProfile as MinimalDeviceHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import parser.BikeDataParser
import heartrate.HeartRateProfile as SensorDeviceHelper
import theme.ThemeUtils
import settings.SessionSettings as ToolbarConfig
import app.util.MessageUtils as ToastUtils
import kotlin.math.roundToInt

/**
 * Receives Bluetooth events and the BLE service callbacks through its base class, and dialog
 * clicks through onItemClick.
 */
class DeviceDetailsFragment : InjectableFragmentBase(), OnItemClickListener {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDeviceDetails2Binding
    val viewModel: DeviceDetailsViewModel by viewModels()
    lateinit var userDeviceSettingsDao: UserDeviceSettingsDao
    /**
     * Holds the navigation arguments; its bleDevice supplies the address that every BLE call and
     * event filter here uses.
     */
    val sharedViewModel: DeviceDetailsFragmentArgs by navArgs()
    lateinit var faConfig: FAConfig
    /**
     * Holds at most one Minedex dialog, because showMinedexDataDialog dismisses the previous one
     * before it shows a new one.
     */
    private var minedexDialog: SizeezDataDialog? = null
    @JvmField
    var minedexJob: Job? = null
    @JvmField var savedPositionsJob: Job? = null
    /**
     * The read-position polling loop, launched in the view lifecycle scope so that it ends with
     * the view.
     */
    private var currentPositionJob: Job? = null
    /**
     * Set by the block passed with cvSaveCurrentPos, and cleared by the next parsed bike-data
     * response, which then saves that response's positions as memorized.
     */
    @JvmField var awaitingCurrentPosResult = false
    /**
     * Set by openMinedexTab and cleared on close; onResume only starts Minedex collection while it
     * is non-empty.
     */
    @JvmField
    var jobId: String? = null
    /**
     * Only this fragment replaces it, in startJobWithId.
     */
    private var minedexRequestJob: Job? = null

    companion object {
        const val DEFAULT_VALUE = 0

        // The forms the Java helpers call: the fragment first, then the member's arguments.
        @JvmStatic
        fun openMinedexTab(fragment: DeviceDetailsFragment, deviceMac: String?, fitterName: String?) =
            fragment.openMinedexTab(deviceMac, fitterName)

        @JvmStatic
        suspend fun sendPositionCommand(fragment: DeviceDetailsFragment, saddle: Int, handle: Int) =
            fragment.sendPositionCommand(saddle, handle)

        @JvmStatic
        suspend fun saveMemorizedPositions(fragment: DeviceDetailsFragment, seatPosition: Int, handlePosition: Int) =
            fragment.saveMemorizedPositions(seatPosition, handlePosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; this method returns the view, and the fragment attaches it.
        val view = layoutInflater.inflate(R.layout.fragment_device_details_2, null, false)

        // Every listed view must exist in the inflated layout, checked in this order
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        requireChild<ConstraintLayout>(R.id.clAutoAdjSwitch)
        val clBody = requireChild<ConstraintLayout>(R.id.clBody)
        val clConnectionControl = requireChild<ConstraintLayout>(R.id.clConnectionControl)
        requireChild<ConstraintLayout>(R.id.clDeviceName)
        val clFirmwareUpdate = requireChild<ConstraintLayout>(R.id.clFirmwareUpdate)
        val clTorvaRelTraining = requireChild<ConstraintLayout>(R.id.clTorvaRelTraining)
        val clOpenSwitch = requireChild<ConstraintLayout>(R.id.clSwitch)
        val clTrainingView = requireChild<ConstraintLayout>(R.id.clTrainingView)
        val cvAutoDetectUsingAI = requireChild<AppCompatTextView>(R.id.cvAutoDetectUsingAI)
        requireChild<CardView>(R.id.cvCurrentHandlePos)
        requireChild<CardView>(R.id.cvCurrentSaddlePos)
        requireChild<CardView>(R.id.cvMemorizedHandlePos)
        requireChild<CardView>(R.id.cvMemorizedSaddlePos)
        val cvSaveCurrentPos = requireChild<AppCompatTextView>(R.id.cvSaveCurrentPos)
        val divider = requireChild<MaterialDivider>(R.id.divider)
        val etDeviceName = requireChild<AppCompatEditText>(R.id.etDeviceName)
        val flMoveAble = requireChild<FrameLayout>(R.id.flMoveAble)
        requireChild<Guideline>(R.id.glEnd)
        requireChild<Guideline>(R.id.glStart)
        val gpAdjustment = requireChild<Group>(R.id.gpAdjustment)
        val gpCurrentPos = requireChild<Group>(R.id.gpCurrentPos)
        val gpFirmware = requireChild<Group>(R.id.gpFirmware)
        val gpSavedPosition = requireChild<Group>(R.id.gpSavedPosition)
        requireChild<AppCompatImageView>(R.id.imgFirmwareArrow)
        requireChild<AppCompatImageView>(R.id.imgTorvaRel)
        requireChild<AppCompatImageView>(R.id.imgTorvaRelArrow)
        requireChild<AppCompatImageView>(R.id.imgTraining)
        requireChild<AppCompatImageView>(R.id.imgTrainingArrow)
        val ivConnectionStarIcon = requireChild<AppCompatImageView>(R.id.ivConnectionStatusArrow)
        requireChild<AppCompatImageView>(R.id.ivCurrentHandle)
        requireChild<AppCompatImageView>(R.id.ivCurrentSaddle)
        val ivDisconnect = requireChild<AppCompatImageView>(R.id.ivDisconnect)
        requireChild<AppCompatImageView>(R.id.ivFirmwareUpdate)
        requireChild<AppCompatImageView>(R.id.ivMemorizedHandle)
        requireChild<AppCompatImageView>(R.id.ivMemorizedSaddle)
        requireChild<LinearLayout>(R.id.llAdjustmentButtons)
        requireChild<LinearLayoutCompat>(R.id.llExplore)
        requireChild<LinearLayoutCompat>(R.id.llMemorizedButtons)
        requireChild<LinearLayoutCompat>(R.id.llPositionsButtons)
        val progressBar = requireChild<ProgressBar>(R.id.progressBar)
        requireChild<TextView>(R.id.tvAdjustment)
        val tvCurrentHandlePos = requireChild<AppCompatTextView>(R.id.tvCurrentHandlePos)
        val tvCurrentSaddlePos = requireChild<AppCompatTextView>(R.id.tvCurrentSaddlePos)
        requireChild<TextView>(R.id.tvLbConnectionControl)
        requireChild<AppCompatTextView>(R.id.tvLbCurrentHandlePos)
        requireChild<AppCompatTextView>(R.id.tvLbCurrentSaddlePos)
        requireChild<TextView>(R.id.tvLbExplore)
        requireChild<TextView>(R.id.tvLbFirmware)
        requireChild<AppCompatTextView>(R.id.tvLbMemorizedHandlePos)
        requireChild<AppCompatTextView>(R.id.tvLbMemorizedSaddlePos)
        requireChild<TextView>(R.id.tvLbPersonalizedSettings)
        requireChild<TextView>(R.id.tvLbVersion)
        val tvLblConnectionStatus = requireChild<TextView>(R.id.tvLblConnectionStatus)
        val tvMemorizedHandlePos = requireChild<AppCompatTextView>(R.id.tvMemorizedHandlePos)
        val tvMemorizedSaddlePos = requireChild<AppCompatTextView>(R.id.tvMemorizedSaddlePos)
        val tvShowMoreDetails = requireChild<TextView>(R.id.tvShowMoreDetails)
        val txtControlHeader = requireChild<AppCompatTextView>(R.id.txtControlHeader)
        requireChild<TextView>(R.id.txtTorvaRel)
        requireChild<TextView>(R.id.txtTraining)

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        // Positional arguments, so their order must match the binding constructor's parameter
        // order; checked views that are not passed here are only verified to exist.
        binding = FragmentDeviceDetails2Binding(
            root,
            clBody,
            clConnectionControl,
            clFirmwareUpdate,
            clTorvaRelTraining,
            clOpenSwitch,
            clTrainingView,
            cvAutoDetectUsingAI,
            cvSaveCurrentPos,
            divider,
            etDeviceName,
            flMoveAble,
            gpAdjustment,
            gpCurrentPos,
            gpFirmware,
            gpSavedPosition,
            ivConnectionStarIcon,
            ivDisconnect,
            progressBar,
            tvCurrentHandlePos,
            tvCurrentSaddlePos,
            tvLblConnectionStatus,
            tvMemorizedHandlePos,
            tvMemorizedSaddlePos,
            tvShowMoreDetails,
            txtControlHeader
        )
        return root
    }

    /**
     * The parameter is inverted: true disables the connection control, dims it to half opacity and
     * shows the spinner, and false restores full opacity and hides the spinner. The connect click
     * passes true, and the GATT connected and disconnected events pass false.
     */
    fun setControlsEnabled(isDisabled: Boolean) {
        binding.also {
            if (isDisabled) {
                it.clConnectionControl.isEnabled = false
                it.ivDisconnect.alpha = 0.5f
                it.tvLblConnectionStatus.alpha = 0.5f
                it.ivConnectionStatusArrow.alpha = 0.5f
                it.progressBar.visibility = View.VISIBLE
            } else {
                it.clConnectionControl.isEnabled = true
                it.ivDisconnect.alpha = 1.0f
                it.tvLblConnectionStatus.alpha = 1.0f
                it.ivConnectionStatusArrow.alpha = 1.0f
                it.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * True shows the disconnect icon and label, false the connect ones. If the fragment has no
     * context, the label text becomes null.
     */
    fun updateConnectionButton(status: Boolean) {
        binding.also {
            val textRes = if (status) {
                it.ivDisconnect.setImageResource(R.drawable.ic_disconnect_blue)
                R.string.disconnect
            } else {
                it.ivDisconnect.setImageResource(R.drawable.ic_connect_blue)
                R.string.connect
            }
            it.tvLblConnectionStatus.text = context?.getString(textRes)
        }
    }

    /**
     * Clears the view model's results before stopping, so they are not shown again when the view
     * returns.
     */
    override fun onStop() {
        viewModel.resetResults()
        super.onStop()
    }

    /**
     * The connection check runs on the IO dispatcher and the button update on Main. A null service
     * counts as not connected because of the == true test.
     */
    fun observeConnection() {
        lifecycleScope.launch(Dispatchers.IO) {
            val isConnected =
                bleService?.isDeviceConnected(sharedViewModel.bleDevice.getDeviceAddressForAndroid()) == true
            withContext(Dispatchers.Main) {
                updateConnectionButton(isConnected)
            }
        }
    }

    fun updateViewsForDevice() {
        val connectionHelper =
            bleService?.getConnectionHelper(sharedViewModel.bleDevice.getDeviceAddressForAndroid())

        // Keep the first helper found for this device
        if (viewModel.deviceHelper == null) {
            viewModel.deviceHelper = connectionHelper
        }

        // Only a smart-bike helper shows the position groups and starts polling. The basic and
        // minimal/sensor helpers hide progressively more groups, and a null or unknown helper
        // hides the whole body.
        when (viewModel.deviceHelper) {
            is SmartBikeHelper -> {
                binding.also {
                    it.gpCurrentPos.visibility = View.VISIBLE
                    it.gpAdjustment.visibility = View.VISIBLE
                }

                observeConnection()
                // Start position observation for this device
                startPositionUpdates()
            }
            is BasicDeviceHelper -> {
                binding.also {
                    it.gpCurrentPos.visibility = View.GONE
                    it.gpAdjustment.visibility = View.GONE
                    it.gpSavedPosition.visibility = View.GONE
                    it.gpFirmware.visibility = View.GONE
                }
                observeConnection()
            }
            is MinimalDeviceHelper, is SensorDeviceHelper -> {
                binding.also {
                    it.gpCurrentPos.visibility = View.GONE
                    it.gpAdjustment.visibility = View.GONE
                    it.gpSavedPosition.visibility = View.GONE
                    it.clTrainingView.visibility = View.GONE
                    it.divider.visibility = View.GONE
                    it.gpFirmware.visibility = View.GONE
                }
                observeConnection()
            }
            else -> binding.clBody.visibility = View.GONE
        }
    }

    /**
     * The toolbar title is the device's display name, or an empty string when that name is null.
     */
    fun setupToolbar() {
        setupToolbar(
            ToolbarConfig(
                true,
                false,
                sharedViewModel.bleDevice.displayName ?: "",
                false,
                false,
                false,
                false,
                false,
                false,
                "",
                null
            )
        )
    }

    fun startJobWithId(id: String) {
        // Only the most recent Minedex request keeps running, because any earlier one is cancelled
        // first.
        minedexRequestJob?.cancel(null)
        minedexRequestJob = lifecycleScope.launch {
            viewModel.startMinedexRequest(id)
        }
    }

    fun openMinedexTab(deviceMac: String?, fitterName: String?) {
        // When opened from the AI button, deviceMac is null. jobId then stays null, and onResume
        // does not start Minedex collection.
        jobId = deviceMac
        // Null arguments become empty strings in the tab data; fitterName is carried as
        // base64String.
        val data = MinedexTabData(
            jobId = deviceMac ?: "", base64String = fitterName ?: ""
        )
        val action = ActionToSizeezTab(data)
        findNavController().navigate(action)
    }

    /**
     * Cancels the previous collection first, so only one fetch runs on the IO dispatcher. A null
     * jobId is passed as an empty string.
     */
    fun startCollectingMinedex() {
        minedexJob?.cancel(null)
        minedexJob = lifecycleScope.launch(Dispatchers.IO) {
            viewModel.fetchMinedexData(jobId.orEmpty())
        }
    }

    /**
     * Replaces any running observer with one for this device's address, or for an empty string
     * when the address is null.
     */
    fun startObservingSaved() {
        savedPositionsJob?.cancel(null)
        savedPositionsJob = lifecycleScope.launch {
            viewModel.observeSavedPositions(
                sharedViewModel.bleDevice.getDeviceAddressForAndroid().orEmpty()
            )
        }
    }

    // Polls the current seat and handle position while the view exists
    fun startPositionUpdates() {
        currentPositionJob?.cancel(null)
        // Cancelling first keeps a single polling loop. viewLifecycleOwner must exist, so this is
        // only valid between onCreateView and onDestroyView.
        currentPositionJob = viewLifecycleOwner.lifecycleScope.launch {
            ensureConnected()
        }
    }

    // Requests the position every second while the device is connected
    suspend fun ensureConnected() {
        // While the device is disconnected, nothing is written and the loop only waits and checks
        // again.
        if (bleService?.isDeviceConnected(sharedViewModel.bleDevice.getDeviceAddressForAndroid()) == true) {
            val command = SmartBikeHelper.buildReadPositionCommand()

            // This second check can only fail if the connection drops after the first one; then a
            // toast asks the user to connect instead of writing.
            if (bleService?.isDeviceConnected(sharedViewModel.bleDevice.getDeviceAddressForAndroid()) != true) {
                ToastUtils.showToast(getString(R.string.connect_the_device_message), activity)
            } else {
                bleService?.writeCharacteristic(
                    sharedViewModel.bleDevice.getDeviceAddressForAndroid(),
                    command
                )
            }
        }
        // Waits 1000 ms and calls itself, so polling repeats every second until the job is
        // cancelled; cancellation surfaces at this delay.
        delay(1000L)
        ensureConnected()
    }

    suspend fun sendPositionCommand(saddle: Int, handle: Int) {
        // Starts from the last parsed bike data or from a default. The seat is applied to that
        // object first, and the handle command is then built from the same object.
        val bikeData = viewModel.bikeData ?: BikeDataParser.createDefault()
        SmartBikeHelper.applySeatPosition(bikeData, saddle)
        val command = SmartBikeHelper.buildHandleCommand(bikeData, handle)
        // Stops polling and waits 100 ms, so the loop is not writing during this write; polling
        // restarts once the command is sent.
        currentPositionJob?.cancel(null)
        delay(100L)
        val service: BleService? = bleService
        // A null device address is sent as an empty string.
        service?.writeCharacteristic(viewModel.deviceAddress ?: "", command)
        startPositionUpdates()
    }

    /**
     * Saves two settings in order, seat then handle, under the control IDs that showDeviceSettings
     * and the deviceSettings observer read back. The values are stored as decimal strings, for
     * example 440 becomes "440".
     */
    suspend fun saveMemorizedPositions(seatPosition: Int, handlePosition: Int) {
        viewModel.saveDeviceSetting(
            UserDeviceSettings(
                deviceAddress = viewModel.deviceAddress.orEmpty(),
                controlID = "SEAT_MEMORIZE_POS",
                value = seatPosition.toString(),
                extraData = ""
            )
        )
        // Runs only after the seat save returns, because both calls suspend in sequence.
        viewModel.saveDeviceSetting(
            UserDeviceSettings(
                deviceAddress = viewModel.deviceAddress.orEmpty(),
                controlID = "HANDLE_MEMORIZE_POS",
                value = handlePosition.toString(),
                extraData = ""
            )
        )
    }

    /** Shows the memorized seat and handle positions among [settings]. */
    fun showDeviceSettings(settings: List<UserDeviceSettings>) {
        // Other control IDs are ignored. If an ID occurs twice, the later entry wins, because each
        // one overwrites the text.
        settings.forEach { setting ->
            when (setting.controlID) {
                "SEAT_MEMORIZE_POS" -> binding.tvMemorizedSaddlePos.text = setting.value
                "HANDLE_MEMORIZE_POS" -> binding.tvMemorizedHandlePos.text = setting.value
            }
        }
    }

    /** Shows the device's name again after a rename: in the toolbar and in the name field. */
    fun refreshDeviceDetails() {
        // Rebuilds the toolbar rather than only its title, so the name is read again from the
        // navigation arguments.
        setupToolbar()
        binding.etDeviceName.setText(sharedViewModel.bleDevice.displayName)
    }

    /**
     * The device address and model name go to the view model before updateViewsForDevice and the
     * observers run, because the position commands and saved settings use that address.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        //defining device connection id
        viewModel.deviceAddress = sharedViewModel.bleDevice.getDeviceAddressForAndroid().orEmpty()
        viewModel.modelName = sharedViewModel.bleDevice.modelName
        binding.etDeviceName.setText(sharedViewModel.bleDevice.displayName)

        // Seat & Handle Adjustment Label
        (context?.getString(R.string.lbl_seat_handle_adjustment) ?: "").also {
            // Appends two spaces and replaces the last one with the info icon. For a 10-character
            // label the text is 12 characters long and the span covers 11 to 12.
            binding.txtControlHeader.text = SpannableStringBuilder("$it  ").apply {
                val start = length - 1
                val end = length
                setSpan(
                    ImageSpan(requireContext(), R.drawable.ic_info, ImageSpan.ALIGN_BOTTOM),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The same single-character span is also clickable, and clicking it shows the
                // label again as a toast.
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ToastUtils.showToast(getString(R.string.lbl_seat_handle_adjustment), activity)
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
            binding.txtControlHeader.movementMethod = LinkMovementMethod.getInstance()
            binding.txtControlHeader.invalidate()
        }

        // Must follow the address setup above, because it may start polling for that address.
        updateViewsForDevice()

        // The block passed with cvSaveCurrentPos only sets the flag; the next bike-data response
        // then performs the actual save.
        d_2.l(binding.cvSaveCurrentPos) {
            awaitingCurrentPosResult = true
        }
        d_2.l(binding.cvAutoDetectUsingAI, DeviceActionClick(this, 1))
        d_2.l(binding.clTrainingView) {
            findNavController().navigate(R.id.trainingFragment)
        }
        d_2.l(binding.clTorvaRelTraining) {
            findNavController().navigate(R.id.torvaRelFragment)
        }
        d_2.l(binding.clFirmwareUpdate) {
            DeviceActionClick(this, 4).runAction()
        }
        // Disables the control and shows the spinner until a GATT connected or disconnected event
        // enables it again, then toggles the connection from the live state.
        d_2.l(binding.clConnectionControl) {
            setControlsEnabled(true)
            val address = sharedViewModel.bleDevice.getDeviceAddressForAndroid()
            if (bleService?.isDeviceConnected(address) == true) {
                bleService?.disconnect(address, true)
            } else {
                bleService?.connect(address)
            }
        }
        d_2.l(binding.tvShowMoreDetails) {
            findNavController().navigate(R.id.deviceMoreDetailsFragment, androidx.core.os.bundleOf("ble_device" to sharedViewModel.bleDevice))
        }

        // Only the Done action renames the device and consumes the event; other actions fall
        // through to the default handling.
        binding.etDeviceName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // trim with it <= ' ' strips spaces and all control characters from both ends
                // before the name is saved.
                viewModel.updateDeviceName(v.text.toString().trim { it <= ' ' })
                true
            } else false
        }

        // The hint shows only while the field is empty, so it never overlaps typed text.
        binding.etDeviceName.addTextChangedListener(onTextChanged = { s, _, _, _ ->
            binding.etDeviceName.hint =
                if (s.isNullOrEmpty()) getString(R.string.device_name) else getString(R.string.empty)
        })

        // A false or null result both lead to the error toast.
        viewModel.memorizeResult.observe(viewLifecycleOwner) { operationResult ->
            if (operationResult == true) {
                ToastUtils.showToast(
                    getString(R.string.memorize_position_pushed),
                    requireActivity(),
                    ToastType.SUCCESS
                )
            } else {
                ToastUtils.showToast(getString(R.string.error_during_memorize_position), requireActivity())
            }
        }

        // Fills the memorized texts, then passes true unless a SEAT_AUTO_ADJ entry has the value
        // "1". For example, a value of "0", a missing entry or a null list all give true.
        viewModel.deviceSettings.observe(viewLifecycleOwner) { settingDetailList ->
            settingDetailList?.forEach { setting ->
                when (setting.controlID) {
                    "SEAT_MEMORIZE_POS" -> binding.tvMemorizedSaddlePos.text = setting.value
                    "HANDLE_MEMORIZE_POS" -> binding.tvMemorizedHandlePos.text = setting.value
                }
            }
            // The auto-adjust switch shows the saved SEAT_AUTO_ADJ; each toggle saves it (DeviceDetailsCallbacks mode 0).
            d_2.Z(binding.clSwitch, binding.flMoveAble, settingDetailList?.none { it.controlID == "SEAT_AUTO_ADJ" && it.value == "1" } ?: true,
                DeviceDetailsCallbacks(this, 0))
        }
        // Loads the settings that feed the deviceSettings observer above.
        lifecycleScope.launch { viewModel.loadSettings() }

        // The body-scan (Minedex) answers, the rename answer, messages and loading, each handed to
        // its DeviceDetailsCallbacks mode.
        viewModel.sizeResult.observe(viewLifecycleOwner) { DeviceDetailsCallbacks(this, 8).invoke(it) }
        viewModel.genderResult.observe(viewLifecycleOwner) { DeviceDetailsCallbacks(this, 7).invoke(it) }
        viewModel.heightResult.observe(viewLifecycleOwner) { DeviceDetailsCallbacks(this, 6).invoke(it) }
        viewModel.seatResult.observe(viewLifecycleOwner) { DeviceDetailsCallbacks(this, 5).invoke(it) }
        viewModel.statusMessage.observe(viewLifecycleOwner) { DeviceDetailsCallbacks(this, 2).invoke(it) }
        viewModel.handleResult.observe(viewLifecycleOwner) { DeviceDetailsCallbacks(this, 3).invoke(it) }
        viewModel.loading.observe(viewLifecycleOwner) { DeviceDetailsCallbacks(this, 4).invoke(it) }

        // This observer, handlePosition and the BLE handler all write tvCurrentHandlePos, and the
        // last write wins.
        viewModel.currentPositionText.observe(viewLifecycleOwner) {
            "$it%".also { value -> binding.tvCurrentHandlePos.text = value }
        }

        viewModel.seatPushResult.observe(viewLifecycleOwner) { result ->
            if (result != null && result.isSuccess) {
                ToastUtils.showToast(getString(R.string.seat_position_pushed), requireActivity(), ToastType.SUCCESS)
            } else {
                ToastUtils.showToast(getString(R.string.try_again_message), requireActivity())
            }
        }

        viewModel.handlePushResult.observe(viewLifecycleOwner) { result ->
            if (result != null && result.isSuccess) {
                ToastUtils.showToast(getString(R.string.handle_position_pushed), requireActivity(), ToastType.SUCCESS)
            } else {
                ToastUtils.showToast(getString(R.string.try_again_message), requireActivity())
            }
        }

        // Two decimals scaled by 20 over 880, so 440 shows 10.00%. String.format uses the default
        // locale, which may change the decimal separator.
        viewModel.handlePosition.observe(viewLifecycleOwner) {
            binding.tvCurrentHandlePos.text = String.format("%.2f%%", (it.toFloat().div(880)).times(20))
        }

        // Scaled by 20 over 777, so 777 shows 20.00% and 0 shows 0.00%.
        viewModel.seatPosition.observe(viewLifecycleOwner) {
            binding.tvCurrentSaddlePos.text = String.format("%.2f%%", (it.toFloat().div(777)).times(20))
        }

        // The result is read as a boolean under the request key itself, so a bundle that lacks
        // that key gives false and no toast.
        setFragmentResultListener("backPressResult") { requestKey, bundle ->
            // Retrieve the result from the bundle using the same key
            val result = bundle.getBoolean(requestKey)
            // Only a true result shows the seat-pushed toast.
            if (result) {
                ToastUtils.showToast(getString(R.string.seat_position_pushed), requireActivity(), ToastType.SUCCESS)
            }
        }
    }

    // ----- Bluetooth Events -----
    override fun onBluetoothStateChanged(bluetoothEvent: BluetoothEvent) {
        // Events for other devices are ignored after the base class handles them.
        super.onBluetoothStateChanged(bluetoothEvent)
        DeviceHelper.logDebug("DeviceDetailsFragment", "onBluetoothEvent => ${bluetoothEvent.action}")
        val bleDevice: DiscoveredDevice? = bluetoothEvent.bleDevice
        if (bleDevice?.address == sharedViewModel.bleDevice.getDeviceAddressForAndroid()) {
            when (bluetoothEvent.action) {
                "com.example.bluetooth.le.ACTION_GATT_CONNECTED" -> {
                    // The button switches to disconnect, and the controls become usable again
                    // after the connect click disabled them.
                    updateConnectionButton(true)
                    setControlsEnabled(false)
                }

                "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED" -> {
                    // Polling restarts only once services are discovered, so the read command goes
                    // to a ready connection.
                    startPositionUpdates()
                }

                "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED" -> {
                    updateConnectionButton(false)
                    setControlsEnabled(false)
                }

                "com.example.bluetooth.le.ACTION_DATA_AVAILABLE" -> {
                    // The payload is handled as a hex string, and a null payload becomes empty.
                    val bytes = bluetoothEvent.data
                    val data = if (bytes != null) ByteUtils.toHex(bytes) else ""
                    DeviceHelper.logDebug(
                        "TorvaRelFragment",
                        "Response=> $data, CharacteristicUuid=>${bluetoothEvent.characteristicUuid}"
                    )
                    if (SmartBikeHelper.isBikeDataResponse(data)) {
                        DeviceHelper.logDebug("TorvaRelFragment", "Response=> $data")
                        // Responses that fail to parse are dropped without a message.
                        val bikeDataResponse = BikeDataParser.parse(ByteUtils.hexToBytes(data))
                        if (bikeDataResponse != null) {
                            viewModel.bikeData = bikeDataResponse
                            // The two handle bytes are combined and scaled by 20 over 880 and
                            // rounded, with no percent sign. For example, 660 gives 0.75 × 20 =
                            // 15.
                            val handleRatio = ByteUtils.combine(
                                bikeDataResponse.handleByte1,
                                bikeDataResponse.handleByte2
                            ).toFloat() / 880
                            val currentPositionSize = 20f
                            binding.tvCurrentHandlePos.text =
                                (handleRatio * currentPositionSize).roundToInt().toString()
                            // The seat uses 777 as its divisor, so 388 gives 9.99, which rounds to
                            // 10.
                            binding.tvCurrentSaddlePos.text = (ByteUtils.combine(
                                bikeDataResponse.saddleByte1,
                                bikeDataResponse.saddleByte2
                            ).toFloat() / 777 * currentPositionSize).roundToInt().toString()
                            // Clearing the flag first means that only one response is saved for
                            // each request.
                            if (awaitingCurrentPosResult) {
                                awaitingCurrentPosResult = false
                                // The raw combined values are saved, not the scaled ones, on the
                                // IO dispatcher.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    saveMemorizedPositions(
                                        ByteUtils.combine(
                                            bikeDataResponse.saddleByte1,
                                            bikeDataResponse.saddleByte2
                                        ),
                                        ByteUtils.combine(
                                            bikeDataResponse.handleByte1,
                                            bikeDataResponse.handleByte2
                                        )
                                    )
                                }
                                // Shown at once, without waiting for the save launched above to
                                // finish.
                                ToastUtils.showToast(
                                    getString(R.string.current_position_success_msg),
                                    requireActivity(),
                                    ToastType.SUCCESS
                                )
                            }
                        }
                    } else if (data.startsWith("f9C3", true)) {
                        data.endsWith("fd", true)
                    }
                }

                "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED_DUE_ERROR" -> {
                    // Handled the same way as a normal disconnect.
                    updateConnectionButton(false)
                    setControlsEnabled(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.logValue("My Job id :- ", jobId, "ALEXJOB")
        // Minedex collection and saved-position observation restart on every resume. They run only
        // when a job id is set and night mode is off. onPause cancels them again.
        if (!jobId.isNullOrEmpty()) {
            // Needs an attached activity; without one, or in night mode, nothing restarts.
            val ctx = activity
            if (ctx != null && !ThemeUtils.isNightModeEnabled(ctx)) {
                startCollectingMinedex()
                startObservingSaved()
            }
        }
        // Runs on every resume, whether or not a job id is set.
        onRefreshLoad()
    }

    /**
     * The position loop is not cancelled here, because its scope ends with the view.
     */
    override fun onPause() {
        super.onPause()
        minedexJob?.cancel(null)
        savedPositionsJob?.cancel(null)
        onPauseHelper()
    }

    /**
     * btnRedirect and ivClose come from the Minedex dialog; any other view id is ignored.
     */
    override fun onItemClick(view: View) {
        when (view.id) {
            R.id.btnRedirect -> viewModel.onRedirectClick()
            R.id.ivClose -> {
                // First cancel any active jobs
                minedexJob?.cancel(null)
                savedPositionsJob?.cancel(null)
                // Clearing jobId keeps the next onResume from restarting Minedex collection after
                // the dialog is closed.
                jobId = null
                // Clears the view model's job as well, so that neither side still holds the closed
                // request.
                viewModel.clearMinedexJob()
                viewModel.resetResults()
            }
        }
    }

    /**
     * Runs once the service is bound, because earlier checks see a null service and report
     * disconnected.
     */
    override fun onBleServiceConnected() {
        lifecycleScope.launch {
            updateConnectionButton(
                bleService?.isDeviceConnected(sharedViewModel.bleDevice.getDeviceAddressForAndroid()) == true
            )
        }
    }

    /**
     * Only writes a log line.
     */
    override fun onRefresh() { //SAVE
        DeviceHelper.log("On save pressed")
    }

    // ----- Minedex helpers -----
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMinedexDataDialog(showMinedexDataDialogEvent: ShowMinedexDataDialogEvent) {
        // Events for other devices show only a saved-configuration toast instead of the dialog.
        if (sharedViewModel.bleDevice.getDeviceAddressForAndroid() == showMinedexDataDialogEvent.deviceAddress) {
            // Dismissing the old dialog first keeps a single dialog on screen.
            minedexDialog?.dismiss()
            val isNightMode = ThemeUtils.isNightModeEnabled(requireActivity())
            // The dialog callback starts a new request only when the bundle holds a "jobId_key"
            // string; a null bundle or a missing key does nothing.
            minedexDialog = SizeezDataDialog(false, isNightMode).also {
                it.itemClickListener = { bundle ->
                    val id = bundle?.getString("jobId_key")
                    id?.let { jid -> startJobWithId(jid) }
                }
                // Shown in the child fragment manager, so it belongs to this fragment.
                it.show(childFragmentManager, null)
            }
        } else {
            ToastUtils.showToast(
                getString(R.string.minedex_configuartion_saved_toast),
                requireActivity(),
                ToastType.SUCCESS
            )
        }
    }
}
