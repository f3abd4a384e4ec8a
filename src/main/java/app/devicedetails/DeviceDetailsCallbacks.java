/*
 * Routes single-argument callbacks for the device details screen, with the mode fixed at
 * construction choosing what invoke does. Modes 0 and 1 react to a handle toggle, 3 shows an error
 * string and 4 sets the progress dialog. Modes 2, 5, 6, 7 and every other value pass an ApiResult
 * to handleState. handleState switches on the same mode and reads and writes state shared with the
 * fragment: its jobId, its minedexJob and savedPositionsJob coroutines, the view model's loading
 * and result holders, and the MinedexQrRes kept by PreferenceUtils. The fragment must be attached,
 * since most branches call requireActivity.
 */
package app.devicedetails;

import android.content.Intent;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentera.fitness.models.response.AddDeviceRes;
import com.fentera.fitness.models.response.BaseResponse;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.InitMinedexRes;
import com.fentera.fitness.models.response.MinedexIntegrationRes;
import com.fentera.fitness.models.response.MinedexQrRes;
import com.fentera.fitness.models.response.MinedexRes;
import com.fentera.fitness.models.response.MinedexStateRes;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsViewModel;
import com.fentera.skandikafitness.R;

import app.devices.DevicesItemClickListener;
import app.display.Assertions;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.util.MessageUtils;
import app.preferences.PreferenceUtils;
import app.tasks.MessageType;
import app.ui.CommonBottomSheet;
import app.ui.MinedexDataSaveConfirmDialog;
import app.util.SessionHelper;
import coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import coroutines.util.CoroutineUtils;
import lang.functions.Function1;
import lang.internal.Intrinsics;
import lang.lambda.Lambda;
import kotlin.Unit;

public final class DeviceDetailsCallbacks extends Lambda implements Function1 {
    public final DeviceDetailsFragment fragment;
    /**
     * Selects the behaviour of invoke, handleState and onHandleToggled; one instance always acts
     * in the single mode it was built with.
     */
    public final int mode;

