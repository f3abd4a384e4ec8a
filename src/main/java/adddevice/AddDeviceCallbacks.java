/*
 * Reacts to four kinds of callback on the add-device screen. The kind is fixed by callbackId when
 * the instance is built: the server's answer to an add-device request, a tap on the
 * compatible-devices link, a click inside the not-compatible dialog, and a Boolean that starts the
 * scan collector or shows the empty state. Every branch acts on the same fragment, reading or
 * changing its BLE service, device adapter, fAConfig tracker and pendingJob, and invoke returns
 * Unit whichever branch runs. The 422 error path builds a second instance with id 2 and gives it
 * to DeviceNotCompatibleDialog, so that dialog's clicks come back through this same class.
 */
package adddevice;

import android.view.View;

import kotlinx.coroutines.Job;

import com.fentera.fitness.models.request.AddDeviceReq;
import com.fentera.fitness.models.response.AddDeviceRes;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;

import app.fitness.adapters.DiscoveredDeviceAdapter;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.tasks.AnalyticsTracker;
import app.tasks.MessageType;
import app.ui.toggle.LinkTarget;
import app.ui.DeviceNotCompatibleDialog;

import kotlin.Unit;

import checks.Intrinsics;

import runtime.Lambda;

import kotlin.jvm.functions.Function1;

import tools.CoroutineUtils;

import app.util.MessageUtils;

public class AddDeviceCallbacks extends Lambda implements Function1 {

    /**
     * Chooses the branch in invoke. With 0 the message must be an ApiResult, with 1 a LinkTarget,
     * with 2 a View, and with any other value a Boolean. A message of another type fails at that
     * branch's cast.
     */
    public final int callbackId;
    public final AddDeviceFragment fragment;

