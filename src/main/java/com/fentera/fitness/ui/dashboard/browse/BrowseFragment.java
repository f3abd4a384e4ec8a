/*
 * Builds the browse screen from three training cards and two tooltip balloons made by
 * BrowserBalloonFactory. onCreateView inflates the layout, requires every listed view to exist and
 * keeps the cards, images and labels in binding. onViewCreated gives each card a
 * BrowseClickListener. It fills each balloon's title and description from string resources and
 * sets listeners on its skip and next buttons. It then queues a pre-draw action on one card and
 * calls refreshHomeData. onLayoutReady dismisses both balloons.
 */
package com.fentera.fitness.ui.dashboard.browse;

import app.browse.BaseInjectFragment;
import app.browse.BrowseClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.m1_2;

import animation.LayoutAnimator;

import actions.PreDrawAction;

import app.databinding.ActivitySignUpBinding;
import app.databinding.HomeBannerBinding;
import androidx.fragment.app.FragmentActivity;
import com.fentera.fitness.ui.dashboard.HomeActivity;

import changepassword.CreationExtrasProvider;
import changepassword.DefaultViewModelFactoryProvider;
import changepassword.ViewModelStoreProvider;

import app.tasks.AnalyticsTracker;

import com.fentera.fitness.factory.BrowserBalloonFactory;
import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.skandikafitness.R;
import com.skydoves.balloon.Balloon;

import intrinsics.Intrinsics;

import kotlin.Lazy;

import lazyutil.LazyUtils;

import owner.OwnerProvider;

import reflect.ReflectionUtils;

import settings.SessionSettings;

import delegates.LazyDelegate;

import device.DeviceTypeResolver;

import app.util.MessageUtils;

public final class BrowseFragment extends BaseInjectFragment {
    public static final int DEFAULT_MODE = 0;
    public ZenraRexDao dao;
    public AnalyticsTracker fAConfig;

    /**
     * Delegate for the my-devices tooltip, read through getMyDevicesBalloon; onViewCreated fills
     * it and onLayoutReady dismisses it.
     */
    public final LazyDelegate myDevicesBalloonFactory;

    /**
     * A second delegate of the same factory class, read directly for the goal training tooltip.
     */
    public final LazyDelegate torvaRelBalloonFactory;

    /**
     * Null until onCreateView finishes; onViewCreated checks it before each card access.
     */
    public ActivitySignUpBinding binding;

    // Создаёт ленивые делегаты ViewModel и подсказок.
    public BrowseFragment() {
        m1_2 fragmentProducer = new m1_2(7, this);
        // One lazy owner is shared by the store, extras and factory providers, so all three
        // resolve the same owner.
        Lazy ownerLazy = LazyUtils.lazy(new OwnerProvider(fragmentProducer, 6));
        DeviceTypeResolver.viewModels(this, ReflectionUtils.getOrCreateKotlinClass(BrowseViewModel.class), new ViewModelStoreProvider(ownerLazy, 5), new CreationExtrasProvider(ownerLazy, 5), new DefaultViewModelFactoryProvider(this, ownerLazy, 5));
        myDevicesBalloonFactory = new LazyDelegate(this, ReflectionUtils.getOrCreateKotlinClass(BrowserBalloonFactory.class));
        torvaRelBalloonFactory = new LazyDelegate(this, ReflectionUtils.getOrCreateKotlinClass(BrowserBalloonFactory.class));
    }

    /** The home screen's bottom tab bar, or null outside the home screen. */
    public final HomeBannerBinding getHomeBannerBinding() {
        FragmentActivity activity = getActivity();
        // getActivity returns null once the fragment is detached, and instanceof is false for
        // null, so a detached fragment also gets null here.
        return activity instanceof HomeActivity ? (HomeBannerBinding) ((HomeActivity) activity).getBinding().bottomBar : null;
    }

    public final Balloon getMyDevicesBalloon() {
        return myDevicesBalloonFactory.getValue();
    }

