/*
 * Lets the user find nearby Bluetooth devices and pick one to add. onViewCreated sets up the
 * loading view, pull-to-refresh, the discovered-device list and a linked label, then calls
 * startSearch, which empties the list and hands a scan to runWithBluetooth; showEmptyState offers
 * a retry. A receiver for adapter state changes is registered in onResume and unregistered in
 * onPause, so those two calls must stay paired. When a connect event arrives for the address held
 * in the view model's add request, the fragment returns that address as the REQUEST_CONNECT_DEVICE
 * result and pops itself. Tearing down the view disconnects the pending device and clears the
 * request.
 */
package com.fentera.fitness.ui.dashboard.devices.adddevice;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;
import app.devices.BleScanner;
import app.tasks.AnalyticsTracker;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fitness.adapters.DiscoveredDeviceAdapter;

import app.startworkout.FragmentResultCallback;

import clicks.ClickHandler;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.fentera.fitness.models.events.BluetoothEvent;
import com.fentera.fitness.models.request.AddDeviceReq;
import com.fentera.fitness.ui.dashboard.devices.DeviceDataViewModel;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;


import kotlin.Lazy;
import lang.support.Pair;
import core.TextViewUtils;

import coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import app.databinding.LoadingLayoutBinding;
import app.databinding.ToolbarBinding;

import delegates.Lazies;

import com.fentera.fitness.models.response.DeviceInfo;
import devicedata.LoadDevicesCoroutine;

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment$onViewCreated$1;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment$onViewCreated$3;
import adddevice.AddDeviceFragmentArgs;
import adddevice.AddDeviceFragmentBase;
import deviceflow.FragmentAction;
import deviceflow.SearchDevicesCoroutine;

import extensions.CoroutineBuilders;

import fragmentlazy.ViewModelLazies;

import java.util.Collection;

import app.ui.toggle.LinkTarget;

import navigation.NavArgsLazy;

import observers.FunctionObserver;

import pairing.PairingSession;

import producers.OwnerProducer;

import receivers.BluetoothStateReceiver;

import reflection.Reflection;

import refresh.RefreshListener;

import runtime.Intrinsics;

import settings.SessionSettings;

import viewmodelproducers.CreationExtrasProducer;
import viewmodelproducers.ViewModelFactoryProducer;
import viewmodelproducers.ViewModelStoreProducer;

import views.ViewLookup;

/**
 * Views are reached only through binding, which K sets. Each use checks binding for null, so view
 * work is skipped while no layout is bound.
 */
public final class AddDeviceFragment extends AddDeviceFragmentBase {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled by K. firstView is cast to LoadingView, secondView to RecyclerView and thirdView to
     * the refresh layout wherever they are read.
     */
    public LoadingLayoutBinding binding;
    /**
     * Created in onViewCreated over the view model's pendingDevices. startSearch empties its
     * devices, and the Bluetooth handler calls clearPairing on it.
     */
    public DiscoveredDeviceAdapter deviceAdapter;
    /**
     * Nothing is resolved until getAddDeviceViewModel first reads the value.
     */
    public final ViewModelLazy addDeviceViewModel;
    public final NavArgsLazy navArgs;
    public final ViewModelLazy deviceDataViewModel;
    /** deviceDataViewModel under the name the row image updater reads it by. */
    public final ViewModelLazy deviceDataViewModelDelegate;
    public Job pendingJob;
    /**
     * The current scan job, if any. It is cancelled before any new search, so a replaced scan does
     * not keep running.
     */
    public Job searchJob;
    public DeviceInfo deviceInfo;
    public PairingSession pairingSession;
    /**
     * One instance is made here so that onResume registers and onPause unregisters the very same
     * object, which unregisterReceiver requires.
     */
    public final BluetoothStateReceiver bluetoothStateReceiver;
    /** Injected by AddDeviceFragmentBase. */
    public BleScanner bleScanner;
    public AnalyticsTracker fAConfig;
    /** The nav args (navArgs) under the name the scan filter reads them by. */
    public final NavArgsLazy beldeVioViewModel;

