package app.data.migration

import android.bluetooth.BluetoothManager
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.RectF
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.e1_2
import androidx.navigation.fragment.NavHostFragment
import androidx.room.SharedSQLiteStatement
import app.devices.BleScanner as BluetoothController
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.fentera.fitness.ui.auth.selection.heightselection.BodyMeasurementsSelectionActivity
import com.fentera.fitness.ui.auth.signup.SignUpActivity
import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsFragment
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexFragment
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment
import com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateFragment
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataFragment
import com.fentera.fitness.ui.dashboard.home.HomeFragment
import com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorFragment
import com.fentera.fitness.ui.dashboard.profile.ProfileFragment
import com.fentera.fitness.ui.util.ImageCaptureActivity
import com.fentera.skandikafitness.R
import common.AppDispatchers
import common.ViewExtensions
import coroutines.Coroutines
import database.OpenCallback
import app.ui.DeactivateAccountDialog
import app.ui.GuestPasswordDialog as ButtonDialogFragment
import drawable.StrokeDrawable
import factory.DialogFactory
import kotlin.jvm.internal.Lambda
import listeners.DialogActionListener
import navigation.BackStackEntryState
import navigation.ControllerViewModel
import navigation.GraphInflater
import navigation.HostNavigationController
import navigation.NavigationController
import navigators.DialogDestinationNavigator
import navigators.FragmentDestinationNavigator
import okhttp3.Connection as NetworkConnection
import programs.LoadProgramsTask
import resources.Drawables
import sqlite.OpenHelper
import viewmodel.ModelProvider
import java.security.cert.X509Certificate

/**
 * One callable whose behaviour is picked by kind. Target must be the type each kind casts it to,
 * or the call throws ClassCastException.
 */
