/*
 * Runs one of many small actions on `target`, chosen by the integer `kind`, and acts as a
 * zero-argument function object. `invoke` either produces a value (a graph inflater, a BLE
 * scanner, a display manager, the target itself or a certificate list) or calls `runAction` for a
 * UI side effect and returns Unit. Each kind expects `target` to be one specific type, so pairing
 * a kind with the wrong target throws ClassCastException. Kind 23 and every kind with no branch of
 * its own go to `certificateList`.
 */
package app.data.migration

import androidx.core.content.ContextCompat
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
import app.ui.DeactivateAccountDialog
import app.ui.GuestPasswordDialog as ButtonDialogFragment
import factory.DialogFactory
import kotlin.jvm.internal.Lambda
import listeners.DialogActionListener
import navigation.GraphInflater
import navigation.HostNavigationController
import navigation.NavigationController
import navigators.DialogDestinationNavigator
import navigators.FragmentDestinationNavigator
import okhttp3.Connection as NetworkConnection
import programs.LoadProgramsTask
import viewmodel.ModelProvider
import java.security.cert.X509Certificate

/**
 * Holds `kind` and `target` unchanged for the object's lifetime, so each instance always performs
 * the same action every time it is invoked.
 */
class LambdaDispatcher(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kinds 7–10, 12–19 and 21 yield Unit after their side effect. Kinds 2, 11, 20, 22 and 23
     * return a value. Any other kind, for example 0 or 24, falls to `certificateList` and is
     * treated as a network connection.
     */
    override fun invoke(): Any? = when (kind) {
        2 -> {
            val controller = target as NavigationController
            // Builds a new inflater from the controller's context and navigator provider on every
            // call, so nothing is cached between invocations.
            GraphInflater(controller.context, controller.navigatorProvider)
        }
        7 -> { runAction(); Unit }
        8 -> { runAction(); Unit }
        9 -> { runAction(); Unit }
        10 -> { runAction(); Unit }
        11 -> {
            // The lookup uses the standard Bluetooth service name.
            val systemService = (target as BluetoothController).context.getSystemService("bluetooth")
            // The safe cast plus the safe calls below make the result null when the service,
            // adapter or LE scanner is missing, for example when Bluetooth is off. No exception is
            // thrown in those cases.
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
            // Unlike kind 11, this is a hard cast, so a null service throws instead of returning
            // null.
            systemService as DisplayManager
        }
        21 -> { runAction(); Unit }
        // Returns the stored object as-is.
        22 -> target
        23 -> certificateList()
        else -> certificateList()
    }

    fun certificateList(): List<X509Certificate> {
        val target = this.target
        return when (kind) {
            // The list cast is unchecked, so a list holding non-certificate elements only fails
            // later, when an element is read.
            23 -> target as List<X509Certificate>
            else -> {
                // `!!` throws NullPointerException when the connection has no TLS handshake, as on
                // a plain HTTP connection.
                val handshake = (target as NetworkConnection).handshake()!!
                // Each peer certificate is cast individually, so any certificate that is not X.509
                // throws.
                handshake.peerCertificates.map { it as X509Certificate }
            }
        }
    }

    /**
     * Performs the UI side effect for the Unit-returning kinds. Most branches reset a progress
     * button's background to the primary drawable or ask a screen to reload its data.
     */
    fun runAction() {
        val target = this.target
        when (kind) {
            7 -> {
                // Puts the primary background back on the progress button. Kind 8 does the same
                // for the sign-up screen.
                val activity = target as BodyMeasurementsSelectionActivity
                (activity.binding.progressButton as CircularProgressButton).background = ContextCompat.getDrawable(activity, R.drawable.bg_primary_button)
            }
            8 -> {
                val activity = target as SignUpActivity
                (activity.binding.progressButton as CircularProgressButton).background = ContextCompat.getDrawable(activity, R.drawable.bg_primary_button)
            }
            9 -> {
                val dialog = DialogFactory.newInstance()
                // Only one button is shown, so the dialog can just be acknowledged.
                dialog.showSingleButton = true
                val fragment = target as AccountSettingsFragment
                val title = fragment.getString(R.string.remember_me_title)
                val message = fragment.getString(R.string.remember_me_message_setting)
                val buttonText = fragment.getString(R.string.i_understand)
                dialog.setContent(title, message, buttonText, DialogActionListener(0))
                // The dialog is attached to the fragment's child fragment manager, so it is tied
                // to that fragment.
                dialog.show(fragment.childFragmentManager, null)
            }
            10 -> {
                val fragment = target as ZenraRexFragment
                val model: ZenraRexViewModel = fragment.getViewModel()
                // Starts the program-loading task for this view model on the background
                // dispatcher. The call returns at once; the loading itself runs elsewhere.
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
                button.background = ContextCompat.getDrawable(context, R.drawable.bg_primary_button)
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
                button.background = ContextCompat.getDrawable(context, R.drawable.bg_primary_button)
            }
            17 -> {
                val fragment = target as ProfileFragment
                fragment.refreshHomeData()
            }
            18 -> {
                val dialog = target as DeactivateAccountDialog
                // When the dialog's binding is null, for example after its view is gone, the
                // branch does nothing.
                val button: View? = dialog.binding?.c as CircularProgressButton?
                if (button != null) {
                    val context = dialog.requireContext()
                    button.background = ContextCompat.getDrawable(context, R.drawable.bg_primary_button)
                }
            }
            19 -> {
                val dialog = target as ButtonDialogFragment
                // Same null guard as kind 18, applied to the other dialog's button.
                val button: View? = dialog.binding?.selectedKey as CircularProgressButton?
                if (button != null) {
                    val context = dialog.requireContext()
                    button.background = ContextCompat.getDrawable(context, R.drawable.bg_primary_button)
                }
            }
            else -> {
                // Reached by kind 21. Any other unlisted kind passed directly to this method also
                // lands here and is cast to View.
                val view = target as View
                view.invalidate()
            }
        }
    }
}
