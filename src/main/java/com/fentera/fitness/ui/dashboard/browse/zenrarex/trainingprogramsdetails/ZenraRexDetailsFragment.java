/*
 * Shows one training program's details from its navigation arguments and lets the user pick
 * Bluetooth devices before starting it. onCreateView builds the binding that every other method
 * reads. onViewCreated then fills the title, level badge, distance, duration and calories, draws a
 * grouped frequency and resistance bar chart, and wires the device list adapter.
 * refreshDeviceStates reconciles each device row with the BLE service on start and resume.
 * onBluetoothStateChanged reacts to connect and disconnect broadcasts by changing selection and
 * loading flags and, through updateStartButton, the start button's label and spinner. binding must
 * be set before any of these run, and deviceAdapter stays null until onViewCreated.
 */
package com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails;

import androidx.core.content.ContextCompat;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import navigation.NavArgsLazy;

import coroutines.AppDispatchers;
import coroutines.ButtonLoadingUtils;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.fentera.fitness.models.events.BluetoothEvent;
import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.DeviceInfo;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel;
import com.fentera.fitness.utils.barchart.RoundedBarChart;
import com.fentera.fitness.utils.bluetooth.BleService;
import com.fentera.skandikafitness.R;

import app.fitness.adapters.DeviceListAdapter;
import app.databinding.ZenraRexDetailsBinding;
import app.tasks.AnalyticsTracker;
import app.tasks.MeasurementUnit;
import app.zenrarex.coroutines.ExtrasProvider;
import app.zenrarex.coroutines.LoadBleDevicesContinuation;
import app.util.AppUtils;
import app.util.SessionHelper;

import app.units.UnitUtils;

import observers.ObserverFunction;

import runtime.Checks;

import reflect.Reflection;

import settings.SessionSettings;

import extensions.CoroutineUtils;

import zenrarex.InjectableFragment;
import zenrarex.ResultAndDeviceLambda;
import zenrarex.DeviceListUpdateLambda;
import zenrarex.ZenraRexClickListener;
import zenrarex.ZenraRexDetailsFragmentArgs;

import viewmodels.DeviceTypeResolver;


import app.util.MessageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * binding and deviceAdapter are the state shared by the methods below; binding is assigned only in
 * onCreateView and deviceAdapter only in onViewCreated.
 */
