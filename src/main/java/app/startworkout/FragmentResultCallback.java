/*
 * Bundles several two-argument callbacks in one class: switching_field picks the body, and target
 * holds the object that body acts on. Fields 0 and 2 are fragment-result listeners routed through
 * onResult: field 0 handles a connect-device result on the start-workout screen, and field 2
 * handles a back-press result on the device-details screen. Field 1 handles a tap on a discovered
 * device in the add-device list and sends an add-device request once pairing starts. Any other
 * value folds coroutine context elements for a flow collector.
 */
package app.startworkout;

import android.os.Bundle;

import app.fitness.adapters.DiscoveredDeviceAdapter;
import adddevice.AddDeviceRequestSender;
import kotlinx.coroutines.Job;
import coroutines.e0_2;
import kotlinx.coroutines.JobSupport;
import checks.Assertions;
import app.databinding.LoadingLayoutBinding;
import gd.v_2;
import app.util.MessageUtils;
import app.tasks.MessageType;
import app.util.SessionHelper;

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;
import com.fentera.fitness.models.request.AddDeviceReq;
import com.fentera.fitness.ui.dashboard.browse.torvarel.StartWorkOutFragment;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceViewModel;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.skandikafitness.R;

/**
 * Groups several two-argument lambdas; switching_field selects which body runs.
 */
public final class FragmentResultCallback extends sd.i_2 implements rd.p_2 {
    /**
     * Set at construction and never changed; each branch casts target according to this value, so
     * a mismatched pair fails with ClassCastException when invoked.
     */
    public final int switching_field;
    public final Object target;

    public FragmentResultCallback(int i, Object obj) {
        super(2);
        this.switching_field = i;
        this.target = obj;
    }

