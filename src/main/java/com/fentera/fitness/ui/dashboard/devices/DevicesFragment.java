/*
 * Runs the Devices tab. It lists the user's saved BLE devices, marks each as connected, named and
 * offline from the BLE service and the scanner, and offers disconnect, remove, details and add
 * actions. K inflates the layout into binding; then onViewCreated builds the adapter over the
 * ViewModel's devices list, starts the collectors and the offline updater, and triggers the first
 * load. That ArrayList is shared: reload and refresh clear it, updateDeviceList rewrites and sorts
 * it in place, and the adapter draws straight from it, so changes need a notify call. Methods that
 * read binding throw when K has not set it.
 */
package com.fentera.fitness.ui.dashboard.devices;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import coroutines.e0_2;
import kotlinx.coroutines.Job;

import com.google.android.material.card.MaterialCardView;
import com.fentera.fitness.factory.AddDeviceCircleBalloonFactory;
import com.fentera.fitness.models.events.BluetoothEvent;
import com.fentera.fitness.models.events.InternetConnectionEvent;
import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;
import com.skydoves.balloon.Balloon;

import app.devices.DevicesClickListener;
import app.devices.DevicesResultHandler;
import app.devices.DeviceItemClickHandler;
import app.devices.AddDeviceHandler;
import app.devices.DevicesStateCollector2;
import app.devices.DevicesFragmentObserver;
import app.devices.DevicesItemClickListener;
import app.devices.DevicesToDeviceDetailsAction;
import app.devices.DeviceRemovalJob;
import app.devices.DeviceListLoadJob;
import app.devices.HiltDevicesFragment;
import app.devices.BleScanner;

import app.tasks.AnalyticsTracker;
import app.tasks.MessageType;

import app.fitness.adapters.DeviceListAdapter2;

import app.bluetooth.gatt.DeviceGatt;

import app.databinding.ActivitySignUpBinding;

import actions.PreDrawAction;

import checks.Assertions;

import app.devices.DeviceListLoader;
import app.databinding.HomeBannerBinding;

import kotlin.Lazy;

import animation.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.devices.DeviceRegistrationJob;

import listeners.RefreshListener;

import app.util.SessionHelper;

import producers.OwnerInitializer;

import sd.v_2;

import settings.SessionSettings;

import app.ui.CommonBottomSheet;

import sorting.DeviceComparator;

import t.c_2;

import tc.b_2;

import app.util.MessageUtils;

import viewmodels.CreationExtrasProducer;
import viewmodels.ViewModelFactoryProducer;
import viewmodels.ViewModelStoreProducer;

import w.q_2;

public final class DevicesFragment extends HiltDevicesFragment implements DeviceListLoader {
    public static final int DEFAULT_REQUEST = 0;
    /**
     * Assigned only in K. Before that it is null, and every method that reads it throws instead of
     * returning.
     */
    public ActivitySignUpBinding binding;
    public AnalyticsTracker analyticsConfig;
    /**
     * Holds the latest ScanResult per device address. isStale reads it and throws if it is null.
     */
    public BleScanner bleScanner;
    /**
     * Created in onViewCreated. Until then it is null, and each use checks for that.
     */
    public DeviceListAdapter2 adapter;
    public final ViewModelLazy viewModel;
    /**
     * The device the last remove or details action was for, stored before the asynchronous work
     * begins.
     */
    public BleDevice selectedDevice;
    /**
     * Cancelled at the start of every updateDeviceList run.
     */
    public Job scanJob;
    /**
     * Read through getBalloon, which casts its value to Balloon. The add-device walkthrough texts
     * and buttons are filled into its content view.
     */
    public final b_2 balloon;

    /**
     * viewModel is a ViewModelLazy, so the DevicesViewModel itself is obtained on the first
     * getValue, which getViewModel performs. Constructing the fragment does not yet create it.
     */
    public DevicesFragment() {
        m1_2 factoryProducer = new m1_2(19, this);
        Lazy ownerLazy = Assertions.lazy(new OwnerInitializer(factoryProducer, 11));
        this.viewModel = q_2.i(this, v_2.a(DevicesViewModel.class), new ViewModelStoreProducer(ownerLazy, 10), new CreationExtrasProducer(ownerLazy, 10), new ViewModelFactoryProducer(this, ownerLazy, 10));
        this.balloon = new b_2(this, v_2.a(AddDeviceCircleBalloonFactory.class));
    }