    public AddDeviceCallbacks(AddDeviceFragment fragment, int callbackId) {
        super(1);
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object message) {
        Unit unit = Unit.INSTANCE;
        AddDeviceFragment thisFragment = fragment;
        switch (callbackId) {
            case 0: {
                ApiResult result = (ApiResult) message;
                // A null result does nothing here, and so does a result that is neither a
                // SuccessResult nor an ErrorResult, since neither branch below matches it.
                if (result == null) break;
                boolean errorHandled = result instanceof SuccessResult;
                String msg = null;
                MessageType messageType = null;

                if (errorHandled) {
                    AddDeviceRes response = (AddDeviceRes) ((SuccessResult) result).data;
                    if (response == null) break;
                    BleService bleSvc = thisFragment.getBleService();
                    // conn stays null when the fragment has no BLE service, and then no failure
                    // message is shown. Only an explicit false from connect hides the progress
                    // dialog and reports the failure; true or null leaves the screen as it is.
                    Boolean conn = null;
                    if (bleSvc != null) {
                        BleDevice addr = response.getData();
                        conn = bleSvc.connect(addr != null ? addr.getDeviceAddressForAndroid() : null);
                    }
                    if (Intrinsics.areEqual(conn, Boolean.FALSE)) {
                        thisFragment.setProgressDialogVisible(false);
                        BleDevice device = response.getData();
                        // The device's display name fills the string's format argument. When the
                        // response carries no device, null is passed in its place. messageType is
                        // still null on this path, unlike the ERROR type used for server errors
                        // below.
                        msg = thisFragment.getString(R.string.ble_connection_fail, new Object[]{device != null ? device.getDisplayName() : null});
                        Intrinsics.checkNotNullExpressionValue("getString(...)", msg);
                        MessageUtils.showMessage(msg, thisFragment.getHostActivity(), messageType, 6);
                    }
                } else if (result instanceof ErrorResult) {
                    // On any server error the pending link is undone first. The device named by
                    // the view model's add-device request is disconnected and the adapter's
                    // pairing state is cleared, before the code picks which message to show.
                    BleService bleSvc = thisFragment.getBleService();
                    if (bleSvc != null) {
                        AddDeviceReq req = thisFragment.getAddDeviceViewModel().addDeviceRequest;
                        bleSvc.disconnect(req != null ? req.getDeviceUuid() : null, false);
                    }
                    DiscoveredDeviceAdapter adp = thisFragment.deviceAdapter;
                    if (adp != null) {
                        adp.clearPairing();
                    }
                    ErrorResponse err = ((ErrorResult) result).error;
                    // isUnprocessable stays false when the error body or its code is missing, so
                    // such errors take the message path below rather than the dialog.
                    boolean isUnprocessable = false;
                    if (err != null) {
                        Integer code = err.getErrorCode();
                        if (code != null) {
                            isUnprocessable = code.intValue() == 422;
                        }
                    }
                    // 422 marks a device that is not supported
                    if (isUnprocessable) {
                        // For 422 the AddDeviceSubmitter coroutine is launched and the dialog is
                        // shown. The break then skips the error message, so the user sees the
                        // dialog and no message.
                        CoroutineUtils.launch(com.bumptech.glide.c_2.i(thisFragment), null, 0, new AddDeviceSubmitter(thisFragment, null), 3);
                        AddDeviceCallbacks cb = new AddDeviceCallbacks(thisFragment, 2);
                        new DeviceNotCompatibleDialog(cb).show(thisFragment.getChildFragmentManager(), null);
                        break;
                    }
                    if (err != null) {
                        msg = err.getErrorMessage();
                    }
                    // Example: an error with code 500 and message "Timeout" shows "Timeout", while
                    // one whose message is null or empty shows the something_went_wrong string
                    // instead. Both are shown with the ERROR type.
                    boolean noMsg = msg == null || msg.length() == 0;
                    if (!noMsg) {
                        if (err == null) break;
                        String m = err.getErrorMessage();
                        if (m == null) break;
                        msg = m;
                    } else {
                        msg = thisFragment.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", msg);
                    }
                    messageType = MessageType.ERROR;
                    int duration = 4;
                    MessageUtils.showMessage(msg, thisFragment.getHostActivity(), messageType, duration);
                }
                break;
            }
            case 1: {
                LinkTarget target = (LinkTarget) message;
                Intrinsics.checkNotNullParameter("it", target);
                // A null fAConfig is reported as an uninitialised property and the branch ends
                // with throw null. Navigation therefore never happens unless the tap event has
                // been logged first.
                AnalyticsTracker tracker = thisFragment.fAConfig;
                if (tracker != null) {
                    tracker.logEvent("TAP_ON_VIEW_OUR_COMPATIBLE_DEVICE");
                    int actionId = R.id.action_addDeviceFragment_to_beldeVioFragment;
                    MessageUtils.getNavController(thisFragment).navigate(actionId, null, null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fAConfig");
                    throw null;
                }
                break;
            }
            case 2: {
                View clicked = (View) message;
                Intrinsics.checkNotNullParameter("view", clicked);
                int vid = clicked.getId();
                // Only tvBeldeVio navigates. btnYes and any other view do nothing here.
                if (vid != R.id.btnYes && vid == R.id.tvBeldeVio) {
                    // Same rule as case 1: without fAConfig the branch throws before navigating,
                    // and the dialog tap is logged under its own event name.
                    AnalyticsTracker tracker = thisFragment.fAConfig;
                    if (tracker != null) {
                        tracker.logEvent("TAP_ON_COMPATIBLE_DEVICE_FROM_DIALOGUE");
                        MessageUtils.getNavController(thisFragment).navigate(R.id.action_addDeviceFragment_to_beldeVioFragment, null, null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fAConfig");
                        throw null;
                    }
                }
                break;
            }
            default: {
                Boolean reached = (Boolean) message;
                // Unboxing means a null message throws here. On true, any earlier scan job is
                // cancelled before a new BleScanCollector is launched, and its Job is kept in
                // pendingJob so that the next true can cancel it in turn. On false only the empty
                // state is shown, and pendingJob is left untouched.
                if (reached) {
                    Job pending = thisFragment.pendingJob;
                    if (pending != null) {
                        pending.cancel(null);
                    }
                    thisFragment.pendingJob = CoroutineUtils.launch(com.bumptech.glide.c_2.i(thisFragment), null, 0, new BleScanCollector(thisFragment, null), 3);
                } else {
                    thisFragment.showEmptyState();
                }
            }
        }
        return unit;
    }
}
