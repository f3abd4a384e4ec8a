/*
 * Lists devices for the user to choose from and starts the workout or training-program activity
 * with the chosen device details. The navigation arguments can carry a main device address: a
 * missing or blank one means the screen shows connected devices, otherwise connected sensors, and
 * this changes both the toolbar title and the message text. onViewCreated gives the adapter the
 * view model's deviceList, shows the loading view, clears that list and launches
 * ConnectedDevicesLoader. startTorvaRel and startTrainingProgram both put the device detail under
 * "KEY_WORKOUT_DEVICE_DETAIL", the key StartWorkOutFragment also uses; the training path then
 * launches a coroutine that navigates back once or twice.
 */
package com.fentera.fitness.ui.dashboard.browse.torvarel.connecteddevices;

import text.util.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.z3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.connecteddevices.ConnectedDevicesFragmentArgs;
import app.connecteddevices.ConnectedDevicesLoader;
import app.connecteddevices.DelayedBackNavigation;
import app.connecteddevices.DelayedDoubleBackNavigation;
import app.connecteddevices.DeviceSelectionLambda;
import app.connecteddevices.ConnectedDevicesFragmentBase;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;
import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelActivity;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

import kotlin.Lazy;

import app.fitness.adapters.DeviceListAdapter2;

import changepassword.ViewModelDefaultsLambda;
import changepassword.ViewModelExtrasLambda;
import changepassword.ViewModelStoreLambda;

import common.Assertions;

import owner.OwnerLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import viewmodel.DeviceTypeResolver;

import coroutines.CoroutineUtils;

import app.util.MessageUtils;

import settings.SessionSettings;

