package com.fentera.fitness.ui.dashboard.home.myactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import com.bumptech.glide.d_2
import com.fentera.fitness.models.events.InternetConnectionEvent
import com.fentera.fitness.models.other.TrainingProgramFilter
import app.fitness.adapters.TrainingProgramAdapter2 as TrainingProgramAdapter
import dashboard.myactivity.ActivitiesResponseHandler
import com.fentera.fitness.utils.LoadingView
import com.fentera.fitness.utils.FenteraSwipeRefreshLayout
import com.fentera.skandikafitness.R
import dashboard.myactivity.HiltMyActivityFragment
import app.ui.FilterListener as InternetAware
import dashboard.myactivity.LoadingStateObserver
import com.fentera.fitness.ui.dashboard.home.myactivity.FilterClickHandler
import app.crashlytics.CrashlyticsCallback
import settings.SessionSettings
import app.tasks.LoadingStatus
import app.tasks.AnalyticsTracker
import com.fentera.fitness.utils.LoadingViewBinding
import com.fentera.fitness.utils.ErrorObservers
import com.fentera.fitness.utils.RetryActions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists the user's activities with a filter button, swipe refresh and connectivity handling. Every
 * filter change and every regained connection restarts loading from page 1 with an emptied list.
 */
@AndroidEntryPoint
class MyActivityFragment : HiltMyActivityFragment(),
    InternetAware {

    lateinit var binding: LoadingViewBinding
    @JvmField var adapter: TrainingProgramAdapter? = null
    val viewModel: MyActivityViewModel by viewModels()
    var isLoading = false
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * Page index of the next load. It starts at 1, and applyFilter and resetFilter set it back to
     * 1 before they reload.
     */
    @JvmField var page = 1
    var isLastPage = false
    /** Whether the last page loaded had a next link (ActivitiesResponseHandler sets it). */
    @JvmField var hasMore = false
    @Inject
    lateinit var fAConfig: AnalyticsTracker

    /**
     * This function will be used to apply the filter on activities
     */
    fun applyFilter(filter: TrainingProgramFilter) {
        // Analytics event
        fAConfig.logEvent("ACTIVITIES_FILTER_APPLIED")
        // Reset page to first page
        page = 1
        // Clear existing activities
        val trainingProgramAdapter = binding.rvZenraRex.adapter as TrainingProgramAdapter
        // Requires onCreateView to have run, because binding is lateinit and the adapter is
        // assigned there. Emptying the list before the reload keeps rows loaded under the previous
        // filter from staying next to the new page 1.
        trainingProgramAdapter.items.clear()
        (binding.rvZenraRex.adapter as TrainingProgramAdapter).notifyDataSetChanged()
        // Now reload activities with given filter
        viewModel.filter = filter
        // The filter is stored on the view model as well as passed in, so anything that reads
        // viewModel.filter afterwards sees the one now in effect.
        viewModel.loadActivities(filter, page)
    }

    /** Pull-to-refresh: the activities load again from page 1 under the filter in effect. */
    fun reloadActivities() {
        page = 1
        val trainingProgramAdapter = binding.rvZenraRex.adapter as TrainingProgramAdapter
        trainingProgramAdapter.items.clear()
        trainingProgramAdapter.notifyDataSetChanged()
        viewModel.loadActivities(viewModel.filter, page)
    }

    /**
     * This function will be used to reset any applied filter
     */
    fun resetFilter() {
        // Reset page to first page
        page = 1
        // Clear existing activities
        val trainingProgramAdapter = binding.rvZenraRex.adapter as TrainingProgramAdapter
        trainingProgramAdapter.items.clear()
        (binding.rvZenraRex.adapter as TrainingProgramAdapter).notifyDataSetChanged()
        // Now reload without any filter
        viewModel.filter = TrainingProgramFilter()
        // Uses the page-only overload, while viewModel.filter holds an empty
        // TrainingProgramFilter.
        viewModel.loadActivities(page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate view
        val view = layoutInflater.inflate(R.layout.fragment_my_activity, null, false)
        // get all views by their id
        val btnFilter = view.findViewById<ImageView>(R.id.btnFilter)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnFilter)))
        // Each required view lookup fails at once with its resource name in the message, rather
        // than causing a null dereference later.
        val clBody = view.findViewById<ConstraintLayout>(R.id.clBody)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.clBody)))
        val glEnd = view.findViewById<Guideline>(R.id.glEnd)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.glEnd)))
        val glStart = view.findViewById<Guideline>(R.id.glStart)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.glStart)))
        val loadingView = view.findViewById<LoadingView>(R.id.loadingView)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.loadingView)))
        val progressBottom = view.findViewById<ProgressBar>(R.id.progressBottom)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progressBottom)))
        val rvZenraRex = view.findViewById<RecyclerView>(R.id.rvZenraRex)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rvZenraRex)))
        // The layout root must be a FenteraSwipeRefreshLayout or this cast throws. It serves as
        // both the binding root and the swipe refresh view.
        val swipeRefresh = view as FenteraSwipeRefreshLayout

        // create binding instance
        binding = LoadingViewBinding(swipeRefresh, btnFilter, clBody, glEnd, glStart, loadingView, progressBottom, rvZenraRex, swipeRefresh)
        // binding certain components
        binding.loadingView.setMainView(binding.clBody)
        // Call service to fetch activities from the server
        viewModel.loadActivities(page)

        /*
         | *******************************************************************
         | Observe all events related function callbacks for this fragment
         | ********************************************************************
         */
        viewModel.loadingState.observe(viewLifecycleOwner, Observer(LoadingStateObserver(this, 0)))
        // These observers are registered after the first load request. LiveData still hands its
        // latest value to an observer once it becomes active, so an early result is not lost. They
        // are bound to viewLifecycleOwner, so they detach with the view.
        viewModel.refreshState.observe(viewLifecycleOwner, Observer(LoadingStateObserver(this, 1)))
        viewModel.errorState.observe(viewLifecycleOwner, Observer(ErrorObservers.myActivityErrors))
        viewModel.messageState.observe(viewLifecycleOwner, Observer(ActivitiesResponseHandler(this)))
        // Setup toolbar
        val settings = SessionSettings(
            true,
            false,
            getString(R.string.my_activities),
            false, false, false, false, false, false,
            "",
            null
        )
        setupToolbar(settings)

        // handle filter button click
        d_2.l(binding.btnFilter, FilterClickHandler(this, 0))

        //setup the recyclerView
        adapter = TrainingProgramAdapter(requireContext(), LoadingStateObserver(this, 2))
        // applyFilter and resetFilter cast this adapter back, so it must be assigned before either
        // of them runs.
        binding.rvZenraRex.adapter = adapter
        //listen to scroll events of the recycler view
        binding.rvZenraRex.addOnScrollListener(
            l_2(3, this)
        )

        // Swipe & Refresh view handler
        binding.swipeRefresh.setOnRefreshListener { reloadActivities() }
        return binding.root
    }

    /**
     * The bottom bar is hidden from onStart to onStop, which means only while this screen is
     * visible.
     */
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

    override fun onInternetChanged(internetConnectionEvent: InternetConnectionEvent) {
        if (internetConnectionEvent.isConnected) {
            // Ready for the user view
            binding.swipeRefresh.isEnabled = true
            // Only an error screen is switched back; a loading or success state is left as it is.
            if (binding.loadingView.status == LoadingStatus.ERROR) {
                // set loading status to success in order to show the results
                binding.loadingView.showSuccess(false)
            }

            // Given data will be loaded from first page
            // This will be useful in case, if internet disconnected in between
            // and then resumed back again while user was on any other index page.
            resetFilter()
            if (page != 1 && !viewModel.filter.isFilterClear())
                binding.btnFilter.visibility = View.VISIBLE
        } else {
            // Not ready for the user view
            binding.swipeRefresh.isEnabled = false
            binding.btnFilter.visibility = View.GONE
            // Hides the list behind a no-network message; retry runs
            // RetryActions.myActivityNoNetwork.
            binding.loadingView.showError(
                getString(R.string.no_network_available),
                R.drawable.no_network_available,
                false, false, null
            ) { RetryActions.myActivityNoNetwork() }
            binding.btnFilter.visibility = View.GONE
        }
        // Base handling runs after this screen has updated its own views.
        super.onInternetChanged(internetConnectionEvent)
    }
}