    /**
     * Shows the add-device walkthrough balloon at the visible add button, unless the walkthrough
     * was skipped (APP_WALKTHROUGH; the More tab clears it to show it again).
     */
    public static final void bindTutorialOverlay(DevicesFragment fragment, AppCompatImageView anchor) {
        if (!app.preferences.PreferenceUtils.getBooleanPref(app.preferences.PreferenceUtils.getPreferences(), app.preferences.PreferenceKey.APP_WALKTHROUGH)) {
            showAddDeviceBalloon(fragment, anchor);
        }
    }

    public static final void showAddDeviceBalloon(DevicesFragment fragment, AppCompatImageView anchor) {
        // Fills the balloon's title and description from the fragment's context; when r() returns
        // null, both texts are set to null. Skip and Next get DevicesClickListener instances built
        // with 0 and 1.
        View contentView = fragment.getBalloon().getContentView();
        Context context = fragment.r();
        ((AppCompatTextView) contentView.findViewById(R.id.tvTitle)).setText(context != null ? context.getString(R.string.wt_add_device) : null);
        Context context2 = fragment.r();
        ((AppCompatTextView) contentView.findViewById(R.id.tvDescription)).setText(context2 != null ? context2.getString(R.string.wt_add_device_desc) : null);
        ((AppCompatTextView) contentView.findViewById(R.id.tvSkip)).setOnClickListener(new DevicesClickListener(fragment, 0));
        ((AppCompatTextView) contentView.findViewById(R.id.tvNext)).setOnClickListener(new DevicesClickListener(fragment, 1));
        y_2.a(anchor, new PreDrawAction(anchor, fragment, anchor, 18, 0));
    }