    public DeviceDetailsCallbacks(DeviceDetailsFragment fragment, int mode) {
        // super(1) gives the lambda an arity of one, matching Function1.
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Handles an ApiResult for the current mode. A result that is neither a SuccessResult nor an
     * ErrorResult, including null, changes nothing, and in modes 5, 6, 7 and the default it also
     * skips hideLoading.
     */
    public final void handleState(ApiResult result) {
        int mode = this.mode;
        DeviceDetailsFragment fragment = this.fragment;
        switch (mode) {
            case 2:
                // Mode 2: a successful AddDeviceRes renames the selected device in the shared view
                // model and redraws the details, but only when the returned display name is
                // non-empty. A null or empty name leaves the device as it was.
                if (result instanceof SuccessResult) {
                    Object data = result.data;
                    if (data != null) {
                        BleDevice device = ((AddDeviceRes) data).getData();
                        String displayName = device != null ? device.getDisplayName() : null;
                        boolean z2 = displayName == null || displayName.length() == 0;
                        if (!z2) {
                            int i = DeviceDetailsFragment.DEFAULT_VALUE;
                            fragment.getSharedViewModel().getSelectedDevice().setDisplayName(displayName);
                            fragment.refreshDeviceDetails();
                        }
                    }
                } else if (result instanceof ErrorResult) {
                    ConstraintLayout root = fragment.binding.root;
                    com.bumptech.glide.d_2.G(root);
                    ErrorResponse error = result.error;
                    String errorMessage = error != null ? error.getErrorMessage() : null;
                    // An absent or empty server message falls back to the something_went_wrong
                    // string, so this branch always shows an error.
                    boolean z3 = errorMessage == null || errorMessage.length() == 0;
                    if (z3) {
                        errorMessage = fragment.getString(R.string.something_went_wrong);
                    }
                    String str = errorMessage;
                    MessageUtils.showMessage(str, fragment.requireActivity(), MessageType.ERROR, 4);
                }
                return;
            case 5:
                // Mode 5: a success whose status is TRUE ends the job by clearing jobId,
                // cancelling savedPositionsJob and resetting the results, then logs a snapshot of
                // loading, sizeResult and the genderResult state. A status of FALSE or null only
                // hides loading.
                if (result != null) {
                    if (result instanceof SuccessResult) {
                        Object integrationRes = ((SuccessResult) result).data;
                        // The data is cast to MinedexIntegrationRes, so a payload of another type
                        // throws ClassCastException here.
                        BaseResponse response = (MinedexIntegrationRes) integrationRes;
                        if (response != null && Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)) {
                            fragment.jobId = null;
                            Job job5 = fragment.savedPositionsJob;
                            if (job5 != null) {
                                job5.cancel(null);
                            }
                            fragment.getViewModel().resetResults();
                            Object loading = fragment.getViewModel().loading.getValue();
                            Object sizeRes = fragment.getViewModel().sizeResult.getValue();
                            ApiResult genderRes = (ApiResult) fragment.getViewModel().genderResult.getValue();
                            Integer state = null;
                            if (genderRes != null) {
                                MinedexStateRes stateRes = (MinedexStateRes) genderRes.data;
                                if (stateRes != null) {
                                    state = stateRes.getState();
                                }
                            }
                            SessionHelper.assertMessage("Data synced " + integrationRes + " \n\nIsLoading : " + loading + "\nInitRes : " + sizeRes + " \n State : " + state);
                        }
                        int i6 = DeviceDetailsFragment.DEFAULT_VALUE;
                    } else {
                        if (!(result instanceof ErrorResult)) {
                            return;
                        }
                        // After the message is shown, an error ends the job the same way a
                        // successful sync does, and both paths then reach hideLoading.
                        ErrorResponse error = ((ErrorResult) result).error;
                        String errorMessage6 = error != null ? error.getErrorMessage() : null;
                        if (errorMessage6 != null && errorMessage6.length() != 0) {
                            MessageUtils.showMessage(errorMessage6, fragment.requireActivity(), MessageType.ERROR, 4);
                        } else {
                            MessageUtils.showMessage(fragment.getString(R.string.something_went_wrong), fragment.requireActivity(), MessageType.ERROR, 4);
                        }
                        fragment.jobId = null;
                        Job job6 = fragment.savedPositionsJob;
                        if (job6 != null) {
                            job6.cancel(null);
                        }
                        fragment.getViewModel().resetResults();
                    }
                    fragment.getViewModel().hideLoading();
                }
                return;
            case 6:
                // Mode 6: a success with non-null data cancels both minedexJob and
                // savedPositionsJob, clears jobId, hides loading and resets the results, then
                // shows a MinedexDataSaveConfirmDialog whose click listener carries the
                // MinedexRes. A success with null data is only logged and leaves loading as it is.
                if (result != null) {
                    if (result instanceof SuccessResult) {
                        Object data = ((SuccessResult) result).data;
                        SessionHelper.assertMessage("Got the data " + data);
                        if (data != null) {
                            SessionHelper.assertTagMessage("Test", "bodyMeasurementsResponse");
                            fragment.jobId = null;
                            Job job = fragment.minedexJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            Job job2 = fragment.savedPositionsJob;
                            if (job2 != null) {
                                job2.cancel(null);
                            }
                            fragment.getViewModel().hideLoading();
                            fragment.getViewModel().resetResults();
                            MinedexRes res = (MinedexRes) data;
                            int i3 = MinedexDataSaveConfirmDialog.DEFAULT_INT;
                            // The dialog is built with false and with whether the activity runs on
                            // a tablet, and it is shown on the parent fragment manager with no
                            // tag.
                            MinedexDataSaveConfirmDialog dialog = new MinedexDataSaveConfirmDialog(false, Assertions.isTablet(fragment.requireActivity()));
                            dialog.itemClickListener = new MinedexResClickListener(fragment, res);
                            dialog.show(fragment.getParentFragmentManager(), (String) null);
                        }
                    } else if (result instanceof ErrorResult) {
                        // Unlike a success, an error hides loading and resets the results but
                        // keeps jobId and leaves both coroutines running.
                        ErrorResponse error = ((ErrorResult) result).error;
                        String errorMessage4 = error != null ? error.getErrorMessage() : null;
                        if (errorMessage4 != null && errorMessage4.length() != 0) {
                            MessageUtils.showMessage(errorMessage4, fragment.requireActivity(), MessageType.ERROR, 4);
                        } else {
                            MessageUtils.showMessage(fragment.getString(R.string.something_went_wrong), fragment.requireActivity(), MessageType.ERROR, 4);
                        }
                        int i4 = DeviceDetailsFragment.DEFAULT_VALUE;
                        fragment.getViewModel().hideLoading();
                        fragment.getViewModel().resetResults();
                    }
                }
                return;
            case 7:
                // Mode 7 reacts to a polled MinedexStateRes by its state value. A null state, or
                // any value other than 2, 0 or -1, returns without touching the jobs or the stored
                // QR.
                if (result != null) {
                    if (result instanceof SuccessResult) {
                        Object data = ((SuccessResult) result).data;
                        SessionHelper.assertMessage(String.valueOf(data));
                        MinedexStateRes stateRes = (MinedexStateRes) data;
                        Integer state = stateRes != null ? stateRes.getState() : null;
                        // State 2 cancels minedexJob and, if jobId is non-empty, launches
                        // LoadDeviceTask for that id in the view model's scope. For example, with
                        // jobId "abc" the task gets "abc", and the stored QR is then cleared
                        // below. An empty jobId skips the task but still clears the QR.
                        if (state != null && state.intValue() == 2) {
                            Job job3 = fragment.minedexJob;
                            if (job3 != null) {
                                job3.cancel(null);
                            }
                            String str5 = fragment.jobId;
                            if (str5 != null && str5.length() != 0) {
                                DeviceDetailsViewModel model = fragment.getViewModel();
                                String id2 = fragment.jobId;
                                CoroutineUtils.launch(com.bumptech.glide.d_2.E(model), null, 0, new LoadDeviceTask(model, id2, null), 3);
                            }
                        } else if (state != null && state.intValue() == 0) {
                            // State 0 on a phone returns at once and leaves the stored QR as it
                            // is, so the QR handling below runs only on tablets.
                            if (!Assertions.isTablet(fragment.requireActivity())) {
                                return;
                            }
                            // If no QR is stored and jobId is also null, areEqual(null, null) is
                            // true, so nothing is saved and the method still returns without
                            // clearing.
                            MinedexQrRes res2 = PreferenceUtils.getMinedexQr();
                            // The stored QR is updated only when it belongs to the current job,
                            // and the return keeps it from being cleared. A QR from another job
                            // falls through to clearMinedexQr.
                            if (Intrinsics.areEqual(res2 != null ? res2.getJobOrderID() : null, fragment.jobId)) {
                                if (res2 != null) {
                                    // stateRes is non-null here because state was read from it, so
                                    // this writes 0 into the saved QR.
                                    res2.setState(stateRes.getState());
                                    PreferenceUtils.saveMinedexQr(res2);
                                }
                                return;
                            }
                        } else if (state != null && state.intValue() == -1) {
                            // State -1 cancels minedexJob, clears jobId and hides loading before
                            // the QR is cleared.
                            Job job4 = fragment.minedexJob;
                            if (job4 != null) {
                                job4.cancel(null);
                            }
                            fragment.jobId = null;
                            fragment.getViewModel().hideLoading();
                        } else {
                            if (state != null) {
                                state.intValue();
                            }
                            return;
                        }
                        // Reached after state 2, after state -1, and after a tablet state 0 whose
                        // stored QR belongs to another job.
                        PreferenceUtils.clearMinedexQr();
                    } else if (result instanceof ErrorResult) {
                        // An error while polling shows a message and hides loading but cancels
                        // nothing, so minedexJob and jobId stay as they were.
                        ErrorResponse error = ((ErrorResult) result).error;
                        String errorMessage5 = error != null ? error.getErrorMessage() : null;
                        if (errorMessage5 != null && errorMessage5.length() != 0) {
                            MessageUtils.showMessage(errorMessage5, fragment.requireActivity(), MessageType.ERROR, 4);
                        } else {
                            MessageUtils.showMessage(fragment.getString(R.string.something_went_wrong), fragment.requireActivity(), MessageType.ERROR, 4);
                        }
                        int i5 = DeviceDetailsFragment.DEFAULT_VALUE;
                        fragment.getViewModel().hideLoading();
                    }
                }
                return;
            default:
                // The default mode starts a job from an InitMinedexRes. A null result returns
                // before hideLoading, and so do null data and an empty id, leaving the loading
                // state as it was.
                if (result != null) {
                    if (result instanceof SuccessResult) {
                        InitMinedexRes res = (InitMinedexRes) ((SuccessResult) result).data;
                        String id = res != null ? res.getId() : null;
                        boolean z2 = id == null || id.length() == 0;
                        if (z2 || res == null) {
                            return;
                        }
                        String jobOrderID = res.getId();
                        if (jobOrderID == null) {
                            return;
                        }
                        // On a phone the id becomes jobId, the state snapshot is logged,
                        // startCollectingMinedex and startObservingSaved run, and the link opens
                        // in an ACTION_VIEW intent. This path returns before hideLoading.
                        if (!Assertions.isTablet(fragment.requireActivity())) {
                            fragment.jobId = jobOrderID;
                            Object loading = fragment.getViewModel().loading.getValue();
                            Object sizeRes = fragment.getViewModel().sizeResult.getValue();
                            ApiResult genderRes = (ApiResult) fragment.getViewModel().genderResult.getValue();
                            Integer state = null;
                            if (genderRes != null) {
                                MinedexStateRes stateRes = (MinedexStateRes) genderRes.data;
                                if (stateRes != null) {
                                    state = stateRes.getState();
                                }
                            }
                            SessionHelper.assertMessage("Old \n\nIsLoading : " + loading + "\nInitRes : " + sizeRes + " \n State : " + state);
                            fragment.startCollectingMinedex();
                            fragment.startObservingSaved();
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(res.getLink()));
                            fragment.requireActivity().startActivity(intent);
                            return;
                        }
                        // On a tablet, openMinedexTab gets the id and QR code. A MinedexQrRes is
                        // then saved with the current time, the id, the link, the QR code, a null
                        // state and the selected device's address, or an empty string when the
                        // device has none. jobId is not set by this method on this path.
                        DeviceDetailsFragment.openMinedexTab(fragment, res.getId(), res.getQrcode());
                        String deviceAddress = fragment.getSharedViewModel().getSelectedDevice().getDeviceAddressForAndroid();
                        MinedexQrRes minedexQrRes = new MinedexQrRes(System.currentTimeMillis(), jobOrderID, res.getLink(), res.getQrcode(), null, deviceAddress == null ? "" : deviceAddress);
                        PreferenceUtils.saveMinedexQr(minedexQrRes);
                    } else {
                        if (!(result instanceof ErrorResult)) {
                            return;
                        }
                        ErrorResponse error = ((ErrorResult) result).error;
                        String errorMessage = error != null ? error.getErrorMessage() : null;
                        // Only a non-empty server message clears jobId; the fallback message
                        // leaves jobId in place.
                        if (errorMessage != null && errorMessage.length() != 0) {
                            fragment.jobId = null;
                            MessageUtils.showMessage(errorMessage, fragment.requireActivity(), MessageType.ERROR, 4);
                        } else {
                            MessageUtils.showMessage(fragment.getString(R.string.something_went_wrong), fragment.requireActivity(), MessageType.ERROR, 4);
                        }
                        int i = DeviceDetailsFragment.DEFAULT_VALUE;
                    }
                    // Reached after a tablet success or after any error.
                    fragment.getViewModel().hideLoading();
                }
                return;
        }
    }

    /**
     * Mode 0 logs the event SEAT_HANDLE_AUTO_ADJUST with a value of 1 or 0 and launches
     * SeatAutoAdjustTask on Dispatchers.IO with the same number. The other modes, of which invoke
     * reaches only mode 1, ignore newState. Instead they show a CommonBottomSheet with the seat
     * handle adjustment title, the memorized message and an i_understand button.
     */
    public final void onHandleToggled(boolean newState) {
        int mode = this.mode;
        DeviceDetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.getFaConfig().logEventValue("SEAT_HANDLE_AUTO_ADJUST", String.valueOf(newState ? 1 : 0));
                CoroutineUtils.launch(com.bumptech.glide.c_2.i(fragment), Dispatchers.IO, 0, new SeatAutoAdjustTask(fragment, newState ? 1 : 0, null), 2);
                return;
            default:
                String string = fragment.getString(R.string.lbl_seat_handle_adjustment);
                String string2 = fragment.getString(R.string.lbl_seat_handle_memorized_msg);
                int i = CommonBottomSheet.initialFlag;
                CommonBottomSheet newInstance = CommonBottomSheet.newInstance();
                String string3 = fragment.getString(R.string.i_understand);
                newInstance.configure(string, string2, string3, new DevicesItemClickListener(newInstance, 1));
                newInstance.show(fragment.getParentFragmentManager(), "CommonBottomSheetDialog");
                return;
        }
    }

    /**
     * Casts the argument to the type its mode expects, so a mismatched argument throws
     * ClassCastException, and every mode returns Unit.INSTANCE. ClickableLinkSpan passes
     * Boolean.TRUE: in mode 0 that launches SeatAutoAdjustTask with 1, and in mode 1 it shows the
     * bottom sheet.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        DeviceDetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                onHandleToggled(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                onHandleToggled(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                handleState((ApiResult) obj);
                return unit;
            case 3: {
                String str2 = (String) obj;
                // A null or empty message is dropped without notice; any other string is shown as
                // an error.
                boolean z3 = str2 == null || str2.length() == 0;
                if (!z3) {
                    MessageUtils.showMessage(str2, fragment.requireActivity(), MessageType.ERROR, 4);
                }
                return unit;
            }
            case 4:
                // The Boolean is passed on as an object, so a null argument reaches
                // setProgressDialogVisible unchanged.
                fragment.setProgressDialogVisible((Boolean) obj);
                return unit;
            case 5:
                handleState((ApiResult) obj);
                return unit;
            case 6:
                handleState((ApiResult) obj);
                return unit;
            case 7:
                handleState((ApiResult) obj);
                return unit;
            default:
                handleState((ApiResult) obj);
                return unit;
        }
    }
}
