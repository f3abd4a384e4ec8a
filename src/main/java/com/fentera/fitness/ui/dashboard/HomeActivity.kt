package com.fentera.fitness.ui.dashboard

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.TransitionManager
import app.agerange.ActivityInjector
import app.base.HomeActivityHost
import app.dashboard2.AnnouncementHandler
import app.dashboard2.AppVersionHandler
import app.dashboard2.BleServiceStarter
import app.dashboard2.BindingVisibilityRunnable
import app.dashboard2.DashboardNavListener
import app.dashboard2.DashboardServiceConnection
import app.dashboard2.HomeActionHandler
import app.dashboard2.HomeActivityCallback
import app.dashboard2.HomeNavigationClickListener
import app.dashboard2.MinedexServiceBinder
import app.dashboard2.SwipeAnnouncementTouchListener
import app.dashboard2.ViewModelStateLoader
import app.dashboard2.activityStartJob
import app.dashboard2.bluetoothEventJob
import app.dashboard2.delayedEventJob
import app.dashboard2.logOutRequestJob
import app.databinding.HomeBannerBinding
import app.databinding.ToolbarBinding
import app.databinding.VariantBinding
import app.minedex.ScanningCompletedEvent
import app.dispatch.TaskCallback
import app.fitness.adapters.AnnouncementListener
import app.preferences.PreferenceUtils
import app.tasks.AnalyticsTracker
import app.util.showMessage
import app.ui.CommonDialogFragment
import com.fentera.fitness.models.request.LogOutReq
import com.fentera.fitness.roomdb.UserProfileDao
import com.fentera.fitness.roomdb.dao.InCompatibleDeviceDao
import com.fentera.fitness.roomdb.dao.UserDeviceSettingsDao
import com.fentera.fitness.roomdb.entities.LocalUserProfile
import com.fentera.fitness.ui.dashboard.devices.devicedetails.service.MinedexService
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel
import com.fentera.fitness.utils.bluetooth.BleService
import com.fentera.skandikafitness.R
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import app.crashlytics.CrashlyticsCallback
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The dashboard shell after sign-in: hosts the tab fragments in the nav host, the bottom tabs,
 * the toolbar with the notification bell and the profile switcher, the announcement carousel, the
 * upload banner, and the BLE and Minedex services the tabs share. Injected as id 11.
 */