    public final Balloon getBalloon() {
        return (Balloon) this.balloon.getValue();
    }

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup container) {
        gd.v_2.l("inflater", layoutInflater);
        View inflate = getLayoutInflater().inflate(R.layout.fragment_devices, container, false);
        int i = R.id.clBody;
        FrameLayout frameLayout = (FrameLayout) MessageUtils.findChildViewById(inflate, i);
        if (frameLayout != null) {
            i = R.id.clDeviceList;
            ConstraintLayout constraintLayout = (ConstraintLayout) MessageUtils.findChildViewById(inflate, i);
            if (constraintLayout != null) {
                i = R.id.clNoDevice;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) MessageUtils.findChildViewById(inflate, i);
                if (constraintLayout2 != null) {
                    i = R.id.glEnd;
                    // glEnd, glStart and ivNoDevice are only checked for presence; the binding
                    // does not keep them.
                    if (((Guideline) MessageUtils.findChildViewById(inflate, i)) != null) {
                        i = R.id.glStart;
                        if (((Guideline) MessageUtils.findChildViewById(inflate, i)) != null) {
                            i = R.id.ivAddDevice;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) MessageUtils.findChildViewById(inflate, i);
                            if (appCompatImageView != null) {
                                i = R.id.ivAddDevice2;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) MessageUtils.findChildViewById(inflate, i);
                                if (appCompatImageView2 != null) {
                                    i = R.id.ivNoDevice;
                                    if (((AppCompatImageView) MessageUtils.findChildViewById(inflate, i)) != null) {
                                        i = R.id.ivScanRefresh;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) MessageUtils.findChildViewById(inflate, i);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.loadingView;
                                            LoadingView loadingView = (LoadingView) MessageUtils.findChildViewById(inflate, i);
                                            if (loadingView != null) {
                                                i = R.id.rvDeviceList;
                                                RecyclerView recyclerView = (RecyclerView) MessageUtils.findChildViewById(inflate, i);
                                                if (recyclerView != null) {
                                                    i = R.id.swipeRefreshLayout;
                                                    FenteraSwipeRefreshLayout fenteraSwipeRefreshLayout = (FenteraSwipeRefreshLayout) MessageUtils.findChildViewById(inflate, i);
                                                    if (fenteraSwipeRefreshLayout != null) {
                                                        i = R.id.tvLbTitle;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) MessageUtils.findChildViewById(inflate, i);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.tvNoDeviceMessage;
                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) MessageUtils.findChildViewById(inflate, i);
                                                            if (appCompatTextView2 != null) {
                                                                // Only reached when all required views exist. The
                                                                // root, cast to ConstraintLayout, becomes the
                                                                // returned view.
                                                                this.binding = new ActivitySignUpBinding((ConstraintLayout) inflate, frameLayout, constraintLayout, constraintLayout2, appCompatImageView, appCompatImageView2, appCompatImageView3, loadingView, recyclerView, fenteraSwipeRefreshLayout, appCompatTextView, appCompatTextView2);
                                                                ConstraintLayout root = this.binding.getRoot();
                                                                gd.v_2.k("getRoot(...)", root);
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without tvNoDeviceMessage ends here with i equal to
        // R.id.tvNoDeviceMessage, and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** reloadDevices under the name the retry action calls. */
    public final void loadDevices() {
        reloadDevices();
    }

    /** The home banner at the bottom (getBottomBar), whose action the walkthrough's Next taps. */
    public final HomeBannerBinding getHomeBannerBinding() {
        return getBottomBar();
    }

    /**
     * Shows the loading state, empties the shared devices list and launches DeviceListLoadJob on
     * the ViewModel. It runs once from onViewCreated and again whenever loadDevices is called.
     */
    public final void reloadDevices() {
        ActivitySignUpBinding viewBinding = this.binding;
        if (viewBinding != null) {
            LoadingView i = (LoadingView) viewBinding.loadingView;
            gd.v_2.k("loadingView", i);
            int defaultState = LoadingView.DEFAULT_STATE;
            i.showLoading(null);
            getViewModel().devices.clear();
            DevicesViewModel model = getViewModel();
            c_2.O(com.bumptech.glide.d_2.E(model), e0_2.b, 0, new DeviceListLoadJob(model, null), 2);
            return;
        }
        // Without a binding, the method ends in an exception rather than loading.
        gd.v_2.S("binding");
        throw null;
    }

    /**
     * Each call goes through ViewModelLazy.getValue, which hands back the same instance after the
     * first.
     */
    public final DevicesViewModel getViewModel() {
        return (DevicesViewModel) this.viewModel.getValue();
    }

    // A device counts as offline when it has no scan result or its last one is older than five seconds.
    public final boolean isStale(String address) {
        BleScanner scanner = this.bleScanner;
        if (scanner != null) {
            // No entry for the address means no scan has reported it, and that is treated as
            // stale.
            ScanResult scanResult = (ScanResult) scanner.scannedDevices.get(address);
            if (scanResult == null) {
                return true;
            }
            // elapsedRealtime is in milliseconds and the scan timestamp in nanoseconds of the same
            // boot clock, so milliseconds times 1,000,000 give the age in nanoseconds. Example: a
            // clock of 10,000 ms and a timestamp of 3,500,000,000 ns give 6,500,000,000 ns. That
            // converts to 6 whole seconds, which is over 5, so the device is stale. An age of 5.9
            // s converts to 5 and still counts as fresh.
            long nanos = (SystemClock.elapsedRealtime() * ((long) 1000000)) - scanResult.getTimestampNanos();
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            SessionHelper.log("DevicesFragment", "Diff=>" + TimeUnit.SECONDS.convert(nanos, timeUnit) + " [" + scanResult.getDevice().getAddress() + "]");
            return TimeUnit.SECONDS.convert(nanos, timeUnit) > 5;
        }
        // A null scanner throws rather than reporting a status.
        gd.v_2.S("bleScanner");
        throw null;
    }

    /**
     * Dispatches on the clicked card's ID. Disconnect asks for Bluetooth permissions with a
     * DeviceRegistrationJob for the device, remove deletes it, and details goes through
     * openDeviceDetails. Any other ID does nothing.
     */
    public final void onDeviceCardClick(MaterialCardView materialCardView, BleDevice bleDevice) {
        gd.v_2.l("bleDevice", bleDevice);
        int id = materialCardView.getId();
        if (id == R.id.cardDisconnect) {
            requestBluetoothPermissions(new DeviceRegistrationJob(this, 9, bleDevice));
        } else if (id == R.id.cardRemoveDevice) {
            // Removal needs internet. Without it, only an error message is shown, and nothing is
            // marked loading or disconnected.
            if (Assertions.isInternetAvailable(Z())) {
                this.selectedDevice = bleDevice;
                DeviceListAdapter2 deviceAdapter = this.adapter;
                if (deviceAdapter != null) {
                    // The row is marked loading by address, with a null address passed as "".
                    // onBluetoothStateChanged clears that flag when an event for the same address
                    // arrives.
                    String deviceAddressForAndroid = bleDevice.getDeviceAddressForAndroid();
                    if (deviceAddressForAndroid == null) {
                        deviceAddressForAndroid = "";
                    }
                    deviceAdapter.updateLoading(deviceAddressForAndroid);
                }
                BleService service = getBleService();
                // A connected device is disconnected first, and then DeviceRemovalJob runs on the
                // ViewModel.
                if (service != null && service.isDeviceConnected(bleDevice.getDeviceAddressForAndroid())) {
                    BleService service2 = getBleService();
                    if (service2 != null) {
                        service2.disconnect(bleDevice.getDeviceAddressForAndroid(), true);
                    }
                }
                DevicesViewModel model = getViewModel();
                c_2.O(com.bumptech.glide.d_2.E(model), e0_2.b, 0, new DeviceRemovalJob(model, bleDevice, null), 2);
                return;
            }
            String string = getString(R.string.no_internet);
            gd.v_2.k("getString(...)", string);
            MessageUtils.showMessage(string, Z(), MessageType.ERROR, 4);
        } else if (id == R.id.cardViewDetails) {
            openDeviceDetails(bleDevice);
        }
    }

    /**
     * Works like reloadDevices but also turns off the swipe-to-refresh indicator, leaving the
     * LoadingView as the progress shown.
     */
    public final void refreshDevices() {
        ActivitySignUpBinding viewBinding = this.binding;
        if (viewBinding != null) {
            LoadingView i = (LoadingView) viewBinding.loadingView;
            gd.v_2.k("loadingView", i);
            int defaultState = LoadingView.DEFAULT_STATE;
            i.showLoading(null);
            ActivitySignUpBinding viewBinding2 = this.binding;
            if (viewBinding2 != null) {
                ((FenteraSwipeRefreshLayout) viewBinding2.swipeRefreshLayout).setRefreshing(false);
                getViewModel().devices.clear();
                DevicesViewModel model = getViewModel();
                c_2.O(com.bumptech.glide.d_2.E(model), e0_2.b, 0, new DeviceListLoadJob(model, null), 2);
                return;
            }
            gd.v_2.S("binding");
            throw null;
        }
        gd.v_2.S("binding");
        throw null;
    }

    // Refreshes connection state, model name and offline flag of every listed device, then re-sorts the list.
    public final void updateDeviceList() {
        // Calls hold the fragment's monitor, so two runs, for example one from T and one from a
        // GATT event, cannot interleave their per-device updates and the sort of the shared list.
        synchronized (this) {
            Job job = this.scanJob;
            if (job != null) {
                job.cancel(null);
            }
            Iterator it = getViewModel().devices.iterator();
            while (it.hasNext()) {
                BleDevice bleDevice2 = (BleDevice) it.next();
                String deviceAddressForAndroid = bleDevice2.getDeviceAddressForAndroid();
                BleService service = getBleService();
                // str stays null when there is no service or no connection for this address, so
                // the model name is cleared in that case.
                String str = null;
                // enable mirrors whether the BleService reports the address as connected; with no
                // service it is false.
                bleDevice2.setEnable(service != null && service.isDeviceConnected(deviceAddressForAndroid));
                BleService service2 = getBleService();
                if (service2 != null) {
                    Object match;
                    // Linear search of the service's DeviceGatt connections, comparing each one's
                    // device address with the listed address through gd.v_2.c. Without a hit,
                    // match ends as null.
                    Iterator it2 = service2.connections.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it2.next();
                        if (gd.v_2.c(((DeviceGatt) match).bluetoothGatt.getDevice().getAddress(), deviceAddressForAndroid)) {
                            break;
                        }
                    }
                    DeviceGatt deviceGatt = (DeviceGatt) match;
                    if (deviceGatt != null) {
                        BluetoothGatt gatt = deviceGatt.bluetoothGatt;
                        if (gatt != null) {
                            BluetoothDevice device = gatt.getDevice();
                            if (device != null) {
                                str = device.getName();
                            }
                        }
                    }
                }
                bleDevice2.setModelName(str);
                // A null address is replaced by "" before the scanner lookup, so isStale always
                // gets a non-null key.
                if (deviceAddressForAndroid == null) {
                    deviceAddressForAndroid = "";
                }
                bleDevice2.setOffline(isStale(deviceAddressForAndroid));
            }
            ArrayList devices = getViewModel().devices;
            // Lists of zero or one device are left as they are; longer ones are sorted in place
            // with DeviceComparator.
            if (devices.size() > 1) {
                DeviceComparator comparator = new DeviceComparator(8);
                if (devices.size() > 1) {
                    Collections.sort(devices, comparator);
                }
            }
            DeviceListAdapter2 deviceAdapter = this.adapter;
            if (deviceAdapter != null) {
                // The whole list is redrawn because the sort may have moved any row.
                deviceAdapter.notifyDataSetChanged();
            }
            checkBluetoothAvailability(new DevicesResultHandler(this, 1));
        }
    }

    /**
     * Has three outcomes. A disabled device is stored as selectedDevice and a Bluetooth permission
     * request follows. An enabled device with a connected GATT is logged and opened in the details
     * screen. Otherwise an error message appears if the service has no connection helper for it,
     * and nothing happens if it has one.
     */
    public final void openDeviceDetails(BleDevice bleDevice) {
        if (!bleDevice.isEnable()) {
            this.selectedDevice = bleDevice;
            requestBluetoothPermissions(new DevicesResultHandler(this, 3));
            return;
        }
        BleService service = getBleService();
        if (service != null && service.isGattConnected(bleDevice.getDeviceAddressForAndroid())) {
            AnalyticsTracker config = this.analyticsConfig;
            if (config != null) {
                config.logEvent("DEVICE_DETAIL_SCREEN");
                DevicesToDeviceDetailsAction action = new DevicesToDeviceDetailsAction(bleDevice);
                MessageUtils.findNavController(this).k(action);
                return;
            }
            // A null analyticsConfig throws here instead of navigating.
            gd.v_2.S("fAConfig");
            throw null;
        }
        BleService service2 = getBleService();
        if ((service2 != null ? service2.getConnectionHelper(bleDevice.getDeviceAddressForAndroid()) : null) == null) {
            String string = getString(R.string.something_went_wrong);
            gd.v_2.k("getString(...)", string);
            MessageUtils.showMessage(string, p(), MessageType.ERROR, 4);
        }
    }

    /**
     * Each time T runs, the list states are recomputed through updateDeviceList after the
     * superclass work.
     */
    @Override
    public final void T() {
        super.T();
        updateDeviceList();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        gd.v_2.l("view", view);
        ActivitySignUpBinding viewBinding = this.binding;
        if (viewBinding != null) {
            LoadingView loadingView = (LoadingView) viewBinding.loadingView;
            FrameLayout clBody = (FrameLayout) viewBinding.clBody;
            gd.v_2.k("clBody", clBody);
            loadingView.setMainView(clBody);
            Integer valueOf = Integer.valueOf(R.drawable.ic_info_white);
            // The toolbar gets an empty title and the white info icon.
            setupToolbar(new SessionSettings(false, true, "", false, false, true, false, false, false, "", valueOf));
            // The adapter receives the ViewModel's own devices list rather than a copy. Clearing
            // or sorting that list changes what the RecyclerView shows once it is notified.
            this.adapter = new DeviceListAdapter2(a0(), getViewModel().devices, new DeviceItemClickHandler(this));
            ActivitySignUpBinding viewBinding2 = this.binding;
            if (viewBinding2 != null) {
                ((RecyclerView) viewBinding2.rvDeviceList).setItemAnimator(null);
                ActivitySignUpBinding viewBinding3 = this.binding;
                if (viewBinding3 != null) {
                    ((RecyclerView) viewBinding3.rvDeviceList).setAdapter(this.adapter);
                    // DevicesStateCollector2 and DevicesFragmentObserver are launched before the
                    // first reload.
                    c_2.O(com.bumptech.glide.c_2.i(y()), null, 0, new DevicesStateCollector2(this, null), 3);
                    c_2.O(com.bumptech.glide.c_2.i(y()), null, 0, new DevicesFragmentObserver(this, null), 3);
                    reloadDevices();
                    ActivitySignUpBinding viewBinding4 = this.binding;
                    if (viewBinding4 != null) {
                        AppCompatImageView ivAddDevice = (AppCompatImageView) viewBinding4.ivAddDevice;
                        gd.v_2.k("ivAddDevice", ivAddDevice);
                        com.bumptech.glide.d_2.l(ivAddDevice, new AddDeviceHandler(this, 0));
                        ActivitySignUpBinding viewBinding5 = this.binding;
                        if (viewBinding5 != null) {
                            AppCompatImageView ivAddDevice2 = (AppCompatImageView) viewBinding5.ivAddDevice2;
                            gd.v_2.k("ivAddDevice2", ivAddDevice2);
                            com.bumptech.glide.d_2.l(ivAddDevice2, new AddDeviceHandler(this, 1));
                            ActivitySignUpBinding viewBinding6 = this.binding;
                            if (viewBinding6 != null) {
                                ((FenteraSwipeRefreshLayout) viewBinding6.swipeRefreshLayout).setOnRefreshListener(new RefreshListener(9, this));
                                ActivitySignUpBinding viewBinding7 = this.binding;
                                if (viewBinding7 != null) {
                                    ((AppCompatImageView) viewBinding7.ivScanRefresh).setOnClickListener(new DevicesClickListener(this, 2));
                                    // The bottom bar and the offline updater start only after
                                    // every listener is in place.
                                    setupBaseView();
                                    startEventObservers();
                                    return;
                                }
                                gd.v_2.S("binding");
                                throw null;
                            }
                            gd.v_2.S("binding");
                            throw null;
                        }
                        gd.v_2.S("binding");
                        throw null;
                    }
                    gd.v_2.S("binding");
                    throw null;
                }
                gd.v_2.S("binding");
                throw null;
            }
            gd.v_2.S("binding");
            throw null;
        }
        gd.v_2.S("binding");
        throw null;
    }

    @Override
    public final void onBluetoothStateChanged(BluetoothEvent bluetoothEvent) {
        gd.v_2.l("bluetoothEvent", bluetoothEvent);
        super.onBluetoothStateChanged(bluetoothEvent);
        SessionHelper.log("DevicesFragment", "onBluetoothEvent => " + bluetoothEvent.getAction());
        String action = bluetoothEvent.getAction();
        int hashCode = action.hashCode();
        // The hash codes pick a candidate branch and equals confirms it, so another action with a
        // colliding hash does not trigger an update.
        if (hashCode != -2039933687) {
            if (hashCode != -1177628645) {
                if (hashCode == 1157184665 && action.equals("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED_DUE_ERROR")) {
                    updateDeviceList();
                }
            } else if (action.equals("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED")) {
                updateDeviceList();
            }
        } else if (action.equals("com.example.bluetooth.le.ACTION_GATT_CONNECTED")) {
            updateDeviceList();
        }
        DeviceListAdapter2 deviceAdapter = this.adapter;
        if (deviceAdapter != null) {
            DiscoveredDevice bleDevice = bluetoothEvent.getBleDevice();
            String str = "";
            // A missing device or address becomes "", which is then compared against each row.
            String address = bleDevice != null ? bleDevice.getAddress() : str;
            if (address != null) {
                str = address;
            }
            Iterator it = ((ArrayList) deviceAdapter.items).iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    gd.v_2.R();
                    throw null;
                } else if (gd.v_2.c(((BleDevice) next).getDeviceAddressForAndroid(), str) && ((BleDevice) next).isLoading()) {
                    ((BleDevice) next).setLoading(false);
                    // Only rows that were loading are redrawn, with one notifyItemChanged per row
                    // by its index.
                    deviceAdapter.notifyItemChanged(i);
                }
                i = i2;
            }
        }
    }

    /**
     * The toolbar's info icon (HomeNavigationClickListener 5) shows the connected-device info sheet.
     */
    @Override
    public final void onMenuClick() {
        // Builds a bottom sheet with the info title, the connected-device description and an
        // I-understand button wired to a DevicesItemClickListener for the sheet, then shows it.
        CommonBottomSheet sheet = CommonBottomSheet.newInstance();
        String string = getString(R.string.info);
        gd.v_2.k("getString(...)", string);
        String string2 = getString(R.string.connected_device_description);
        gd.v_2.k("getString(...)", string2);
        String string3 = getString(R.string.i_understand);
        gd.v_2.k("getString(...)", string3);
        sheet.configure(string, string2, string3, new DevicesItemClickListener(sheet, 0));
        sheet.show(q(), (String) null);
        boolean z = (Object) this instanceof ZenraRexDetailsFragment;
    }

    @Override
    public final void onInternetChanged(InternetConnectionEvent internetConnectionEvent) {
        gd.v_2.l("internetConnectionEvent", internetConnectionEvent);
        super.onInternetChanged(internetConnectionEvent);
    }

    /** The Devices tab is one of the bottom-bar tabs: its view shows the bottom bar. */
    public final void setupBaseView() {
        showBottomBar();
    }

    /**
     * While the view lives, the rows' offline labels follow the scan once a second
     * (OfflineStatusUpdater).
     */
    public final void startEventObservers() {
        // Called at the end of onViewCreated, so each new view starts its own OfflineStatusUpdater
        // bound to this fragment.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new app.devices.OfflineStatusUpdater(this).update(continuation));
    }

    @Override
    public final void onLayoutReady() {
        getBalloon().dismiss();
    }
}
