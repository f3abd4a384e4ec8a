package com.fentera.fitness.ui.dashboard.home.notifications

import androidx.core.content.ContextCompat
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import com.fentera.fitness.models.events.FcmNotificationEvent
import com.fentera.fitness.models.events.InternetConnectionEvent
import com.fentera.fitness.models.other.MarkAsSeenEvent
import com.fentera.fitness.models.other.NotificationsAdapterItem
import app.fitness.adapters.NotificationsAdapter
import com.fentera.fitness.utils.LoadingView
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout
import com.fentera.skandikafitness.R
import app.tasks.AnalyticsTracker
import app.crashlytics.CrashlyticsCallback
import settings.SessionSettings
import app.tasks.LoadingStatus
import app.crashlytics.events.FragmentBinding
import app.notifications.HiltNotificationsFragmentBase
import com.fentera.fitness.utils.LogUtils
import com.fentera.fitness.utils.NotificationActions
import app.notifications.NotificationsStateObserver
import app.notifications.NotificationsResultHandler
import app.notifications.NotificationItemClickHandler
import com.fentera.fitness.utils.ReadReceiver
import com.fentera.fitness.utils.SwipeCallback
import com.fentera.fitness.utils.NotificationDeleteHandler
import app.notifications.notificationSeenCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists notifications with swipe gestures, swipe refresh and paging. A read receiver is held from
 * onCreate to onDestroy. The list is reloaded from page 1 on a push event or when the connection
 * returns.
 */
@AndroidEntryPoint
class NotificationsFragment : HiltNotificationsFragmentBase() {

    lateinit var binding: FragmentBinding
    val viewModel: NotificationsViewModel by viewModels()
    var adapter: NotificationsAdapter? = null
    var isLoading = false
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Page index of the next load; reloadNotifications sets it back to 1.
     */
    var page = 1
    var isLastPage = false
    /** Whether the last page loaded had a next link (NotificationsResultHandler sets it). */
    var hasNextPage = false
    @Inject
    lateinit var fAConfig: AnalyticsTracker