    /**
     * The switch has only case 0 and a default, so field 2, or any value other than 0, reaches the
     * device-details branch.
     */
    public final void onResult(String str, Bundle bundle) {
        switch (this.switching_field) {
            case 0: {
                v_2.l("<anonymous parameter 0>", str);
                v_2.l("bundle", bundle);
                SessionHelper.assertTagMessage("StartWorkOutFragment", "REQUEST_CONNECT_DEVICE");
                String string = bundle.getString("KEY_CONNECT_DEVICE");
                // A missing or null KEY_CONNECT_DEVICE ends the callback with no effect; with a
                // device string, the fragment and that string are handed to a new
                // StartWorkoutBleWaiter.
                if (string != null) {
                    StartWorkOutFragment startWorkOutFragment = (StartWorkOutFragment) this.target;
                    t.c_2.d0(com.bumptech.glide.d_2.c(new fd.g_2("KEY_CONNECT_DEVICE", null)), startWorkOutFragment, "REQUEST_CONNECT_DEVICE");
                    t.c_2.O(com.bumptech.glide.c_2.i(startWorkOutFragment), null, 0, new StartWorkoutBleWaiter(startWorkOutFragment, string, null), 3);
                    return;
                }
                return;
            }
            default:
                v_2.l("<anonymous parameter 0>", str);
                v_2.l("bundle", bundle);
                // Only a result whose isBackPress is true clears state; a false or missing flag
                // leaves the screen unchanged.
                if (bundle.getBoolean("isBackPress")) {
                    DeviceDetailsFragment deviceDetailsFragment = (DeviceDetailsFragment) this.target;
                    int i = DeviceDetailsFragment.DEFAULT_VALUE;
                    // Tears down in this order: the view model's job, then the fragment's two jobs
                    // (each skipped if null), then jobId, and only after that the view model's
                    // results.
                    deviceDetailsFragment.getViewModel().clearMinedexJob();
                    Job job = deviceDetailsFragment.minedexJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Job job2 = deviceDetailsFragment.savedPositionsJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    deviceDetailsFragment.jobId = null;
                    deviceDetailsFragment.getViewModel().resetResults();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Job emittingParent = null;
        switch (this.switching_field) {
            case 0:
                onResult((String) obj, (Bundle) obj2);
                return kotlin.Unit.INSTANCE;
            case 1: {
                DiscoveredDevice discoveredDevice = (DiscoveredDevice) obj;
                ((Number) obj2).intValue();
                v_2.l("model", discoveredDevice);
                AddDeviceFragment addDeviceFragment = (AddDeviceFragment) this.target;
                // Without network, the tap only shows a no-internet error message and nothing in
                // the adapter changes.
                if (Assertions.isNetworkAvailable(addDeviceFragment.requireContext())) {
                    DiscoveredDeviceAdapter discoveredDeviceAdapter = addDeviceFragment.deviceAdapter;
                    int i;
                    if (discoveredDeviceAdapter != null) {
                        // A tap while pairing is already in progress leaves i at 0, so repeated
                        // taps during pairing send no second request.
                        if (!discoveredDeviceAdapter.pairingInProgress) {
                            discoveredDeviceAdapter.pairingInProgress = true;
                            int i2 = 0;
                            // Matches rows by address: marks the tapped device as pairing, clears
                            // the flag on any other row that had it, and redraws only rows whose
                            // flag changed. For example, tapping B in [A pairing, B, C] redraws
                            // rows 0 and 1 and leaves row 2 alone.
                            for (Object obj3 : discoveredDeviceAdapter.devices) {
                                int i3 = i2 + 1;
                                if (i2 >= 0) {
                                    DiscoveredDevice discoveredDevice2 = (DiscoveredDevice) obj3;
                                    if (v_2.c(discoveredDevice.getAddress(), discoveredDevice2.getAddress())) {
                                        discoveredDevice2.setPairing(true);
                                        discoveredDeviceAdapter.notifyItemChanged(i2);
                                    } else if (discoveredDevice2.isPairing()) {
                                        discoveredDevice2.setPairing(false);
                                        discoveredDeviceAdapter.notifyItemChanged(i2);
                                    }
                                    i2 = i3;
                                } else {
                                    // Reached only if the index counter has wrapped past
                                    // Integer.MAX_VALUE.
                                    v_2.R();
                                    throw null;
                                }
                            }
                            i = 1;
                        } else {
                            i = 0;
                        }
                    } else {
                        i = 0;
                    }
                    // i is 1 only when the adapter exists and this tap started pairing.
                    if (i != 0) {
                        // Stops the refresh indicator and disables pull-to-refresh for the pairing
                        // attempt; both steps are skipped when the binding is null.
                        LoadingLayoutBinding loadingLayoutBinding = addDeviceFragment.binding;
                        FenteraSwipeRefreshLayout fenteraSwipeRefreshLayout = null;
                        if (loadingLayoutBinding != null) {
                            fenteraSwipeRefreshLayout = (FenteraSwipeRefreshLayout) loadingLayoutBinding.thirdView;
                        }
                        if (fenteraSwipeRefreshLayout != null) {
                            fenteraSwipeRefreshLayout.setRefreshing(false);
                        }
                        LoadingLayoutBinding loadingLayoutBinding2 = addDeviceFragment.binding;
                        FenteraSwipeRefreshLayout fenteraSwipeRefreshLayout2 = null;
                        if (loadingLayoutBinding2 != null) {
                            fenteraSwipeRefreshLayout2 = (FenteraSwipeRefreshLayout) loadingLayoutBinding2.thirdView;
                        }
                        if (fenteraSwipeRefreshLayout2 != null) {
                            fenteraSwipeRefreshLayout2.setEnabled(false);
                        }
                        AddDeviceViewModel addDeviceViewModel = addDeviceFragment.getAddDeviceViewModel();
                        String name = discoveredDevice.getName();
                        String address = discoveredDevice.getAddress();
                        // The request carries the device address, its name and the literal
                        // "android", with its other two fields null. It is passed to a new
                        // AddDeviceRequestSender together with the add-device view model.
                        t.c_2.O(com.bumptech.glide.d_2.E(addDeviceViewModel), e0_2.b, 0, new AddDeviceRequestSender(addDeviceViewModel, new AddDeviceReq(address, name, null, "android", null), null), 2);
                    }
                } else {
                    String string = addDeviceFragment.getString(R.string.no_internet);
                    v_2.k("getString(...)", string);
                    MessageUtils.showMessage(string, addDeviceFragment.requireContext(), MessageType.ERROR, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                onResult((String) obj, (Bundle) obj2);
                return kotlin.Unit.INSTANCE;
            default: {
                // Counts context elements and checks that a job element emits from the collector's own job.
                int intValue = ((Number) obj).intValue();
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                kotlin.coroutines.CoroutineContext.Element collectElement = ((kotlinx.coroutines.flow.internal.SafeCollector) this.target).collectContext.get(key);
                // From the emitting job, parents are followed until the collector's job or a job
                // not of type kotlinx.coroutines.internal.ScopeCoroutine is reached; that job must be the collector's own.
                if (key == Job.Key) {
                    // Example: if the emitter's job is a ScopeCoroutine whose parent is the
                    // collector's job J, the walk steps once to J and the check passes. If it is
                    // an unrelated job K that is not a ScopeCoroutine, the walk stops at K and the
                    // check below throws.
                    Job collectJob = (Job) collectElement;
                    Job currentJob = (Job) element;
                    while (currentJob != null) {
                        if (currentJob == collectJob || !(currentJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            emittingParent = currentJob;
                            break;
                        }
                        JobSupport jobSupport = (JobSupport) currentJob;
                        kotlinx.coroutines.ChildHandle parentHandle = jobSupport.getParentHandle$kotlinx_coroutines_core();
                        // A job with no parent handle ends the walk with null, which passes the
                        // check only when the collector has no job either.
                        if (parentHandle != null) {
                            currentJob = parentHandle.getParent();
                            continue;
                        }
                        currentJob = null;
                    }
                    if (emittingParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emittingParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A Job element adds one to the count only when the collector also has a job;
                    // when both are absent the check passes without adding.
                    if (collectJob != null) {
                        intValue++;
                    }
                } else if (element != collectElement) {
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return intValue;
            }
        }
    }
}