class LambdaDispatcher(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kinds that only run an action return Unit. Kind 23 and any kind not listed here return the
     * certificate list.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val file = (target as FileDataStore).produceFile()
            val absolutePath = file.absolutePath
            // Only one active store may use a given file.
            synchronized(FileDataStore.activeFilesLock) {
                val activeFiles = FileDataStore.activeFiles
                // Throws IllegalStateException if the path is already registered, so a second
                // store on the same file fails before it is added.
                check(!activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: " + file +
                        ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                // This branch never removes the path; it stays registered after this call.
                activeFiles.add(absolutePath)
            }
            file
        }
        1 -> com.bumptech.glide.e_2.n(target as e1_2)
        2 -> {
            val controller = target as NavigationController
            GraphInflater(controller.context, controller.navigatorProvider)
        }
        3 -> {
            // Builds the host's navigation controller and restores its saved state.
            val fragment = target as NavHostFragment
            val context = checkNotNull(fragment.context) {
                "NavController cannot be created before the fragment is attached"
            }
            val controller: NavigationController = HostNavigationController(context)
            // The observer moves to the fragment only when the owner changes. It is first removed
            // from the previous owner so it is never attached to both.
            if (fragment != controller.lifecycleOwner) {
                val owner = controller.lifecycleOwner
                val observer = controller.lifecycleObserver
                if (owner != null) {
                    owner.lifecycle?.removeObserver(observer)
                }
                controller.lifecycleOwner = fragment
                fragment.D0.addObserver(observer)
            }
            val viewModelStore = fragment.viewModelStore
            val viewModel = controller.viewModel
            val factory = ControllerViewModel.FACTORY
            var graphId = 0
            // The controller's view model can only be replaced while the back stack is empty;
            // otherwise the check throws.
            if (viewModel != ModelProvider(viewModelStore, factory, 0).get(ControllerViewModel::class.java)) {
                check(controller.backQueue.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                controller.viewModel = ModelProvider(viewModelStore, factory, 0).get(ControllerViewModel::class.java)
            }
            val fragmentContext = fragment.requireContext()
            val childFragmentManager = fragment.childFragmentManager
            val dialogNavigator = DialogDestinationNavigator(fragmentContext, childFragmentManager)
            val navigatorRegistry = controller.navigatorRegistry
            navigatorRegistry.addNavigator(dialogNavigator)
            val navigatorContext = fragment.requireContext()
            val navigatorFragmentManager = fragment.childFragmentManager
            val containerId = fragment.l0_3
            // A container id of 0 or -1 means none was set, so nav_host_fragment_container is
            // used.
            val navigatorContainerId = if (containerId == 0 || containerId == -1) R.id.nav_host_fragment_container else containerId
            navigatorRegistry.addNavigator(FragmentDestinationNavigator(navigatorContext, navigatorFragmentManager, navigatorContainerId))
            // Null on first creation. Each key is consumed once, so a later call for the same key
            // returns null.
            val savedState = fragment.H0.b.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (savedState != null) {
                // Set before any parcelable is read so saved entries are rebuilt with the app's
                // classes.
                savedState.classLoader = context.classLoader
                controller.navigatorStateToRestore = savedState.getBundle("android-support-nav:controller:navigatorState")
                controller.backStackToRestore = savedState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = controller.backStackStates
                // Cleared first so no entries from an earlier state remain beside the restored
                // ones.
                backStackStates.clear()
                val backStackDestIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Ids are paired by index. If backStackIds has fewer entries than
                // backStackDestIds, this loop throws IndexOutOfBoundsException.
                if (backStackDestIds != null && backStackIds != null) {
                    var index = 0
                    for (destId in backStackDestIds) {
                        controller.backStackMap[destId] = backStackIds[index]
                        index++
                    }
                }
                val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stateIds != null) {
                    for (id in stateIds) {
                        // Each saved stack is stored under the prefix plus its id; a missing array
                        // skips that id.
                        val parcelableArray = savedState.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                        if (parcelableArray != null) {
                            val backStackState = ArrayDeque<BackStackEntryState>(parcelableArray.size)
                            val iterator = parcelableArray.iterator()
                            while (iterator.hasNext()) {
                                val parcelable = iterator.next()
                                backStackState.addLast(parcelable as BackStackEntryState)
                            }
                            backStackStates[id] = backStackState
                        }
                    }
                }
                controller.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registered after the restore so the next save writes the controller's current state.
            fragment.H0.b.registerSavedStateProvider("android-support-nav:fragment:navControllerState", androidx.activity.d_2(3, controller))
            val graphIdState = fragment.H0.b.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (graphIdState != null) {
                fragment.O0 = graphIdState.getInt("android-support-nav:fragment:graphId")
            }
            fragment.H0.b.registerSavedStateProvider("android-support-nav:fragment:graphId", androidx.activity.d_2(4, fragment))
            // A restored graph id takes priority over the fragment arguments, and it is inflated
            // without start destination arguments.
            val savedGraphId = fragment.O0
            if (savedGraphId != 0) {
                controller.setGraph((controller.navInflater.value as GraphInflater).inflate(savedGraphId), null)
            } else {
                val args = fragment.U
                if (args != null) {
                    graphId = args.getInt("android-support-nav:fragment:graphId")
                }
                var startDestinationArgs: Bundle? = null
                if (args != null) {
                    startDestinationArgs = args.getBundle("android-support-nav:fragment:startDestinationArgs")
                }
                // A graph id of 0 means none was given, so no graph is set.
                if (graphId != 0) {
                    controller.setGraph((controller.navInflater.value as GraphInflater).inflate(graphId), startDestinationArgs)
                }
            }
            controller
        }
        4 -> (target as SharedSQLiteStatement).createNewStatement()
        5 -> {
            // The configuration is only type-checked here.
            target as androidx.room.b_2
            val callback = OpenCallback(null as Any?)
            // Write-ahead logging is turned off on the helper before it is returned.
            val helper: SQLiteOpenHelper = OpenHelper(null, null, callback, null, false)
            helper.setWriteAheadLoggingEnabled(false)
            helper
        }
        6 -> {
            val rect = RectF()
            val drawable = target as StrokeDrawable
            val left = drawable.bounds.left.toFloat()
            val halfStroke = drawable.strokeWidth / 2.0f
            // Insets each edge by half the stroke plus half a pixel so the stroke stays inside the
            // bounds. For example, bounds 0..100 with a stroke of 4 give left 2.5 and right 97.5.
            rect.left = left + halfStroke + 0.5f
            rect.right = drawable.bounds.right - halfStroke - 0.5f
            rect.top = drawable.bounds.top + halfStroke + 0.5f
            rect.bottom = drawable.bounds.bottom - halfStroke - 0.5f
            rect
        }
        7 -> { runAction(); Unit }
        8 -> { runAction(); Unit }
        9 -> { runAction(); Unit }
        10 -> { runAction(); Unit }
        11 -> {
            val systemService = (target as BluetoothController).context.getSystemService("bluetooth")
            // A safe cast, so the result is null when the service is missing, has no adapter or
            // has no LE scanner.
            val manager = systemService as? BluetoothManager
            manager?.adapter?.bluetoothLeScanner
        }
        12 -> { runAction(); Unit }
        13 -> { runAction(); Unit }
        14 -> { runAction(); Unit }
        15 -> { runAction(); Unit }
        16 -> { runAction(); Unit }
        17 -> { runAction(); Unit }
        18 -> { runAction(); Unit }
        19 -> { runAction(); Unit }
        20 -> {
            val systemService = (target as ImageCaptureActivity).getSystemService("display")
            // A hard cast; a different service type throws ClassCastException.
            systemService as DisplayManager
        }
        21 -> { runAction(); Unit }
        // Kind 22 returns the target unchanged.
        22 -> target
        23 -> certificateList()
        else -> certificateList()
    }

    fun certificateList(): List<X509Certificate> {
        val target = this.target
        return when (kind) {
            // The elements are not checked here; a non-certificate element fails only when it is
            // used as one.
            23 -> target as List<X509Certificate>
            else -> {
                // Throws NullPointerException when there is no handshake. Any peer certificate
                // that is not X.509 throws ClassCastException.
                val handshake = (target as NetworkConnection).handshake()!!
                handshake.peerCertificates.map { it as X509Certificate }
            }
        }
    }

    /**
     * Runs the side effect for action kinds. Kind 21 and any unlisted kind fall to the last
     * branch, which needs a View target.
     */
    fun runAction() {
        val target = this.target
        when (kind) {
            7 -> {
                val activity = target as BodyMeasurementsSelectionActivity
                (activity.binding.progressButton as CircularProgressButton).background = com.bumptech.glide.c_2.h(activity, R.drawable.bg_primary_button)
            }
            8 -> {
                val activity = target as SignUpActivity
                (activity.binding.progressButton as CircularProgressButton).background = com.bumptech.glide.c_2.h(activity, R.drawable.bg_primary_button)
            }
            9 -> {
                val dialog = DialogFactory.newInstance()
                // Set before setContent so the dialog shows only the single acknowledge button.
                dialog.showSingleButton = true
                val fragment = target as AccountSettingsFragment
                val title = fragment.getString(R.string.remember_me_title)
                val message = fragment.getString(R.string.remember_me_message_setting)
                val buttonText = fragment.getString(R.string.i_understand)
                dialog.setContent(title, message, buttonText, DialogActionListener(0))
                dialog.show(fragment.childFragmentManager, null)
            }
            10 -> {
                val fragment = target as ZenraRexFragment
                val model: ZenraRexViewModel = fragment.getViewModel()
                // Loading runs on the background dispatcher, not the caller's thread.
                Coroutines.launch(com.bumptech.glide.d_2.E(model), AppDispatchers.background, 0, LoadProgramsTask(model, null), 2)
            }
            12 -> {
                val fragment = target as AddDeviceFragment
                fragment.startSearch()
            }
            13 -> {
                val fragment = target as FirmwareUpdateFragment
                fragment.getViewModel().refresh()
            }
            14 -> {
                val fragment = target as HealthDataFragment
                (fragment.binding.btnSyncHealthData as CircularProgressButton).isClickable = true
                val syncButton = fragment.binding.btnSyncHealthData as CircularProgressButton
                ViewExtensions.restore(syncButton)
                val button: View = fragment.binding.btnSyncHealthData as CircularProgressButton
                val context = fragment.requireContext()
                button.background = Drawables.get(context, R.drawable.bg_primary_button)
                fragment.refreshHealthData()
            }
            15 -> {
                val fragment = target as HomeFragment
                fragment.reloadSessions()
            }
            16 -> {
                val fragment = target as RaltaNorFragment
                val button: View = fragment.binding.c as CircularProgressButton
                val context = fragment.requireContext()
                button.background = Drawables.get(context, R.drawable.bg_primary_button)
            }
            17 -> {
                val fragment = target as ProfileFragment
                fragment.getFAConfig().refresh()
            }
            18 -> {
                val dialog = target as DeactivateAccountDialog
                // When binding is null, nothing is changed.
                val button: View? = dialog.binding?.c as CircularProgressButton?
                if (button != null) {
                    val context = dialog.requireContext()
                    button.background = Drawables.get(context, R.drawable.bg_primary_button)
                }
            }
            19 -> {
                val dialog = target as ButtonDialogFragment
                // When binding is null, nothing is changed.
                val button: View? = dialog.binding?.selectedKey as CircularProgressButton?
                if (button != null) {
                    val context = dialog.requireContext()
                    button.background = Drawables.get(context, R.drawable.bg_primary_button)
                }
            }
            else -> {
                val view = target as View
                view.invalidate()
            }
        }
    }
}