public final class ZenraRexDetailsFragment extends InjectableFragment {
    public static WorkOutDevicesDetailArg detailArg;
    /**
     * Null until onCreateView finishes; every read below checks it and throws an
     * uninitialized-property exception when it is null, so none of these methods may run before
     * the view exists.
     */
    public ZenraRexDetailsBinding binding;
    public BleDevice selectedDevice;
    public ZenraRexDao zenraRexDao;
    public UserProfileDao userProfileDao;
    public AnalyticsTracker fAConfig;
    /**
     * Null until onViewCreated creates it with an empty list; refreshDeviceStates and
     * onBluetoothStateChanged skip their row work while it is null, and updateStartButton treats
     * null as having no devices.
     */
    public DeviceListAdapter deviceAdapter;
    /**
     * Seeded from the program's liked flag in onViewCreated; updateFavoriteIcon reads it to choose
     * between the favourite and non-favourite drawables.
     */
    public boolean isFavorite;
    /**
     * Lazily reads this fragment's navigation arguments as ZenraRexDetailsFragmentArgs; despite
     * the field name it holds the arguments, not a view model.
     */
    public final NavArgsLazy detailsViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ZenraRexDetailsFragmentArgs.class), new m1_2(18, this));
    /**
     * The view model is resolved on the first getZenraRexViewModel call.
     */
    public final ViewModelLazy zenraRexViewModel = DeviceTypeResolver.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ZenraRexViewModel.class), new m1_2(16, this), new ExtrasProvider(this, 1), new m1_2(17, this));

    /**
     * Static toggle for the devices section header: true hides the devices label and divider,
     * false shows both. The given fragment's binding must already be set.
     */
    public static final void setProgressVisibility(final ZenraRexDetailsFragment zenraRexDetailsFragment, final boolean progressVisibility) {
        if (progressVisibility) {
            ZenraRexDetailsBinding binding = zenraRexDetailsFragment.binding;
            if (binding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding.txtLblProgramDevices.setVisibility(View.GONE);
                ZenraRexDetailsBinding binding2 = zenraRexDetailsFragment.binding;
                if (binding2 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding2.diVider.setVisibility(View.GONE);
                    return;
                }
            }
        } else {
            ZenraRexDetailsBinding binding3 = zenraRexDetailsFragment.binding;
            if (binding3 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binding3.txtLblProgramDevices.setVisibility(View.VISIBLE);
                ZenraRexDetailsBinding binding4 = zenraRexDetailsFragment.binding;
                if (binding4 == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding4.diVider.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
    }

    /**
     * Starts or stops the spinner on the start button through ButtonLoadingUtils;
     * updateStartButton decides the state, and onViewCreated calls this with false so the button
     * begins idle.
     */
    public final void setStartButtonLoading(final boolean isLoading) {
        if (isLoading) {
            final ZenraRexDetailsBinding ba = this.binding;
            if (ba != null) {
                final CircularProgressButton btnStartWorkout = ba.btnStartWorkout;
                Checks.checkNotNullExpressionValue("btnStartWorkout", btnStartWorkout);
                ButtonLoadingUtils.startLoading(btnStartWorkout);
            } else {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            final ZenraRexDetailsBinding ba2 = this.binding;
            if (ba2 != null) {
                final CircularProgressButton btnStartWorkout2 = ba2.btnStartWorkout;
                Checks.checkNotNullExpressionValue("btnStartWorkout", btnStartWorkout2);
                ButtonLoadingUtils.stopLoading(btnStartWorkout2);
            } else {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Builds the view binding by hand: it inflates the layout, looks up every required child and
     * stores the binding, or throws naming the first child that is missing.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final android.os.Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        // Inflated with a null parent and attachToRoot false, so the root comes back unattached
        // and the framework adds it to the container.
        final View v = this.getLayoutInflater().inflate(R.layout.fragment_training_programs_details, null, false);
        // n always holds the id currently being looked up, so when a lookup fails the exception at
        // the end names exactly that resource.
        int n = R.id.btnFavProgram;
        final ImageView imageView = (ImageView) MessageUtils.findChildView(v, R.id.btnFavProgram);
        if (imageView != null) {
            n = R.id.btnStartWorkout;
            final CircularProgressButton circularProgressButton = (CircularProgressButton) MessageUtils.findChildView(v, R.id.btnStartWorkout);
            if (circularProgressButton != null) {
                n = R.id.cardTrainingChart;
                final CardView cardView = (CardView) MessageUtils.findChildView(v, R.id.cardTrainingChart);
                if (cardView != null) {
                    n = R.id.centerLine;
                    // Several views, such as this one, are only checked for presence and are not
                    // kept in the binding, yet their absence still aborts view creation.
                    if (MessageUtils.findChildView(v, R.id.centerLine) != null) {
                        n = R.id.clBottom;
                        if ((ConstraintLayout) MessageUtils.findChildView(v, R.id.clBottom) != null) {
                            n = R.id.diVider;
                            final View childView = MessageUtils.findChildView(v, R.id.diVider);
                            if (childView != null) {
                                n = R.id.glEnd;
                                if ((Guideline) MessageUtils.findChildView(v, R.id.glEnd) != null) {
                                    n = R.id.glStart;
                                    if ((Guideline) MessageUtils.findChildView(v, R.id.glStart) != null) {
                                        n = R.id.imgClockBottom;
                                        if ((ImageView) MessageUtils.findChildView(v, R.id.imgClockBottom) != null) {
                                            n = R.id.imgDistanceBottom;
                                            if ((ImageView) MessageUtils.findChildView(v, R.id.imgDistanceBottom) != null) {
                                                n = R.id.imgFrequencyDot;
                                                if ((ImageView) MessageUtils.findChildView(v, R.id.imgFrequencyDot) != null) {
                                                    n = R.id.imgKcalBottom;
                                                    if ((ImageView) MessageUtils.findChildView(v, R.id.imgKcalBottom) != null) {
                                                        n = R.id.imgResistanceDot;
                                                        if ((ImageView) MessageUtils.findChildView(v, R.id.imgResistanceDot) != null) {
                                                            n = R.id.rvDevices;
                                                            final RecyclerView recyclerView = (RecyclerView) MessageUtils.findChildView(v, R.id.rvDevices);
                                                            if (recyclerView != null) {
                                                                n = R.id.trainingBarchart;
                                                                final RoundedBarChart roundedBarChart = (RoundedBarChart) MessageUtils.findChildView(v, R.id.trainingBarchart);
                                                                if (roundedBarChart != null) {
                                                                    n = R.id.txtLblFrequency;
                                                                    if ((TextView) MessageUtils.findChildView(v, R.id.txtLblFrequency) != null) {
                                                                        n = R.id.txtLblKcalBottom;
                                                                        final TextView textView = (TextView) MessageUtils.findChildView(v, R.id.txtLblKcalBottom);
                                                                        if (textView != null) {
                                                                            n = R.id.txtLblParticipants;
                                                                            final TextView textView2 = (TextView) MessageUtils.findChildView(v, R.id.txtLblParticipants);
                                                                            if (textView2 != null) {
                                                                                n = R.id.txtLblProgramDescription;
                                                                                final TextView textView3 = (TextView) MessageUtils.findChildView(v, R.id.txtLblProgramDescription);
                                                                                if (textView3 != null) {
                                                                                    n = R.id.txtLblProgramDevices;
                                                                                    final TextView textView4 = (TextView) MessageUtils.findChildView(v, R.id.txtLblProgramDevices);
                                                                                    if (textView4 != null) {
                                                                                        n = R.id.txtLblProgramIntroduction;
                                                                                        if ((TextView) MessageUtils.findChildView(v, R.id.txtLblProgramIntroduction) != null) {
                                                                                            n = R.id.txtLblResistance;
                                                                                            if ((TextView) MessageUtils.findChildView(v, R.id.txtLblResistance) != null) {
                                                                                                n = R.id.txtLblTrainingDistanceBottom;
                                                                                                final TextView textView5 = (TextView) MessageUtils.findChildView(v, R.id.txtLblTrainingDistanceBottom);
                                                                                                if (textView5 != null) {
                                                                                                    n = R.id.txtLblTrainingDurationBottom;
                                                                                                    final TextView textView6 = (TextView) MessageUtils.findChildView(v, R.id.txtLblTrainingDurationBottom);
                                                                                                    if (textView6 != null) {
                                                                                                        n = R.id.txtLblTrainingProgramLevel;
                                                                                                        final TextView textView7 = (TextView) MessageUtils.findChildView(v, R.id.txtLblTrainingProgramLevel);
                                                                                                        if (textView7 != null) {
                                                                                                            n = R.id.txtLblTrainingProgramTitle;
                                                                                                            final TextView textView8 = (TextView) MessageUtils.findChildView(v, R.id.txtLblTrainingProgramTitle);
                                                                                                            if (textView8 != null) {
                                                                                                                // The binding is stored before returning, which
                                                                                                                // every later method relies on; the root must be a
                                                                                                                // FrameLayout or the cast fails.
                                                                                                                this.binding = new ZenraRexDetailsBinding((FrameLayout)v, imageView, circularProgressButton, childView, recyclerView, roundedBarChart, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                                return (FrameLayout)v;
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
        // Reached only when one of the lookups returned null; getResourceName turns n into the
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(n)));
    }

    /**
     * Reads through the lazy holder, so the arguments are resolved on the first call and reused
     * afterwards.
     */
    public final ZenraRexDetailsFragmentArgs getDetailsViewModel() {
        return (ZenraRexDetailsFragmentArgs)this.detailsViewModel.getValue();
    }

    public final ZenraRexViewModel getZenraRexViewModel() {
        return (ZenraRexViewModel)this.zenraRexViewModel.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reconciles device rows with live connection state when the fragment becomes visible
        // again.
        refreshDeviceStates();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Re-applies the favourite drawable from isFavorite; binding must still be set at this
        // point.
        updateFavoriteIcon();
    }

    /**
     * Marks each row enabled exactly when the BLE service reports its address as connected; a null
     * service counts every device as disconnected. A row is rebound only when its state flips, and
     * a device that goes disconnected also loses its selection. Example: rows A (enabled) and B
     * (disabled) with only B now connected leave A disabled and deselected and B enabled, with
     * notifyItemChanged for positions 0 and 1.
     */
    public final void refreshDeviceStates() {
        // Synchronized on the fragment so that two calls cannot interleave their reads and writes
        // of the shared row flags.
        synchronized(this) {
            final DeviceListAdapter deviceAdapter = this.deviceAdapter;
            if (deviceAdapter != null) {
                final List<BleDevice> getItems = deviceAdapter.items;
                if (getItems != null) {
                    int index = 0;
                    for (final BleDevice bleDevice : getItems) {
                        final int n = index + 1;
                        // Guards against the position counter wrapping past Integer.MAX_VALUE; it
                        // throws rather than use a negative position.
                        if (index < 0) {
                            Checks.throwIndexOverflow();
                            throw null;
                        }
                        final int deviceIndex = index;
                        final BleService bleService = this.getBleService();
                        // Rows are matched by getDeviceAddressForAndroid, the same key that
                        // onBluetoothStateChanged compares against event addresses.
                        final boolean b = bleService != null && bleService.isDeviceConnected(bleDevice.getDeviceAddressForAndroid());
                        if (bleDevice.isEnable() != b) {
                            bleDevice.setEnable(b);
                            if (!b) {
                                bleDevice.setSelected(false);
                            }
                            final DeviceListAdapter zenraRexDetailsFragment = this.deviceAdapter;
                            if (zenraRexDetailsFragment != null) {
                                zenraRexDetailsFragment.notifyItemChanged(deviceIndex);
                            }
                        }
                        index = n;
                    }
                }
            }
        }
    }

    /**
     * Sets the start button's label and spinner. With no adapter, or no non-heart device listed,
     * it shows the search label and starts the spinner. With a non-heart device listed it shows
     * the start label and spins only while the adapter reports a selected non-heart device.
     * Example: items [heart strap, bike] with the bike unselected give the start label with the
     * spinner stopped.
     */
    public final void updateStartButton() {
        final DeviceListAdapter deviceAdapter = this.deviceAdapter;
        Boolean b;
        if (deviceAdapter != null) {
            // Looks for any listed device that is not a heart-rate sensor
            final Iterator<BleDevice> iterator = deviceAdapter.items.iterator();
            while (true) {
                BleDevice next;
                if (iterator.hasNext()) {
                    next = iterator.next();
                    final DeviceInfo deviceInfo = next.getDeviceInfo();
                    String getServiceName;
                    // A missing device info or service name is read as empty, so such a device
                    // counts as non-heart.
                    if (deviceInfo == null || (getServiceName = deviceInfo.getServiceName()) == null) {
                        getServiceName = "";
                    }
                    if (Checks.areEqual(getServiceName, "Heart")) {
                        continue;
                    }
                } else {
                    next = null;
                }
                // b is TRUE when the loop stopped on a non-heart device and FALSE when it ran out
                // of items; it is null only when there is no adapter.
                b = next != null;
                break;
            }
        }
        else {
            b = null;
        }
        // Both FALSE and null take this branch.
        if (!Checks.areEqual(b, Boolean.TRUE)) {
            final ZenraRexDetailsBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.btnStartWorkout.setText(this.getString(R.string.search_device));
        }
        else {
            final ZenraRexDetailsBinding binding2 = this.binding;
            if (binding2 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.btnStartWorkout.setText(this.getString(R.string.start));
            final DeviceListAdapter deviceAdapter5 = this.deviceAdapter;
            // The == true only restates the condition: the spinner stops when there is no adapter
            // or nothing non-heart is selected.
            if ((deviceAdapter5 == null || !deviceAdapter5.hasSelectedNonHeartDevice()) == true) {
                this.setStartButtonLoading(false);
                return;
            }
        }
        // Reached from the search branch and from the start branch when a non-heart device is
        // selected.
        this.setStartButtonLoading(true);
    }

    /**
     * Only swaps the drawable; isFavorite must already hold the wanted state, which onViewCreated
     * sets before calling this.
     */
    public final void updateFavoriteIcon() {
        ImageView imageView;
        int heart_active;
        if (this.isFavorite) {
            final ZenraRexDetailsBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageView = binding.btnFavProgram;
            heart_active = R.drawable.ic_fav_program;
        }
        else {
            final ZenraRexDetailsBinding binding = this.binding;
            if (binding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageView = binding.btnFavProgram;
            heart_active = R.drawable.ic_unfav_program;
        }
        imageView.setImageResource(heart_active);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the bottom bar while this screen is in front; onPause shows it again, so the two
        // calls stay paired.
        this.hideBottomBar();
        // Rows are refreshed on resume as well as on start, so they are current each time the
        // screen returns to the foreground.
        this.refreshDeviceStates();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.showBottomBar();
    }

    /**
     * Fills every view from the navigation arguments, builds the chart, then registers listeners
     * and observers and creates the device adapter. The arguments are read several times but
     * resolved only once.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        // Set before updateFavoriteIcon runs further down, which reads it.
        this.isFavorite = this.getDetailsViewModel().getTrainingProgram().isLiked();
        String s;
        // A null program name becomes an empty string in the toolbar settings.
        if ((s = this.getDetailsViewModel().getTrainingProgram().getName()) == null) {
            s = "";
        }
        this.setupToolbar(new SessionSettings(true, false, s, false, false, false, false, false, false, "", null));
        final ZenraRexDetailsBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final RoundedBarChart trainingBarchart = binding.trainingBarchart;
        Checks.checkNotNullExpressionValue("trainingBarchart", trainingBarchart);
        // Target data is the per-interval series plotted below; a missing details object leaves it
        // null, and the chart then shows its no-data text.
        final GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails getTrainingProgram = this.getDetailsViewModel().getTrainingProgram().getTrainingProgram();
        List<GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails.TargetData> getTargetData;
        if (getTrainingProgram != null) {
            getTargetData = getTrainingProgram.getTargetData();
        }
        else {
            getTargetData = null;
        }
        // Chart styling: only the left axis and a bottom x axis with labels are drawn, with no
        // grid lines, description or legend.
        trainingBarchart.setDrawGridBackground(false);
        trainingBarchart.getDescription().setEnabled(false);
        trainingBarchart.getAxisRight().setDrawGridLines(false);
        trainingBarchart.getAxisRight().setDrawAxisLine(false);
        trainingBarchart.getAxisRight().setDrawLabels(false);
        trainingBarchart.getXAxis().setDrawGridLines(false);
        trainingBarchart.getXAxis().setDrawLabels(true);
        trainingBarchart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        trainingBarchart.getXAxis().setTextColor(ContextCompat.getColor(trainingBarchart.getContext(), R.color.barchart_x_axis_color));
        trainingBarchart.getXAxis().setGranularityEnabled(true);
        trainingBarchart.getXAxis().setSpaceMax(1.0f);
        trainingBarchart.getXAxis().setSpaceMin(1.0f);
        // X labels are drawn vertically at a small text size.
        trainingBarchart.getXAxis().setLabelRotationAngle(270.0f);
        trainingBarchart.getXAxis().setTextSize(6.0f);
        trainingBarchart.getXAxis().setAxisMinimum(0.0f);
        trainingBarchart.getXAxis().setCenterAxisLabels(true);
        trainingBarchart.getAxisLeft().setDrawGridLines(false);
        trainingBarchart.getAxisLeft().setGranularityEnabled(true);
        // The left axis starts at zero with whole-number steps, matching the integer frequency and
        // resistance values.
        trainingBarchart.getAxisLeft().setGranularity(1.0f);
        trainingBarchart.getAxisLeft().setAxisMinimum(0.0f);
        trainingBarchart.getAxisLeft().setTextColor(ContextCompat.getColor(trainingBarchart.getContext(), R.color.barchart_x_axis_color));
        trainingBarchart.getLegend().setEnabled(false);
        trainingBarchart.setNoDataTextColor(ContextCompat.getColor(trainingBarchart.getContext(), R.color.title_text_color_dark));
        trainingBarchart.setNoDataText(trainingBarchart.getContext().getString(R.string.no_chart_data));
        // barEntries holds frequency, barEntries2 resistance, and list the x labels; all three
        // grow in step, so index i means the same interval in each.
        final ArrayList<BarEntry> barEntries = new ArrayList<>();
        final ArrayList<BarEntry> barEntries2 = new ArrayList<>();
        final ArrayList<String> list = new ArrayList<>();
        if (getTargetData != null) {
            int index = 0;
            for (final GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails.TargetData item : getTargetData) {
                final int next = index + 1;
                if (index < 0) {
                    Checks.throwIndexOverflow();
                    throw null;
                }
                final float x = index;
                final Integer frequency = item.getFrequency();
                // A null frequency or resistance plots as 0 rather than skipping the interval,
                // which keeps the groups aligned with their labels. Example: [{freq 60, res 5,
                // time "0:30"}, {freq null, res 8, time "1:00"}] gives frequency (0,60),(1,0),
                // resistance (0,5),(1,8) and labels "0:30","1:00".
                barEntries.add(new BarEntry(x, frequency != null ? frequency.intValue() : 0.0f));
                final Integer resistance = item.getResistance();
                barEntries2.add(new BarEntry(x, resistance != null ? resistance.intValue() : 0.0f));
                String time = item.getTime();
                if (time == null) {
                    time = "";
                }
                list.add(time);
                index = next;
            }
        }
        trainingBarchart.getXAxis().setValueFormatter(new IndexAxisValueFormatter());
        // One label per interval.
        trainingBarchart.getXAxis().setLabelCount(barEntries.size());
        // Resistance is the first data set and frequency the second, so within each group the
        // resistance bar sits to the left of the frequency bar.
        final BarDataSet set = new BarDataSet(barEntries2, "Resistance");
        set.setDrawValues(false);
        set.setColor(ContextCompat.getColor(this.requireContext(), R.color.red_bar_color));
        set.setHighlightEnabled(false);
        final BarDataSet set2 = new BarDataSet(barEntries, "Frequency");
        set2.setDrawValues(false);
        set2.setColor(ContextCompat.getColor(this.requireContext(), R.color.primary_color));
        set2.setHighlightEnabled(false);
        final BarData data = new BarData(set, set2);
        // Bar width is 0.7 / 2 - 0.02 = 0.33.
        data.setBarWidth(0.7f / 2 - 0.02f);
        // groupBars(fromX 0, groupSpace 0.3, barSpace 0.02) makes each group (0.33 + 0.02) * 2 +
        // 0.3 = 1.0 unit wide, so group i spans x from i to i+1 and its centred label is label i.
        // Changing the width, the spacing or the number of data sets breaks that alignment.
        data.groupBars(0.0f, 0.3f, 0.02f);
        // Labels are the interval times; an interval without a time gets a blank label.
        trainingBarchart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(list));
        trainingBarchart.setData(data);
        // Forces a redraw with the new data.
        trainingBarchart.invalidate();
        final ZenraRexDetailsBinding binding2 = this.binding;
        if (binding2 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Favourite button handler is ZenraRexClickListener with argument 0; the start button
        // below uses the same class with argument 1.
        binding2.btnFavProgram.setOnClickListener(new ZenraRexClickListener(this, 0));
        final ZenraRexDetailsBinding binding3 = this.binding;
        if (binding3 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.btnStartWorkout.setOnClickListener(new ZenraRexClickListener(this, 1));
        final GeneralTrainingProgramRes.GeneralTrainingProgram trainingProgram = this.getDetailsViewModel().getTrainingProgram();
        Checks.checkNotNullExpressionValue("getTrainingProgram(...)", trainingProgram);
        final ZenraRexDetailsBinding binding4 = this.binding;
        if (binding4 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails getTrainingProgram2 = trainingProgram.getTrainingProgram();
        String getDescription = null;
        if (getTrainingProgram2 != null) {
            getDescription = getTrainingProgram2.getDescription();
        }
        // A missing description passes null, which TextView shows as empty text.
        binding4.txtLblProgramDescription.setText(getDescription);
        binding4.txtLblTrainingProgramTitle.setText(trainingProgram.getName());
        final Integer getParticipants = trainingProgram.getParticipants();
        String s2;
        // The participant count is formatted into the participants string; a null count passes an
        // empty string.
        if (getParticipants != null) {
            s2 = getParticipants.toString();
            if (s2 == null) {
                s2 = "";
            }
        }
        else {
            s2 = "";
        }
        binding4.txtLblParticipants.setText(this.getString(R.string.participants, s2));
        final GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails trainingProgram2 = trainingProgram.getTrainingProgram();
        TextView textView;
        String s3;
        // The badge text is 'L' plus the level, so level 3 gives "L3"; a missing details object or
        // level gives "L0".
        if ((trainingProgram2 != null ? trainingProgram2.getLevel() : null) != null) {
            final ZenraRexDetailsBinding binding5 = this.binding;
            if (binding5 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = binding5.txtLblTrainingProgramLevel;
            s3 = new StringBuilder().append('L').append(trainingProgram.getTrainingProgram().getLevel()).toString();
        }
        else {
            final ZenraRexDetailsBinding binding6 = this.binding;
            if (binding6 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = binding6.txtLblTrainingProgramLevel;
            s3 = "L0";
        }
        textView.setText(s3);
        final GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails trainingProgram3 = trainingProgram.getTrainingProgram();
        // A missing level colour code leaves the badge untinted; any other string must be one
        // Color.parseColor accepts, such as "#RRGGBB", or this throws.
        final String levelColorCode = trainingProgram3 != null ? trainingProgram3.getLevelColorCode() : null;
        final ColorStateList value = levelColorCode != null ? ColorStateList.valueOf(Color.parseColor(levelColorCode)) : null;
        binding4.txtLblTrainingProgramLevel.setBackgroundTintList(value);
        // The unit setting chooses both the formatting passed to formatDistance and the string
        // resource that wraps it.
        final MeasurementUnit measurementUnit = UnitUtils.getMeasurementUnit(this.requireContext());
        final GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails trainingProgram4 = trainingProgram.getTrainingProgram();
        String distance;
        if (trainingProgram4 != null) {
            distance = trainingProgram4.getDistance();
        }
        else {
            distance = null;
        }
        String s4 = "";
        // A present distance is formatted for the unit and put into the km or mile string, and a
        // missing one uses "0.00". If the unit is neither Metric nor Imperial, s4 stays empty and
        // the label is cleared.
        if (distance != null && distance.length() != 0) {
            final String string2 = distance.toString();
            if (measurementUnit == MeasurementUnit.Metric) {
                s4 = this.requireContext().getString(R.string.km, UnitUtils.formatDistance(string2, measurementUnit));
                Checks.checkNotNullExpressionValue("getString(...)", s4);
            }
            if (measurementUnit == MeasurementUnit.Imperial) {
                s4 = this.requireContext().getString(R.string.mile_with_value, UnitUtils.formatDistance(string2, measurementUnit));
                Checks.checkNotNullExpressionValue("getString(...)", s4);
            }
        }
        else {
            if (measurementUnit == MeasurementUnit.Metric) {
                s4 = this.requireContext().getString(R.string.km, "0.00");
                Checks.checkNotNullExpressionValue("getString(...)", s4);
            }
            if (measurementUnit == MeasurementUnit.Imperial) {
                s4 = this.requireContext().getString(R.string.mile_with_value, "0.00");
                Checks.checkNotNullExpressionValue("getString(...)", s4);
            }
        }
        final ZenraRexDetailsBinding binding7 = this.binding;
        if (binding7 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.txtLblTrainingDistanceBottom.setText(s4);
        final GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails trainingProgram5 = trainingProgram.getTrainingProgram();
        Integer n3;
        if (trainingProgram5 != null) {
            final String getTime = trainingProgram5.getTime();
            if (getTime != null) {
                // parseDurationSeconds turns the program's time string into seconds, which are
                // truncated to an int here.
                n3 = (int)AppUtils.parseDurationSeconds(getTime);
            }
            else {
                n3 = null;
            }
        }
        else {
            n3 = null;
        }
        // The duration and calories labels are filled only when a time is present; otherwise both
        // keep their layout text.
        if (n3 != null) {
            String s5;
            // Above one hour the hours-and-minutes formatter is used; exactly 3600 falls through
            // to the minutes branch and shows 60.00.
            if (n3 > 3600) {
                s5 = AppUtils.formatHoursMinutes(n3);
            }
            else {
                // Shown as minutes.seconds
                if (n3 < 60) {
                    // Under a minute the seconds become the fraction, so 45 s gives 0.45.
                    s5 = this.requireContext().getString(R.string.mins, MessageUtils.formatDecimal(n3 / 100.0f));
                }
                else {
                    // n3 / 60 is integer division for whole minutes, and n3 % 60 / 100f adds the
                    // seconds as hundredths: 150 s gives 2 + 0.30 = 2.30.
                    s5 = this.requireContext().getString(R.string.mins, MessageUtils.formatDecimal(n3 / 60 + n3 % 60 / 100.0f));
                }
                Checks.checkNotNull(s5);
            }
            final ZenraRexDetailsBinding binding8 = this.binding;
            if (binding8 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding8.txtLblTrainingDurationBottom.setText(s5);
            // getTrainingProgram() is non-null here, because n3 could only be set from it.
            final String getCalories = trainingProgram.getTrainingProgram().getCalories();
            String s6;
            final boolean b;
            if (getCalories != null && getCalories.length() != 0) {
                b = false;
            }
            else {
                b = true;
            }
            // b ^ true is !b, true when calories text is present. The text is parsed as a float
            // and truncated, so "245.7" shows 245, and text that is not a number makes parseFloat
            // throw NumberFormatException.
            if (b ^ true) {
                s6 = this.requireContext().getString(R.string.kcal_with_value, String.valueOf((int)Float.parseFloat(getCalories)));
            }
            else {
                s6 = this.requireContext().getString(R.string.kcal_with_value, "0");
            }
            Checks.checkNotNull(s6);
            final ZenraRexDetailsBinding binding9 = this.binding;
            if (binding9 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding9.txtLblKcalBottom.setText(s6);
        }
        // Handles fragment results posted under the REQUEST_CONNECT_DEVICE key with
        // ResultAndDeviceLambda argument 0; the same class with argument 1 is the adapter's row
        // callback below.
        CoroutineUtils.listenFragmentResult(this, "REQUEST_CONNECT_DEVICE", new ResultAndDeviceLambda(this, 0));
        this.updateFavoriteIcon();
        // The observer is registered before the adapter is created, but LiveData delivers only
        // once the view lifecycle reaches STARTED, after this method returns, so deviceAdapter is
        // assigned by the first dispatch.
        this.getZenraRexViewModel().selectedProgram.observe(this.getViewLifecycleOwner(), new ObserverFunction(21, new DeviceListUpdateLambda(this, 1)));
        // The adapter starts with an empty, mutable list.
        this.deviceAdapter = new DeviceListAdapter(new ArrayList(), new ResultAndDeviceLambda(this, 1));
        final ZenraRexDetailsBinding binding10 = this.binding;
        if (binding10 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With no item animator, the frequent notifyItemChanged calls rebind rows in place without
        // change animations.
        binding10.rvDevices.setItemAnimator(null);
        final ZenraRexDetailsBinding binding11 = this.binding;
        if (binding11 == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.rvDevices.setAdapter(this.deviceAdapter);
        final ZenraRexViewModel zenraRexViewModel = this.getZenraRexViewModel();
        // Starts LoadBleDevicesContinuation for the view model on the Main dispatcher, in the
        // scope passed as the first argument.
        CoroutineUtils.launchCoroutine(com.bumptech.glide.d_2.E(zenraRexViewModel), AppDispatchers.Main, 0, new LoadBleDevicesContinuation(zenraRexViewModel, null), 2);
        // The start button begins without a spinner.
        this.setStartButtonLoading(false);
    }

    /**
     * Runs for each Bluetooth broadcast after the base class handles it. Disconnects, whether
     * normal or due to an error, and connects first refresh all rows, then adjust the row whose
     * address matches the event, then recompute the start button. After the switch, any action,
     * including ones not listed, clears the loading flag on the matching row.
     */
    @Override
    public final void onBluetoothStateChanged(final BluetoothEvent bluetoothEvent) {
        Checks.checkNotNullParameter("bluetoothEvent", bluetoothEvent);
        super.onBluetoothStateChanged(bluetoothEvent);
        // Logs each incoming action under the DevicesFragment tag.
        SessionHelper.assertTagMessage("DevicesFragment", "onBluetoothEvent => " + bluetoothEvent.getAction());
        final String getAction = bluetoothEvent.getAction();
        switch (getAction) {
            case "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED_DUE_ERROR":
            case "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED": {
                // Rows are refreshed before the lookup, so their enable flags already show the
                // device as disconnected.
                this.refreshDeviceStates();
                final DiscoveredDevice getBleDevice = bluetoothEvent.getBleDevice();
                if (getBleDevice != null) {
                    final String getAddress = getBleDevice.getAddress();
                    if (getAddress != null) {
                        final DeviceListAdapter deviceAdapter = this.deviceAdapter;
                        if (deviceAdapter != null) {
                            final List<BleDevice> getItems = deviceAdapter.items;
                            final Iterator<BleDevice> iterator = getItems.iterator();
                            BleDevice next;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = iterator.next();
                                if (Checks.areEqual(next.getDeviceAddressForAndroid(), getAddress)) {
                                    break;
                                }
                            }
                            // When nothing matches, next is null and indexOf gives -1, so the
                            // index check covers the not-found case.
                            final int index = getItems.indexOf(next);
                            if (index > -1) {
                                // This only deselects the row; its enable flag was already reset
                                // by refreshDeviceStates above.
                                getItems.get(index).setSelected(false);
                                deviceAdapter.notifyItemChanged(index);
                            }
                        }
                    }
                }
                this.updateStartButton();
                break;
            }
            case "com.example.bluetooth.le.ACTION_GATT_CONNECTED": {
                // The refresh marks the device enabled before its row is looked up.
                this.refreshDeviceStates();
                final DiscoveredDevice getBleDevice = bluetoothEvent.getBleDevice();
                if (getBleDevice != null) {
                    final String getAddress = getBleDevice.getAddress();
                    if (getAddress != null) {
                        final DeviceListAdapter deviceAdapter = this.deviceAdapter;
                        if (deviceAdapter != null) {
                            final Iterator<BleDevice> iterator = deviceAdapter.items.iterator();
                            BleDevice next;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = iterator.next();
                                if (Checks.areEqual(next.getDeviceAddressForAndroid(), getAddress)) {
                                    break;
                                }
                            }
                            if (next != null) {
                                // The connected device is handed to the adapter's toggleSelection,
                                // which changes its selection.
                                deviceAdapter.toggleSelection(next);
                            }
                        }
                    }
                }
                this.updateStartButton();
                break;
            }
        }
        // Runs after the switch for every action: a row whose address matches the event and is
        // still loading stops loading and is rebound.
        final DeviceListAdapter deviceAdapter2 = this.deviceAdapter;
        if (deviceAdapter2 != null) {
            final DiscoveredDevice getBleDevice2 = bluetoothEvent.getBleDevice();
            String getAddress2;
            if (getBleDevice2 != null) {
                getAddress2 = getBleDevice2.getAddress();
                if (getAddress2 == null) {
                    getAddress2 = "";
                }
            }
            else {
                getAddress2 = "";
            }
            final Iterator<BleDevice> iterator2 = deviceAdapter2.items.iterator();
            int index2 = 0;
            while (iterator2.hasNext()) {
                final BleDevice bleDevice = iterator2.next();
                final int n = index2 + 1;
                if (index2 < 0) {
                    Checks.throwIndexOverflow();
                    throw null;
                }
                final int selectedIndex = index2;
                // Only rows that both match and are loading are touched, so idle rows are not
                // rebound.
                if (Checks.areEqual(bleDevice.getDeviceAddressForAndroid(), getAddress2) && bleDevice.isLoading()) {
                    bleDevice.setLoading(false);
                    deviceAdapter2.notifyItemChanged(selectedIndex);
                }
                index2 = n;
            }
        }
    }
}