    /**
     * With no attached context, the safe call yields null and the cast to NotificationManager
     * throws. The catch turns that into a logged no-op.
     */
    fun cancelNotification(id: Int) {
        try {
            val notificationManager = context
                ?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receiver which will be used to invoke an action
     * on the ui when a notification has been read.
     */
    val receiver = ReadReceiver(5, this@NotificationsFragment)
    /**
     * Empties the list and loads page 1. This needs the view to be built, because binding is
     * lateinit and the adapter is assigned in onViewCreated.
     */
    fun reloadNotifications() {
        // Reset page to first page
        page = 1
        // Clear existing notifications
        val trainingProgramAdapter = binding.rvNotifications.adapter as NotificationsAdapter
        trainingProgramAdapter.items.clear()
        (binding.rvNotifications.adapter as NotificationsAdapter).notifyDataSetChanged()
        // Now reload notifications
        viewModel.loadNotifications(page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.log("NotificationsFragment", "onCreate")

        // registering notification read action callback
        val intentFilter = IntentFilter("ACTION_NOTIFICATION_READ")
        // Registered here and unregistered in onDestroy, so the receiver spans the whole fragment
        // lifetime, including stretches with no view.
        ContextCompat.registerReceiver(requireContext(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtils.log("NotificationsFragment", "onCreateView")
        // Inflate view
        val view = layoutInflater.inflate(R.layout.fragment_notifications, null, false)
        // get all views by their id
        val clBody = view.findViewById<ConstraintLayout>(R.id.clBody)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.clBody)))
        val loadingView = view.findViewById<LoadingView>(R.id.loadingView)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.loadingView)))
        val progressBottom = view.findViewById<ProgressBar>(R.id.progressBottom)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progressBottom)))
        val rvNotifications = view.findViewById<RecyclerView>(R.id.rvNotifications)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rvNotifications)))
        // The layout root must be a FenteraSwipeRefreshLayout or this cast throws. It is passed
        // as both the root and the swipe refresh view.
        val swipeRefresh = view as FenteraSwipeRefreshLayout

        // create binding instance
        binding = FragmentBinding(
            swipeRefresh,
            clBody,
            loadingView,
            progressBottom,
            rvNotifications,
            swipeRefresh,
            18
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.log("NotificationsFragment", "onDestroy")
        // Pairs with the registration in onCreate; nothing is unregistered when no context is
        // attached.
        context?.unregisterReceiver(receiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.log("NotificationsFragment", "onDestroyView")
    }

    override fun onStart() {
        super.onStart()
        // Show/hide bottom menu as applicable
        hideBottomBar()
    }

    override fun onStop() {
        // Show/hide bottom menu as applicable
        super.onStop()
        showBottomBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.log("NotificationsFragment", "onViewCreated")
        // binding certain components
        binding.loadingView.setMainView(binding.clBody)

        /*
         | *******************************************************************
         | Observe all events related function callbacks for this fragment
         | ********************************************************************
         */

        viewModel.firstPageLoadingState.observe(viewLifecycleOwner,
            Observer(
                NotificationsStateObserver(
                    this,
                    0
                )
            ))
        // All state observers use viewLifecycleOwner, so they detach when the view is destroyed
        // and a recreated view does not collect duplicates.
        viewModel.refreshState.observe(viewLifecycleOwner,
            Observer(
                NotificationsStateObserver(
                    this,
                    1
                )
            ))
        viewModel.messageState.observe(viewLifecycleOwner,
            Observer(
                NotificationsStateObserver(
                    this,
                    2
                )
            ))
        viewModel.loadingState.observe(viewLifecycleOwner,
            Observer(
                NotificationsStateObserver(
                this,
                3
            )
            ))
        // Registered before the first loadNotifications call below, so the first result always has
        // an observer.
        viewModel.notificationsState.observe(viewLifecycleOwner,
            Observer(
                NotificationsResultHandler(this)
            ))

        // Setup toolbar
        val settings = SessionSettings(
            true,
            false,
            getString(R.string.notifications),
            false, false, false, false, false, false,
            "",
            null
        )
        setupToolbar(settings)

        //setup the recyclerView
        adapter = NotificationsAdapter(
            requireContext(),
            NotificationDeleteHandler(this, 2),
            NotificationItemClickHandler(this)
        )
        // reloadNotifications casts this adapter back, so it must be set before any reload.
        binding.rvNotifications.adapter = adapter

        /* Attaching touch helper to handle swipes on the notifications */
        val itemTouchHelper = ItemTouchHelper(SwipeCallback(this, requireContext()))
        // Swipe gestures on rows are routed to SwipeCallback.
        itemTouchHelper.attachToRecyclerView(binding.rvNotifications)

        //Handling on scroll listener
        binding.rvNotifications.addOnScrollListener(
            l_2(4, this)
        )

        // Call service to fetch notifications from the server
        viewModel.loadNotifications(1)

        // Swipe & Refresh view handler
        binding.swipeRefresh.setOnRefreshListener(CrashlyticsCallback(15, this))

        // Log analytics event
        fAConfig.logEvent("NOTIFICATION_LIST_SCREEN")
    }

    /**
     * A push notification that arrives while this fragment exists triggers a full reload from page
     * 1.
     */
    override fun onFcmNotificationEvent(fcmNotificationEvent: FcmNotificationEvent) {
        super.onFcmNotificationEvent(fcmNotificationEvent)
        reloadNotifications()
    }

    override fun onMarkAsSeenEvent(markAsSeenEvent: MarkAsSeenEvent) {
        super.onMarkAsSeenEvent(markAsSeenEvent)
        // The row is marked seen on the server, then redrawn; a failure is shown (refreshState).
        val item = adapter?.items?.find { (it as? NotificationsAdapterItem.UserNotificationItem)?.userNotification?.id == markAsSeenEvent.notificationId } as? NotificationsAdapterItem.UserNotificationItem ?: return
        viewModel.viewModelScope.launch {
            viewModel.notificationSeenCoroutine(item, { adapter?.apply { notifyItemChanged(items.indexOf(it)) } }, { viewModel.refreshState.postValue(it) })
        }
    }

    /**
     * This function will be called whenever the internet connection state changes.
     */
    override fun onInternetChanged(internetConnectionEvent: InternetConnectionEvent) {
        if (internetConnectionEvent.isConnected) {
            // Ready for the user view
            binding.swipeRefresh.isEnabled = true
            // Only an error screen is switched back; other states are left alone.
            if (binding.loadingView.status == LoadingStatus.ERROR) {
                // set loading status to success in order to show the results
                binding.loadingView.showSuccess(false)
            }

            // Given data will be loaded from first page
            // This will be useful in case, if internet disconnected in between
            // and then resumed back again while user was on any other index page.
            reloadNotifications()
        } else {
            // Not ready for the user view
            binding.swipeRefresh.isEnabled = false
            // Hides the list behind a no-network message; retry runs
            // NotificationActions.noNetwork.
            binding.loadingView.showError(
                getString(R.string.no_network_available),
                R.drawable.no_network_available,
                false, false, null
            ) { NotificationActions.noNetwork() }
        }
        // Base handling runs after this screen has updated its own views.
        super.onInternetChanged(internetConnectionEvent)
    }

}