public final class ConnectedDevicesFragment extends ConnectedDevicesFragmentBase {
    public static final int DEFAULT_FLAG;
    public z3_2 binding;
    public DeviceListAdapter2 adapter;
    /**
     * Navigation arguments, resolved on the first getArgsViewModel call.
     */
    public final NavArgsLazy argsViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConnectedDevicesFragmentArgs.class), new m1_2(11, this));
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public ConnectedDevicesFragment() {
        // The view model store, default factory and creation extras lambdas all receive this one
        // lazily resolved owner.
        Lazy owner = Assertions.lazy(new OwnerLambda(new m1_2(12, this), 9));
        this.viewModel = DeviceTypeResolver.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConnectedDevicesViewModel.class), new ViewModelStoreLambda(owner, 8), new ViewModelDefaultsLambda(owner, 8), new ViewModelExtrasLambda(this, owner, 8));
    }

    /**
     * Static, so it takes the fragment as a parameter. If the fragment has no activity, no intent
     * is started.
     */
    public static final void startTorvaRel(ConnectedDevicesFragment connectedDevicesFragment, WorkOutDevicesDetailArg workOutDevicesDetailArg) {
        Intent intent = new Intent(connectedDevicesFragment.requireActivity(), TorvaRelActivity.class);
        intent.putExtra("KEY_WORKOUT_DEVICE_DETAIL", workOutDevicesDetailArg);
        FragmentActivity activity = connectedDevicesFragment.getActivity();
        if (activity != null) {
            d_2.J(activity, intent, 0, 0);
        }
    }

    public final ConnectedDevicesFragmentArgs getArgsViewModel() {
        return (ConnectedDevicesFragmentArgs) this.argsViewModel.getValue();
    }

    public final ConnectedDevicesViewModel getViewModel() {
        return (ConnectedDevicesViewModel) this.viewModel.getValue();
    }

    /**
     * The intent carries the training program under "GeneralTrainingProgramData" as well as the
     * device detail.
     */
    public final void startTrainingProgram(GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram, WorkOutDevicesDetailArg workOutDevicesDetailArg, boolean singleBack) {
        Intent intent = new Intent(requireActivity(), TrainingProgramActivity.class);
        intent.putExtra("GeneralTrainingProgramData", generalTrainingProgram);
        intent.putExtra("KEY_WORKOUT_DEVICE_DETAIL", workOutDevicesDetailArg);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            d_2.J(activity, intent, 0, 0);
        }
        // singleBack=true launches DelayedBackNavigation, false launches
        // DelayedDoubleBackNavigation; the launch happens whether or not the activity was started.
        Function2 block = singleBack ? new DelayedBackNavigation(this, null) : new DelayedDoubleBackNavigation(this, null);
        CoroutineUtils.launch(c_2.i(this), null, 0, block, 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated against the container without attaching, so the fragment manager adds the
        // returned root itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_connected_devices, viewGroup, false);
        // id tracks the view being looked up, so the exception names the first missing one, for
        // example R.id.rvDeviceList if the list is absent.
        int id = R.id.clBody;
        ConstraintLayout clBody = (ConstraintLayout) MessageUtils.findChildViewById(view, R.id.clBody);
        if (clBody != null) {
            id = R.id.glEnd;
            Guideline glEnd = (Guideline) MessageUtils.findChildViewById(view, R.id.glEnd);
            if (glEnd != null) {
                id = R.id.glStart;
                Guideline glStart = (Guideline) MessageUtils.findChildViewById(view, R.id.glStart);
                if (glStart != null) {
                    id = R.id.loadingView;
                    LoadingView loadingView = (LoadingView) MessageUtils.findChildViewById(view, R.id.loadingView);
                    if (loadingView != null) {
                        id = R.id.rvDeviceList;
                        RecyclerView rvDeviceList = (RecyclerView) MessageUtils.findChildViewById(view, R.id.rvDeviceList);
                        if (rvDeviceList != null) {
                            id = R.id.tvLbTitle;
                            AppCompatTextView tvLbTitle = (AppCompatTextView) MessageUtils.findChildViewById(view, R.id.tvLbTitle);
                            if (tvLbTitle != null) {
                                z3_2 fragmentBinding = new z3_2((ConstraintLayout) view, clBody, glEnd, glStart, loadingView, rvDeviceList, tvLbTitle, 8);
                                this.binding = fragmentBinding;
                                return (ConstraintLayout) fragmentBinding.b;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Mirrors onResume: the bottom bar is shown again when the screen pauses.
        showBottomBar();
    }

    @Override
    public final void onResume() {
        super.onResume();
        hideBottomBar();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The loading view is given its main view here, before showLoading is called below.
        z3_2 currentBinding = this.binding;
        if (currentBinding != null) {
            LoadingView loadingView = (LoadingView) currentBinding.f;
            if (loadingView != null) {
                loadingView.setMainView((ConstraintLayout) currentBinding.c);
            }
        }
        ConnectedDevicesFragmentArgs args = getArgsViewModel();
        WorkOutDevicesDetailArg workOutDevicesDetailArg;
        String mainDeviceAddress;
        if (args != null && (workOutDevicesDetailArg = args.getWorkOutDeviceDetailArg()) != null) {
            mainDeviceAddress = workOutDevicesDetailArg.getMainDeviceAddress();
        } else {
            mainDeviceAddress = null;
        }
        // Without a main device the screen lists connected devices, otherwise connected sensors.
        if (mainDeviceAddress == null || StringUtils.isBlank(mainDeviceAddress)) {
            String title = getString(R.string.connected_device);
            setupToolbar(new SessionSettings(true, false, title, false, false, false, false, false, false, "", null));
            TextView titleView = this.binding != null ? (AppCompatTextView) this.binding.h : null;
            if (titleView != null) {
                titleView.setText(getString(R.string.the_listed_device_are_connected));
            }
        } else {
            String title = getString(R.string.connected_sensors);
            setupToolbar(new SessionSettings(true, false, title, false, false, false, false, false, false, "", null));
            TextView titleView = this.binding != null ? (AppCompatTextView) this.binding.h : null;
            if (titleView != null) {
                titleView.setText(getString(R.string.connected_sensors_msg));
            }
        }
        // The adapter receives the view model's deviceList and a DeviceSelectionLambda that holds
        // this fragment.
        DeviceListAdapter2 deviceListAdapter = this.adapter = new DeviceListAdapter2(requireContext(), (java.util.ArrayList) getViewModel().deviceList, (app.connecteddevices.ConnectedDeviceListener) new DeviceSelectionLambda(this));
        RecyclerView rvDeviceList = this.binding != null ? (RecyclerView) this.binding.g : null;
        if (rvDeviceList != null) {
            rvDeviceList.setAdapter(deviceListAdapter);
        }
        z3_2 loadingBinding = this.binding;
        if (loadingBinding != null) {
            LoadingView loadingView = (LoadingView) loadingBinding.f;
            if (loadingView != null) {
                // Loading is shown before the loader starts, so the list area is covered while
                // devices are gathered.
                loadingView.showLoading(null);
            }
        }
        // The view model can outlive the view, so entries from an earlier view would stay in
        // deviceList unless it is cleared before the loader runs.
        getViewModel().deviceList.clear();
        CoroutineUtils.launch(c_2.i(this), null, 0, new ConnectedDevicesLoader(this, null), 3);
    }
}