    /**
     * Method: Заполняет View фрагмента и находит его дочерние элементы.
     * Args:
     * @param inflater инструмент для создания View из XML
     * @param container родительский контейнер во фрагменте
     * Ret: Готовый View фрагмента.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // requireContext throws IllegalStateException when the fragment has no context, so
        // inflation only works while it is attached.
        View root = LayoutInflater.from(this.requireContext()).inflate(R.layout.fragment_browse, container, false);
        // id always holds the view about to be looked up, so the throw at the end names the
        // missing one; if ivKinomapHalfCircle is absent, id is R.id.ivKinomapHalfCircle when the
        // exception is built.
        int id = R.id.cardKinomapTraining;
        CardView cardKinomapTraining = (CardView) MessageUtils.findViewById(root, R.id.cardKinomapTraining);
        if (cardKinomapTraining != null) {
            id = R.id.cardMyDevicesPrograms;
            CardView cardMyDevicesPrograms = (CardView) MessageUtils.findViewById(root, R.id.cardMyDevicesPrograms);
            if (cardMyDevicesPrograms != null) {
                id = R.id.cardTorvaRelTraining;
                CardView cardTorvaRelTraining = (CardView) MessageUtils.findViewById(root, R.id.cardTorvaRelTraining);
                if (cardTorvaRelTraining != null) {
                    id = R.id.glEnd;
                    // The two guidelines and, further down, txtLblMyDevicesPrograms are only
                    // checked for presence and are not stored, yet a layout without them still
                    // fails here.
                    if (((Guideline) MessageUtils.findViewById(root, R.id.glEnd)) != null) {
                        id = R.id.glStart;
                        if (((Guideline) MessageUtils.findViewById(root, R.id.glStart)) != null) {
                            id = R.id.ivDevicesHalfCircle;
                            ImageView ivDevicesHalfCircle = (ImageView) MessageUtils.findViewById(root, R.id.ivDevicesHalfCircle);
                            if (ivDevicesHalfCircle != null) {
                                id = R.id.ivKinomapHalfCircle;
                                ImageView ivKinomapHalfCircle = (ImageView) MessageUtils.findViewById(root, R.id.ivKinomapHalfCircle);
                                if (ivKinomapHalfCircle != null) {
                                    id = R.id.ivTorvaRelPrograms;
                                    ImageView ivTorvaRelPrograms = (ImageView) MessageUtils.findViewById(root, R.id.ivTorvaRelPrograms);
                                    if (ivTorvaRelPrograms != null) {
                                        id = R.id.kinomapHalfCircle;
                                        ImageView kinomapHalfCircle = (ImageView) MessageUtils.findViewById(root, R.id.kinomapHalfCircle);
                                        if (kinomapHalfCircle != null) {
                                            id = R.id.myDevicesHalfCircle;
                                            ImageView myDevicesHalfCircle = (ImageView) MessageUtils.findViewById(root, R.id.myDevicesHalfCircle);
                                            if (myDevicesHalfCircle != null) {
                                                id = R.id.torvaRelHalfCircle;
                                                ImageView torvaRelHalfCircle = (ImageView) MessageUtils.findViewById(root, R.id.torvaRelHalfCircle);
                                                if (torvaRelHalfCircle != null) {
                                                    id = R.id.txtLblKinomapTraining;
                                                    TextView txtLblKinomapTraining = (TextView) MessageUtils.findViewById(root, R.id.txtLblKinomapTraining);
                                                    if (txtLblKinomapTraining != null) {
                                                        id = R.id.txtLblMyDevicesPrograms;
                                                        if (((TextView) MessageUtils.findViewById(root, R.id.txtLblMyDevicesPrograms)) != null) {
                                                            id = R.id.txtLblTorvaRelPrograms;
                                                            TextView txtLblTorvaRelPrograms = (TextView) MessageUtils.findViewById(root, R.id.txtLblTorvaRelPrograms);
                                                            if (txtLblTorvaRelPrograms != null) {
                                                                // The layout root must be a FrameLayout, or this
                                                                // cast throws ClassCastException.
                                                                FrameLayout rootLayout = (FrameLayout) root;
                                                                binding = new ActivitySignUpBinding(
                                                                        rootLayout,
                                                                        cardKinomapTraining,
                                                                        cardMyDevicesPrograms,
                                                                        cardTorvaRelTraining,
                                                                        ivDevicesHalfCircle,
                                                                        ivKinomapHalfCircle,
                                                                        ivTorvaRelPrograms,
                                                                        kinomapHalfCircle,
                                                                        myDevicesHalfCircle,
                                                                        torvaRelHalfCircle,
                                                                        txtLblKinomapTraining,
                                                                        txtLblTorvaRelPrograms
                                                                );
                                                                return rootLayout;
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

        // Reached only after a failed lookup, naming that view by its resource name.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Method: Провязывает карточки с обработчиками нажатий и настраивает тексты и кнопки подсказок.
     * Args:
     * @param view готовый визуальный компонент вида
     * @param savedInstanceState остаточные данные сохранений (игнорируется)
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        setupToolbar(new SessionSettings(false, true, "", false, false, true, false, false, false, "", null));
        ActivitySignUpBinding viewBinding = binding;
        if (viewBinding != null) {
            // The cards in fields h, e and d get listener indices 4, 5 and 6; a null binding or
            // card just skips that listener.
            View card = (CardView) viewBinding.h;
            if (card != null) {
                card.setOnClickListener(new BrowseClickListener(this, 4));
            }
        }

        viewBinding = binding;
        if (viewBinding != null) {
            View card = (CardView) viewBinding.e;
            if (card != null) {
                card.setOnClickListener(new BrowseClickListener(this, 5));
            }
        }

        viewBinding = binding;
        if (viewBinding != null) {
            View card = (CardView) viewBinding.d;
            if (card != null) {
                card.setOnClickListener(new BrowseClickListener(this, 6));
            }
        }

        this.openNavigation();
        // Skip and next on this balloon get indices 0 and 1, and on the other balloon 2 and 3, so
        // together with the cards the seven listeners carry indices 0 to 6 with none repeated.
        View contentMyDevices = this.getMyDevicesBalloon().getContentView();
        TextView myDevicesTitle = (AppCompatTextView) contentMyDevices.findViewById(R.id.tvTitle);
        Context context = this.getContext();
        // getContext is null once detached, and the title is then set to null; the description
        // below follows the same rule.
        myDevicesTitle.setText(context != null ? context.getString(R.string.wt_my_devices_programs) : null);
        TextView myDevicesDescription = (AppCompatTextView) contentMyDevices.findViewById(R.id.tvDescription);
        context = this.getContext();
        myDevicesDescription.setText(context != null ? context.getString(R.string.wt_my_devices_programs_desc) : null);
        ((AppCompatTextView) contentMyDevices.findViewById(R.id.tvSkip)).setOnClickListener(new BrowseClickListener(this, 0));
        ((AppCompatTextView) contentMyDevices.findViewById(R.id.tvNext)).setOnClickListener(new BrowseClickListener(this, 1));
        // Filled the same way as the first balloon, but with the goal training strings.
        View contentTorvaRel = this.torvaRelBalloonFactory.getValue().getContentView();
        TextView torvaRelTitle = (AppCompatTextView) contentTorvaRel.findViewById(R.id.tvTitle);
        Context torvaRelContext = this.getContext();
        torvaRelTitle.setText(torvaRelContext != null ? torvaRelContext.getString(R.string.wt_open_goal_training) : null);
        TextView torvaRelDescription = (AppCompatTextView) contentTorvaRel.findViewById(R.id.tvDescription);
        torvaRelContext = this.getContext();
        torvaRelDescription.setText(torvaRelContext != null ? torvaRelContext.getString(R.string.wt_open_goal_training_desc) : null);
        ((AppCompatTextView) contentTorvaRel.findViewById(R.id.tvSkip)).setOnClickListener(new BrowseClickListener(this, 2));
        ((AppCompatTextView) contentTorvaRel.findViewById(R.id.tvNext)).setOnClickListener(new BrowseClickListener(this, 3));
        viewBinding = binding;
        if (viewBinding != null) {
            // The same card as the index 6 listener; the pre-draw action is queued on it through
            // LayoutAnimator.
            CardView card = (CardView) viewBinding.d;
            if (card != null) {
                LayoutAnimator.addPreDrawAction(card, new PreDrawAction(card, this, 1));
            }
        }

        // Called last, after the cards, both balloons and the pre-draw action are set up.
        this.refreshHomeData();
    }

    /**
     * Method: Скрывает обе подсказки.
     */
    @Override
    public final void onLayoutReady() {
        // Both dismissals go through the same two delegates that onViewCreated read when it filled
        // the balloons.
        this.getMyDevicesBalloon().dismiss();
        this.torvaRelBalloonFactory.getValue().dismiss();
    }
}
