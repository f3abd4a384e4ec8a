/*
 * Shows a searchable, filterable list of compatible devices and loads further pages as the user
 * scrolls to the bottom. Every load goes through the view model's applyFilter with its shared
 * filter and a page number, and results come back through LiveData observers to
 * BeldeVioStateHandler. Search text waits 300 ms on a main-thread Handler, is stored in
 * filter.deviceQuery and restarts the list from page 1, as swipe refresh does. A network callback
 * reloads page 1 when a connection appears; onDestroyView unregisters it, restores the soft input
 * mode and drops any waiting search. The scroll listener and the handlers share loadMode,
 * isLoadingMore, page and hasNextPage.
 */
package com.fentera.fitness.ui.dashboard.devices.beldevio

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentera.skandikafitness.R
import com.fentera.skandikafitness.databinding.FragmentBeldeVioBinding
import app.fitness.adapters.DeviceListAdapter
import app.tasks.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import app.beldevio.BeldeVioAction
import app.beldevio.BeldeVioFragmentBase
import app.beldevio.BeldeVioStateHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.isNetworkAvailable
import settings.SessionSettings

@AndroidEntryPoint
class BeldeVioFragment : BeldeVioFragmentBase() {

    val viewModel: BeldeVioViewModel by viewModels()
    lateinit var binding: FragmentBeldeVioBinding

    private var savedSoftInputMode: Int? = null

    @Inject
    lateinit var fAConfig: AnalyticsTracker

    /**
     * Clearing the adapter first makes the fetched page replace the list instead of adding to it,
     * and the current filter is kept, including any search query.
     */
    fun resetAndLoad(page: Int) {
        adapter.items.clear()
        viewModel.applyFilter(viewModel.filter, page)
    }


    companion object {
        /**
         * Swipe refresh stores this value in loadMode, and the scroll listener pages only when
         * loadMode is 1, so after a refresh scroll paging stays off until loadMode is set back to
         * 1.
         */
        const val START_PAGE = 0
    }

    /** The page of the list the next load asks for; the result handler advances it. */
    @JvmField
    var page = 1

    /** Whether the last loaded page said another one follows. */
    @JvmField
    var hasNextPage = false

    /** Loads the list afresh from the given page (resetAndLoad), as the filter and first-load handlers call it. */
    fun loadDevices(page: Int) = resetAndLoad(page)

    lateinit var adapter: DeviceListAdapter

    private lateinit var connectivityManager: ConnectivityManager

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's mode is saved before it is switched to adjust-pan so that onDestroyView
        // can restore it. It stays null when there is no activity or window.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callback is only created here. It is registered at the end of onViewCreated.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Callbacks arrive off the main thread
                mainHandler.post { resetAndLoad(1) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBeldeVioBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        // Removing the waiting search stops it from running after the view and its binding are
        // gone.
        searchRunnable?.let { mainHandler.removeCallbacks(it) }
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }


    override fun onPause() {
        super.onPause()
        com.bumptech.glide.d_2.G(binding.edSearch)
        binding.edSearch.clearFocus()
    }

    override fun onStart() {
        super.onStart()
        getBottomBar()
    }