class HomeActivity : ActivityInjector(11), HomeActivityHost, AnnouncementListener, app.ui.GuestPasswordCallback,
    app.ui.OnRememberMeListener {

    lateinit var binding: VariantBinding
    lateinit var navController: NavController

    // Filled by ActivityInjector (id 11); userProfileDao comes from BaseActivity.
    lateinit var profileDao: UserProfileDao
    lateinit var userDeviceSettingsDao: UserDeviceSettingsDao
    lateinit var inCompatibleDeviceDao: InCompatibleDeviceDao
    lateinit var analyticsTracker: AnalyticsTracker

    val viewModel: HomeViewModel by viewModels()
    val homeViewModel: HomeViewModel
        get() = viewModel

    /** Shared with the health data screen, which reloads through it after Google Fit connects. */
    @JvmField
    val healthDataViewModelLazy: Lazy<HealthDataViewModel> = viewModels<HealthDataViewModel>()

    @JvmField
    var bleService: BleService? = null
    @JvmField
    var minedexService: MinedexService? = null
    @JvmField
    val bleServiceConnection = DashboardServiceConnection(this, 0)
    @JvmField
    val minedexServiceConnection = DashboardServiceConnection(this, 1)

    /** The push token once registered; announcements load only while it is set. */
    @JvmField
    var fcmToken: String? = null
    /** The announcement page to restore when the home tab comes back; -1 for none. */
    @JvmField
    var savedPagerPosition = -1
    @JvmField
    var updateDialogRef: WeakReference<androidx.fragment.app.Fragment>? = null

    /** The rows of the profile switcher. */
    lateinit var profileList: List<LocalUserProfile>
    @JvmField
    var userProfiles: List<LocalUserProfile>? = null
    /** The profile in use. */
    @JvmField
    var userProfile: LocalUserProfile? = null
    /** The Google profile being switched to while Google Sign-In runs. */
    @JvmField
    var pendingProfile: LocalUserProfile? = null
    /** Set when the profile changed elsewhere; the profile tab reloads once it shows again. */
    @JvmField
    var pendingProfileRefresh = false

    lateinit var mGoogleSignInClient: b5.a_2
    lateinit var signInLauncher: ActivityResultLauncher<Intent>

    /** The offline banner: BaseActivity shows it (and the alert status-bar colour) while offline. */
    override fun getRootView(): View? = findViewById(R.id.tvNoInternet)

    fun homeViewModel(): HomeViewModel = viewModel

    fun getAnalytics(): AnalyticsTracker = analyticsTracker

    override fun initialize() {
        binding = VariantBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHost.navController
        val navListener = DashboardNavListener(this)
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            navListener.onDestinationChanged(controller, destination)
        }
        mGoogleSignInClient = b5.a_2(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        )
        // The result is checked against the profile chosen in the switcher (CrashlyticsCallback 7).
        val signInResult = CrashlyticsCallback(7, this)
        signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            signInResult.onActivityResult(it)
        }
        fcmToken = PreferenceUtils.getStringPref(PreferenceUtils.getPreferences(), app.preferences.PreferenceKey.FCM_TOKEN, null)
        lifecycleScope.launch { activityStartJob(lifecycleScope) }
        lifecycleScope.launch { BleServiceStarter(this@HomeActivity).start() }
        lifecycleScope.launch { MinedexServiceBinder(this@HomeActivity).bind() }
        registerForPush()
        // Relaunched from a finished body scan (ScanningActivity through SplashActivity).
        if (intent.getBooleanExtra("is_scanning_completed", false)) {
            onScanningCompleted(ScanningCompletedEvent(intent.getStringExtra("snailcle_device_address") ?: "", false, true, true))
        }
    }

    /** A scan finished for Home: a second later the scanned device's details show the result. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onScanningCompleted(event: ScanningCompletedEvent) {
        super.onScanningCompleted(event)
        if (event.isForHomeActivity) {
            lifecycleScope.launch { delayedEventJob(event) }
        }
    }

    /** Asks for the notification permission push needs on Android 13 and later. */
    fun initPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), HOME_REQUEST_CODE)
        }
    }

    /** Wires the tabs, the toolbar, the announcement panels and the view model. */
    fun initViews() {
        setupViews()
        observeData(this)
    }

    private fun setupViews() {
        val bottomBar = binding.bottomBar as HomeBannerBinding
        bottomBar.llBike.setOnClickListener(HomeNavigationClickListener(this, 6))
        bottomBar.llBrowse.setOnClickListener(HomeNavigationClickListener(this, 7))
        bottomBar.clHome.setOnClickListener(HomeNavigationClickListener(this, 8))
        bottomBar.llProfile.setOnClickListener(HomeNavigationClickListener(this, 9))
        bottomBar.llMore.setOnClickListener(HomeNavigationClickListener(this, 10))
        val toolbar = binding.topToolbar as ToolbarBinding
        toolbar.notificationsButton.visibility = View.VISIBLE
        toolbar.notificationsButton.setOnClickListener(HomeNavigationClickListener(this, 11))
        toolbar.userProfilesButton.visibility = View.VISIBLE
        toolbar.userProfilesButton.setOnClickListener { HomeActionHandler(this, 6).runAction() }
        (binding.contentView as ConstraintLayout).setOnClickListener(HomeNavigationClickListener(this, 12))
        (binding.leftView as View).setOnClickListener(HomeNavigationClickListener(this, 13))
        binding.rightView.setOnTouchListener(SwipeAnnouncementTouchListener(kotlin.jvm.internal.Ref.FloatRef(), this))
    }

    private fun observeViewModel() {
        viewModel.currentLocalProfile.observe(this, Observer { userProfile = it })
        val syncBanner = HomeActivityCallback(this, 12)
        viewModel.profileLoadState.observe(this, Observer { syncBanner(it) })
        // loadingState carries the busy flag of the home requests (the overlay, HomeActivityCallback
        // 11) and the login answer of a switched-to Google profile (GoogleLoginCollector,
        // HomeActivityCallback 5); the account check's other answers come on sessionState.
        val loading = HomeActivityCallback(this, 11)
        val loginResult = HomeActivityCallback(this, 5)
        viewModel.loadingState.observe(this, Observer { if (it is Boolean) loading(it) else loginResult(it) })
        val accountCheck = HomeActivityCallback(this, 3)
        viewModel.sessionState.observe(this, Observer { accountCheck(it) })
        // Errors of the home data request (ViewModelStateLoader) are shown; a success needs nothing here.
        val homeData = HomeActivityCallback(this, 2)
        viewModel.messageState.observe(this, Observer<Any?> { homeData(it) })
        // Unseen counts (TokenUpdateTask): the bell's badge and the advertisement flag.
        val unseenCounts = HomeActivityCallback(this, 4)
        viewModel.bleState.observe(this, Observer<Any?> { unseenCounts(it) })
        // The announcements for the push token (AnnouncementLoader) fill the carousel.
        val announcements = AnnouncementHandler(this)
        viewModel.healthState.observe(this, Observer<Any?> { announcements.invoke(it) })
        // A profile the switcher made current is taken in use (its key stored, the tabs reloaded).
        val profileSwitch = HomeActivityCallback(this, 6)
        viewModel.switchedProfile.observe(this, Observer { profileSwitch(it) })
        // The logout answer: on success the local sign-out runs (SignOutJob).
        val logOut = HomeActivityCallback(this, 9)
        viewModel.logOutState.observe(this, Observer { logOut(it) })
        // The server's app version: a newer one than this build forces the update prompt.
        val appVersion = AppVersionHandler(this)
        viewModel.appVersionState.observe(this, Observer { appVersion.h(it) })
        // Google Fit's failed syncs and workout saves (a refused token disconnects it) are shown.
        healthDataViewModelLazy.value.errorMessage.observe(this, Observer { if (!it.isNullOrEmpty()) it.showMessage(this) })
    }

    /** Gets the push token; TaskCallback 1 registers it with the backend. */
    private fun registerForPush() {
        try {
            @Suppress("UNCHECKED_CAST")
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                TaskCallback(this, 1, PreferenceUtils.getAppLanguage()) as OnCompleteListener<String>
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateTo(destinationId: Int, navController: NavController) {
        // Tabs replace each other: back from a tab leaves the app instead of walking the tabs.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestinationId, false)
            .build()
        navController.navigate(destinationId, null, options)
    }

    /** The toolbar's leading button: back. */
    fun onHeaderClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    /** Shows the toolbar and the bottom tabs (the tab screens call it when they appear). */
    fun openNavigation() {
        (binding.bottomBar as HomeBannerBinding).root.visibility = View.VISIBLE
        ((binding.topToolbar as ToolbarBinding).toolbarLayout).visibility = View.VISIBLE
    }

    /** The announcement carousel card. */
    fun setAnnouncementVisible(visible: Boolean, animate: Boolean) {
        setPanelVisible(binding.thirdField as View, visible, animate)
    }

    fun setAdvertisementVisibility(visible: Boolean, animate: Boolean) {
        setAnnouncementVisible(visible, animate)
    }

    /** The collapsed announcement tab at the screen edge. */
    fun setSecondaryPanelVisible(visible: Boolean, animate: Boolean) {
        setPanelVisible(binding.contentView, visible, animate)
    }

    fun setAnnouncementVisibility(visible: Boolean, animate: Boolean) {
        setSecondaryPanelVisible(visible, animate)
    }

    private fun setPanelVisible(panel: View, visible: Boolean, animate: Boolean) {
        if (animate) {
            TransitionManager.beginDelayedTransition(binding.getRoot())
        }
        panel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Width of the collapsed announcement tab while it is dragged. */
    fun setAnnouncementSwipeWidth(width: Int) {
        val panel = binding.contentView
        val params = panel.layoutParams
        params.width = width
        panel.layoutParams = params
    }

    /**
     * The unseen-count response's advertisement count: with none left both announcement panels
     * hide; otherwise they stay as the home tab's announcement load left them.
     */
    fun showAdvertisement(count: Int) {
        if (count <= 0) {
            setAnnouncementVisibility(false, false)
            setAdvertisementVisibility(false, false)
        }
    }

    /** The overlay shown while health data syncs. */
    fun showLoading(show: Boolean) {
        if (show) {
            (binding.overlayLayout as View).visibility = View.VISIBLE
        } else {
            BindingVisibilityRunnable(this, 0).run()
        }
    }

    /** Loads the profile in use and the profiles of its account, then refreshes the toolbar. */
    fun loadCurrentProfile() {
        lifecycleScope.launch(Dispatchers.IO) {
            val current = userProfileDao.getCurrentLocalProfile()
            val mainWithProfiles = current?.let { profileDao.getMainWithUserProfile(it.mainUserId) }
            launch(Dispatchers.Main) {
                userProfile = current
                if (mainWithProfiles != null) {
                    viewModel.mainWithUserProfile.value = mainWithProfiles
                    userProfiles = mainWithProfiles.userProfiles
                }
                updateProfileViews()
            }
        }
    }

    fun updateProfileViews() {
        profileList = userProfiles ?: listOfNotNull(userProfile)
    }

    /** Reloads the data every tab shows (BaseFragment.refreshHomeData does the same). */
    fun refreshHomeData() {
        viewModel.viewModelScope.launch(Dispatchers.IO) { ViewModelStateLoader(viewModel).load() }
    }

    fun refreshUserProfile() {
        loadCurrentProfile()
    }

    fun refreshHeader() {
        loadCurrentProfile()
    }

    /** After the profile was edited: the toolbar now, the profile tab when it shows again. */
    fun onProfileUpdated() {
        pendingProfileRefresh = true
        loadCurrentProfile()
    }

    /** The guest the remember-me prompt asks about. */
    var rememberCandidate: LocalUserProfile? = null

    /**
     * After a guest signed in by password from the switcher: asks whether this device remembers
     * it (a remembered guest is switched to without its password).
     */
    fun askToRemember(profile: LocalUserProfile) {
        if (profile.isMain != false || profile.rememberMe == true) return
        lifecycleScope.launch(Dispatchers.Main) {
            rememberCandidate = profile
            val prompt = app.ui.RememberMeDialogFragment()
            prompt.itemClickListener = this@HomeActivity
            prompt.show(supportFragmentManager, null)
        }
    }

    /** The remember-me prompt's answer: its positive button remembers the guest. */
    override fun onItemClicked(view: View) {
        val guest = rememberCandidate ?: return
        rememberCandidate = null
        if (view.id != R.id.btnPositive) return
        lifecycleScope.launch(Dispatchers.IO) {
            userProfileDao.setLocalIsRemember(guest.id, guest.mainUserId, true)
            loadCurrentProfile()
        }
    }

    /** The remembered state of the profile changed in account settings: the switcher rows change. */
    fun onGuestSecureAccessChanged() {
        loadCurrentProfile()
    }

    /** Account settings' sign-out row. */
    fun onAccountSettingsHostClick() {
        signOut()
    }

    /** A machine that connects gets its memorized seat and handle when seat auto-adjust is on for it (bluetoothEventJob). */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onBluetoothEvent(event: com.fentera.fitness.models.events.BluetoothEvent) {
        if (event.action == "com.example.bluetooth.le.ACTION_GATT_CONNECTED") {
            lifecycleScope.launch(Dispatchers.IO) { bluetoothEventJob(event) }
        }
    }

    /** Logs out on the backend, then clears the session and opens sign-in. */
    fun signOut() {
        lifecycleScope.launch { viewModel.logOutRequestJob(LogOutReq()) }
    }

    companion object {
        const val CLASS_INIT = 0
        const val STATIC_STATE = 0
        const val TAB_INDEX = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_FLAGS = 0
        @JvmField
        var defaultFlag = 0
        const val HOME_REQUEST_CODE = 1001

        /** After a profile switch or a saved profile: reload it and the data of the tabs. */
        @JvmStatic
        fun handlePrimaryAction(activity: HomeActivity) {
            activity.loadCurrentProfile()
            activity.refreshHomeData()
        }

        /** After the profiles were refreshed in the background: reload the switcher rows. */
        @JvmStatic
        fun handleSecondaryAction(activity: HomeActivity) {
            activity.loadCurrentProfile()
        }

        @JvmStatic
        fun initLayout(activity: HomeActivity) {
            activity.setupViews()
        }

        /** Observes the view model, loads the profile in use and checks the app's version. */
        @JvmStatic
        fun observeData(activity: HomeActivity) {
            activity.observeViewModel()
            activity.loadCurrentProfile()
            activity.viewModel.loadAppVersion()
        }
    }
}
