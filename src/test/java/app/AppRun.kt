package app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fentera.fitness.ui.auth.login.SignInActivity
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.fitness.ui.dashboard.devices.devicedetails.service.MinedexService
import com.fentera.fitness.utils.bluetooth.BleService
import com.fentera.skandikafitness.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standins.AppStart
import standins.BackendServer
import standins.BaseUrls
import standins.FitnessMachine
import java.time.Duration

/** Test support: the app's process as the OS starts it, against the backend stand-in. */
object AppRun {
    /** Starts the backend stand-in, points the app at it and starts the app's content providers. */
    fun start(): BackendServer {
        opened.clear() // activities of an earlier test went with its Robolectric environment
        val backend = BackendServer()
        BaseUrls.use(BaseUrls.API, backend.start())
        AppStart.startProviders(RuntimeEnvironment.getApplication())
        return backend
    }

    /** Opens an activity as the launcher or another screen would (created, started, resumed). */
    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type)).setup().also { opened += it }.get()

    private val opened = mutableListOf<ActivityController<*>>()

    /** Destroys the activities opened here that are still alive, as when the app is next started. */
    fun closeAll() {
        opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    /** The screen is turned: the OS makes the activity again from its saved state; the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> turn(screen: A): A = (opened.single { it.get() === screen } as ActivityController<A>).recreate().get().also { idle() }

    /** The screen is left for another app's (a picker, the browser) and shown again; meanwhile runs while it is away. */
    fun leaveAndReturn(screen: Fragment, meanwhile: () -> Unit = {}) {
        screen.parentFragmentManager.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.STARTED).commitNow()
        meanwhile()
        screen.parentFragmentManager.beginTransaction().setMaxLifecycle(screen, Lifecycle.State.RESUMED).commitNow()
    }

    /** Lets the main looper run what is due within the given time (posted work, delays). */
    fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Pulls to refresh as a finger would: the layout's refresh listener runs (it is private to the library). */
    fun pullToRefresh(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** Clicks the view with this id on the screen, then lets the main looper run. */
    fun tap(screen: Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        idle()
    }

    /** Waits (on the main looper) until condition holds, letting background work and posts run. */
    fun waitFor(seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met within ${seconds}s" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Answers the permission prompt the screen opened last as the person would in the OS's dialog. The answer
     * goes back through the activity, which closes the request (Android cancels one asked while another is open).
     */
    fun answerPermissions(screen: Activity, grant: Boolean) {
        val shadow = shadowOf(screen)
        val prompt = generateSequence { shadow.nextStartedActivityForResult }.first { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val names = prompt.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        if (grant) shadowOf(screen.application).grantPermissions(*names)
        val answers = IntArray(names.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadow.receiveResult(prompt.intent, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", answers))
        idle()
    }

    /** The next activity the given one started (null when none). */
    fun next(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Signs in through the real Sign in screen (opened with the given intent); the intent it opens the next screen with. */
    fun signIn(email: String, password: String, from: Intent? = null): Intent {
        val signIn = open(SignInActivity::class.java, from)
        signIn.findViewById<EditText>(R.id.edEmailSignIn).setText(email)
        signIn.findViewById<EditText>(R.id.edPasswordSignIn).setText(password)
        idle()
        signIn.findViewById<View>(R.id.btnSignIn).performClick()
        var intent: Intent? = null
        waitFor { intent = next(signIn); intent != null }
        return intent!!
    }

    /** Opens Home with the given intent; the OS creates its bound services and hands their binders over. */
    fun openHome(intent: Intent): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        for (type in listOf(BleService::class.java, MinedexService::class.java)) {
            val bind = Intent(app, type)
            val binder = Robolectric.buildService(type, bind).create().get().onBind(bind)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, type), binder)
        }
        return open(HomeActivity::class.java, intent).also { idle() }
    }

    /** The screen Home's nav host shows now. */
    fun screen(home: HomeActivity): Fragment =
        (home.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** From Home: the Devices tab, its one saved device connected (the Bluetooth prompt answered), then its details. */
    fun openConnectedDeviceDetails(home: HomeActivity): Fragment {
        home.findViewById<View>(R.id.llBike).performClick()
        idle()
        val list = home.findViewById<RecyclerView>(R.id.rvDeviceList)
        waitFor { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.clItemRoot).performClick()
        idle()
        FitnessMachine.allowBluetoothPrompts(home)
        idle(2)
        list.getChildAt(0).findViewById<View>(R.id.clItemRoot).performClick()
        idle()
        return screen(home)
    }
}