    override fun onResume() {
        super.onResume()
        onHidden()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fAConfig.logEvent("COMPATIBLE_DEVICE_LIST_SCREEN")
        binding.loadingView.setMainView(binding.clBody)
        setupToolbar(
            SessionSettings(
                true,
                false,
                getString(R.string.compatible_devices),
                false,
                false,
                false,
                false,
                false,
                false,
                "",
                null
            )
        )

        // Returning false leaves each touch unconsumed, so the field still handles it as usual.
        binding.edSearch.setOnTouchListener { _, _ ->
            false
        }

        // The three targets share BeldeVioAction, and the numbers 0, 1 and 2 tell the actions
        // apart. The clear icon sets empty text, which goes through the text watcher: the icon
        // hides and a reload with an empty query runs 300 ms later.
        com.bumptech.glide.d_2.l(binding.btnFilter, BeldeVioAction(this, 0))
        com.bumptech.glide.d_2.l(binding.imgSearch, BeldeVioAction(this, 1))
        com.bumptech.glide.d_2.l(binding.flClickAble, BeldeVioAction(this, 2))
        com.bumptech.glide.d_2.l(binding.imgClearText) { binding.edSearch.setText("") }

        val model = viewModel
        // Filter data loads on the IO dispatcher in the view model's scope, apart from the view's
        // lifecycle.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadFilterData()
        }
        viewModel.devicesLiveData.observe(viewLifecycleOwner) { BeldeVioStateHandler(this, 2).h(it) }
        // isLoadingMore is updated before the handler runs, so the scroll listener reads the new
        // value on its next call.
        viewModel.isRetrying.observe(viewLifecycleOwner) { isLoadingMore = it; BeldeVioStateHandler(this, 0).h(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { BeldeVioStateHandler(this, 1).h(it) }


        adapter = DeviceListAdapter(requireContext())
        binding.rvBeldeVio.adapter = adapter
        binding.rvBeldeVio.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Paging is considered only at the bottom of the list, with no page load in
                // flight, and while loadMode is 1.
                if (binding.rvBeldeVio.canScrollVertically(1)) return
                if (isLoadingMore) return
                if (loadMode != 1) return

                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val visible = lm.findLastVisibleItemPosition()
                val total = adapter.itemCount
                val threshold = 1

                // Paging stays off with an empty list or once the last page is loaded (the result
                // handler advances page while the answer names a next one).
                if (total == 0 || !hasNextPage) return

                // With total 20, visible 19 gives 20-19=1, which is at most 1, and 19 is at least
                // 19, so the next page is requested. Visible 18 gives 2, so nothing happens.
                if (total - visible <= threshold && visible >= total - 1) {
                    // The flag is set before the request, so later onScrolled calls in the same
                    // fling return early.
                    isLoadingMore = true
                    binding.progressBottom.isVisible = true
                    // The current value of page is requested, not page+1.
                    viewModel.applyFilter(
                        viewModel.filter,
                        page
                    )
                }
            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            // Setting loadMode to 0 turns scroll paging off while the refresh loads.
            loadMode = START_PAGE

            // The list loads afresh from page 1, as the first load does.
            page = 1
            resetAndLoad(page)

        }

        binding.edSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit drops the search still waiting and schedules a new one 300 ms later.
                searchRunnable?.let { mainHandler.removeCallbacks(it) }

                // The clear icon shows only while the field holds text.
                binding.imgClearText.isVisible = s.isNullOrEmpty().not()
                searchRunnable = Runnable {
                    // Null text becomes an empty string, and surrounding spaces are dropped before
                    // the query is stored.
                    val query = s?.toString().orEmpty().trim()

                    // The query stays in the filter, so later pages and a category keep it; the
                    // list starts again from page 1.
                    viewModel.filter.deviceQuery = query
                    page = 1
                    resetAndLoad(page)
                }

                // The !! cannot fail, because searchRunnable was assigned just above on this same
                // thread.
                mainHandler.postDelayed(searchRunnable!!, debounceDelayMs)
            }
        })


        // Without a connection the network callback never fires, so load right away
        if (activity?.let { isNetworkAvailable(it) } != true) {
            // When a matching network is already up, registering the callback delivers onAvailable
            // for it, and that makes the first load.
            viewModel.applyFilter(viewModel.filter, 1)
        }


        // The internet capability is required, and the two transport types match a network on
        // either Wi-Fi or cellular.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        connectivityManager.registerNetworkCallback(request, networkCallback)
    }


    /**
     * 1 lets the scroll listener load further pages, and swipe refresh sets it to START_PAGE.
     */
    var loadMode = 1

    /**
     * True while a page load is in flight. The scroll listener sets it before requesting, and the
     * isRetrying observer overwrites it.
     */
    private var isLoadingMore = false

    /**
     * Bound to the main looper, so both network callbacks and search runnables run on the UI
     * thread, where views may be touched.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The search still waiting to run, kept so that the next edit or onDestroyView can cancel it.
     */
    private var searchRunnable: Runnable? = null

    private val debounceDelayMs: Long = 300

}