    /**
     * Only lazy holders are built here. Neither view model nor the nav args are resolved until
     * first read, and each view model gets its own owner, store, extras and factory producers.
     */
    public AddDeviceFragment() {
        m1_2 ownerProducer = new m1_2(21, this);
        Lazy ownerLazy = Lazies.lazy(new OwnerProducer(ownerProducer, 12));
        addDeviceViewModel = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddDeviceViewModel.class), new ViewModelStoreProducer(ownerLazy, 11), new CreationExtrasProducer(ownerLazy, 11), new ViewModelFactoryProducer(this, ownerLazy, 12));
        navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AddDeviceFragmentArgs.class), new m1_2(20, this));
        m1_2 deviceDataOwnerProducer = new m1_2(22, this);
        Lazy deviceDataOwnerLazy = Lazies.lazy(new OwnerProducer(deviceDataOwnerProducer, 13));
        deviceDataViewModel = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DeviceDataViewModel.class), new ViewModelStoreProducer(deviceDataOwnerLazy, 12), new CreationExtrasProducer(deviceDataOwnerLazy, 12), new ViewModelFactoryProducer(this, deviceDataOwnerLazy, 11));
        bluetoothStateReceiver = new BluetoothStateReceiver(4, this);
        // The aliases point at the same lazy objects, so either name yields the same instance.
        beldeVioViewModel = navArgs;
        deviceDataViewModelDelegate = deviceDataViewModel;
    }

    // Cancels a running device search and starts a new one in the fragment's lifecycle scope.
    public static final void launchSearch(AddDeviceFragment addDeviceFragment) {
        // The cancel must come first because the new job overwrites searchJob. Without it, the old
        // scan would run on with nothing left to cancel it.
        Job job = addDeviceFragment.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        addDeviceFragment.searchJob = CoroutineBuilders.launch(c_2.i(addDeviceFragment), null, 0, new SearchDevicesCoroutine(addDeviceFragment, null), 3);
    }

    /** launchSearch under the name the scan-result and catalogue handlers call. */
    public static final void restartSearch(AddDeviceFragment addDeviceFragment) {
        launchSearch(addDeviceFragment);
    }

    /** The activity messages are shown in. */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /**
     * The first call creates or fetches the view model through the lazy holder. Later calls return
     * that same instance.
     */
    public final AddDeviceViewModel getAddDeviceViewModel() {
        return (AddDeviceViewModel) this.addDeviceViewModel.getValue();
    }

    /**
     * Switches the loading view to an error page with the device image and a retry button wired to
     * a ClickHandler. It does nothing when no view or loading view is bound.
     */
    public final void showEmptyState() {
        LoadingView loadingView;
        LoadingLayoutBinding loadingLayoutBinding = this.binding;
        if (loadingLayoutBinding == null || (loadingView = (LoadingView) loadingLayoutBinding.firstView) == null) {
            return;
        }
        loadingView.showError(getString(R.string.no_device_found), R.drawable.device_image, Boolean.FALSE, Boolean.TRUE, getString(R.string.lb_retry), new ClickHandler(12, this));
    }

    /**
     * The spinner is shown, the old scan is cancelled and the list is emptied before the new scan
     * is queued, so rows from a previous scan never mix with new results. The scan is handed to
     * runWithBluetooth as an action rather than started here.
     */
    public final void startSearch() {
        LoadingView loadingView;
        LoadingLayoutBinding loadingLayoutBinding = this.binding;
        if (loadingLayoutBinding != null && (loadingView = (LoadingView) loadingLayoutBinding.firstView) != null) {
            loadingView.showLoading(getString(R.string.searching));
        }
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        DiscoveredDeviceAdapter discoveredDeviceAdapter = this.deviceAdapter;
        if (discoveredDeviceAdapter != null) {
            discoveredDeviceAdapter.devices.clear();
            // The list is cleared in place, so the adapter has to be told, or the rows already
            // shown would stay on screen.
            discoveredDeviceAdapter.notifyDataSetChanged();
        }
        runWithBluetooth(new FragmentAction(this, 3));
    }

    @Override
    public void onDestroyView() {
        getAddDeviceViewModel().messageData.i(null);
        // Drops the connection of the pending add request's device, or passes null when there is
        // no request. The request is then cleared, so a late connect event cannot match it.
        BleService bleService = getBleService();
        if (bleService != null) {
            AddDeviceReq addDeviceRequest = getAddDeviceViewModel().addDeviceRequest;
            bleService.disconnect(addDeviceRequest != null ? addDeviceRequest.getDeviceUuid() : null, false);
        }
        getAddDeviceViewModel().addDeviceRequest = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // getContext can be null here once the fragment has detached, and in that case
        // unregistering is skipped.
        Context context = getContext();
        if (context != null) {
            context.unregisterReceiver(this.bluetoothStateReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered as not exported, so other apps cannot deliver to it, while the system's
        // adapter state broadcasts still arrive. It must stay matched with onPause, because
        // unregistering a receiver that was never registered throws.
        ContextCompat.registerReceiver(requireContext(), this.bluetoothStateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bottom bar is hidden while this screen is started and shown again in onStop.
        hideBottomBar();
    }

    @Override
    public void onStop() {
        super.onStop();
        showBottomBar();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        LoadingView loadingView;
        Intrinsics.checkNotNullParameter("view", view);
        LoadingLayoutBinding loadingLayoutBinding = this.binding;
        if (loadingLayoutBinding != null && (loadingView = (LoadingView) loadingLayoutBinding.firstView) != null) {
            FenteraSwipeRefreshLayout swipeRefreshLayout = (FenteraSwipeRefreshLayout) loadingLayoutBinding.thirdView;
            Intrinsics.checkNotNullExpressionValue("swipeRefreshLayout", swipeRefreshLayout);
            loadingView.setMainView(swipeRefreshLayout);
        }
        CoroutineBuilders.launch(c_2.i(this), null, 0, new AddDeviceFragment$onViewCreated$1(this, null), 3);
        String string = getString(R.string.add_device);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        setupToolbar(new SessionSettings(true, false, string, false, false, false, false, false, false, "", null));
        getAddDeviceViewModel().messageData.e(getViewLifecycleOwner(), new FunctionObserver(22, new FragmentAction(this, 0)));
        CoroutineBuilders.launch(c_2.i(this), null, 0, new AddDeviceFragment$onViewCreated$3(this, null), 3);
        LoadingLayoutBinding loadingLayoutBinding3 = this.binding;
        if (loadingLayoutBinding3 != null) {
            SwipeRefreshLayout swipeRefreshLayout = (FenteraSwipeRefreshLayout) loadingLayoutBinding3.thirdView;
            if (swipeRefreshLayout != null) {
                // Pull-to-refresh is routed to a RefreshListener bound to this fragment.
                swipeRefreshLayout.setOnRefreshListener(new RefreshListener(10, this));
            }
        }
        // The adapter is built over the view model's pendingDevices, so that list survives while
        // the view is rebuilt. Row callbacks go to a FragmentResultCallback bound to this
        // fragment.
        this.deviceAdapter = new DiscoveredDeviceAdapter(requireContext(), getAddDeviceViewModel().pendingDevices, new FragmentResultCallback(1, this));
        LoadingLayoutBinding loadingLayoutBinding4 = this.binding;
        RecyclerView recyclerView = loadingLayoutBinding4 != null ? (RecyclerView) loadingLayoutBinding4.secondView : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.deviceAdapter);
        }
        startSearch();
        // The catalogue is loaded on the default dispatcher only when its state is null or empty,
        // so returning to this screen reuses a list that is already loaded.
        DeviceDataViewModel deviceDataViewModel = (DeviceDataViewModel) this.deviceDataViewModel.getValue();
        Collection devices = (Collection) deviceDataViewModel.state.getValue();
        if (devices == null || devices.isEmpty()) {
            CoroutineBuilders.launch(d_2.E(deviceDataViewModel), Dispatchers.DEFAULT, 0, new LoadDevicesCoroutine(deviceDataViewModel, null), 2);
        }
        // The label reads the view_our text, a space, then compatible_devices. Only the
        // compatible_devices part becomes a link, shown in the primary color.
        String str = getString(R.string.view_our) + " " + getString(R.string.compatible_devices);
        String string2 = getString(R.string.compatible_devices);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
        LinkTarget linkTarget = new LinkTarget(R.color.primary_color, string2, true);
        LoadingLayoutBinding loadingLayoutBinding5 = this.binding;
        TextView textView = loadingLayoutBinding5 != null ? loadingLayoutBinding5.titleView : null;
        if (textView != null) {
            // Color 0 is fully transparent, so tapping the link leaves no colored highlight
            // behind.
            textView.setHighlightColor(0);
        }
        LoadingLayoutBinding loadingLayoutBinding6 = this.binding;
        TextView textView2 = loadingLayoutBinding6 != null ? loadingLayoutBinding6.titleView : null;
        if (textView2 != null) {
            TextViewUtils.setLinks(textView2, str, Intrinsics.listOf(new LinkTarget[]{linkTarget}), true, new FragmentAction(this, 1));
        }
    }

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        View view = getLayoutInflater().inflate(R.layout.fragment_add_device, viewGroup, false);
        int i = R.id.flToolbar;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(view, R.id.flToolbar);
        if (frameLayout != null) {
            i = R.id.glEnd;
            Guideline glEnd = (Guideline) ViewLookup.findChildViewById(view, R.id.glEnd);
            if (glEnd != null) {
                i = R.id.glStart;
                Guideline glStart = (Guideline) ViewLookup.findChildViewById(view, R.id.glStart);
                if (glStart != null) {
                    i = R.id.loadingView;
                    LoadingView loadingView = (LoadingView) ViewLookup.findChildViewById(view, R.id.loadingView);
                    if (loadingView != null) {
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            i = R.id.swipeRefreshLayout;
                            FenteraSwipeRefreshLayout swipeRefreshLayout = (FenteraSwipeRefreshLayout) ViewLookup.findChildViewById(view,
                                    R.id.swipeRefreshLayout);
                            if (swipeRefreshLayout != null) {
                                i = R.id.topToolbar;
                                View toolbarView = ViewLookup.findChildViewById(view, R.id.topToolbar);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                    i = R.id.txtLblBeldeVio;
                                    TextView beldeVioLabel = (TextView) ViewLookup.findChildViewById(view, R.id.txtLblBeldeVio);
                                    if (beldeVioLabel != null) {
                                        i = R.id.txtLblSubtitle;
                                        TextView subtitleLabel = (TextView) ViewLookup.findChildViewById(view, R.id.txtLblSubtitle);
                                        if (subtitleLabel != null) {
                                            return (this.binding = new LoadingLayoutBinding((ConstraintLayout) view, frameLayout, glEnd, glStart,
                                                    loadingView, recyclerView, swipeRefreshLayout, toolbarBinding, beldeVioLabel, subtitleLabel)).getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBluetoothStateChanged(BluetoothEvent bluetoothEvent) {
        FenteraSwipeRefreshLayout fenteraSwipeRefreshLayout;
        Intrinsics.checkNotNullParameter("bluetoothEvent", bluetoothEvent);
        super.onBluetoothStateChanged(bluetoothEvent);
        String action = bluetoothEvent.getAction();
        if (Intrinsics.areEqual("com.example.bluetooth.le.ACTION_GATT_CONNECTED", action)) {
            // A connect event with no device or no address skips the match but still re-enables
            // refresh.
            if ((bluetoothEvent.getBleDevice() != null ? bluetoothEvent.getBleDevice().getAddress() : null) != null) {
                DiscoveredDeviceAdapter discoveredDeviceAdapter = this.deviceAdapter;
                if (discoveredDeviceAdapter != null) {
                    discoveredDeviceAdapter.clearPairing();
                }
                String address = bluetoothEvent.getBleDevice().getAddress();
                AddDeviceReq addDeviceRequest = getAddDeviceViewModel().addDeviceRequest;
                if (Intrinsics.areEqual(address, addDeviceRequest != null ? addDeviceRequest.getDeviceUuid() : null)) {
                    // Cleared before navigating, so onDestroyView passes null instead of this
                    // address to disconnect.
                    getAddDeviceViewModel().addDeviceRequest = null;
                    Pair[] pairArr = new Pair[1];
                    pairArr[0] = new Pair("KEY_CONNECT_DEVICE", bluetoothEvent.getBleDevice() != null ? bluetoothEvent.getBleDevice().getAddress() : null);
                    // The address goes back under KEY_CONNECT_DEVICE, and then the back stack is
                    // popped.
                    CoroutineBuilders.setFragmentResult(d_2.c(pairArr), this, "REQUEST_CONNECT_DEVICE");
                    ViewLookup.findNavController(this).popBackStack();
                }
            }
            LoadingLayoutBinding loadingLayoutBinding = this.binding;
            if (loadingLayoutBinding == null) {
                return;
            }
            fenteraSwipeRefreshLayout = (FenteraSwipeRefreshLayout) loadingLayoutBinding.thirdView;
            if (fenteraSwipeRefreshLayout == null) {
                return;
            }
        } else {
            if (!Intrinsics.areEqual("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED_DUE_ERROR", action) && !Intrinsics.areEqual("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED", action)) {
                return;
            }
            DiscoveredDeviceAdapter discoveredDeviceAdapter2 = this.deviceAdapter;
            if (discoveredDeviceAdapter2 != null) {
                discoveredDeviceAdapter2.clearPairing();
            }
            LoadingLayoutBinding loadingLayoutBinding2 = this.binding;
            if (loadingLayoutBinding2 == null) {
                return;
            }
            fenteraSwipeRefreshLayout = (FenteraSwipeRefreshLayout) loadingLayoutBinding2.thirdView;
            if (fenteraSwipeRefreshLayout == null) {
                return;
            }
        }
        fenteraSwipeRefreshLayout.setEnabled(true);
    }
}
