package com.fentera.fitness.ui.dashboard.devices.devicedetails.minedex

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.minedex.RedirectBackEvent
import app.support.refresh.delayedEventPost
import app.preferences.PreferenceUtils
import app.support.refresh.HiltMinedexTabFragment
import app.support.refresh.MinedexTabFragmentArgs
import app.support.refresh.periodicMinedexRefresh
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Body-scan tab (tablets): shows the QR code of the scan job passed as "minedexTabData" so the user
 * scans it with the phone. While the tab is open the saved QR's time is renewed every five minutes
 * (periodicMinedexRefresh), so the details screen keeps treating the job as current, and Home's
 * MinedexService follows the job. When the finished scan comes back (RedirectBackEvent, from the
 * scanning screen) the tab closes and the details screen is asked to offer the sizes.
 */
class MinedexTabFragment : HiltMinedexTabFragment() {

    val args: MinedexTabFragmentArgs by lazy { MinedexTabFragmentArgs.fromBundle(requireArguments()) }

    private val minedexTabViewModel: MinedexTabViewModel by viewModels()

    fun getViewModel(): MinedexTabViewModel = minedexTabViewModel

    private var refreshJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_minedex_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val qrCode = args.minedexTabData.base64String.substringAfter("base64,")
        if (qrCode.isNotEmpty()) {
            val bytes = Base64.decode(qrCode, Base64.DEFAULT)
            view.findViewById<ImageView>(R.id.ivQrCode)
                .setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        }
        resetScanTime()
        (activity as? HomeActivity)?.minedexService?.restartJob()
        refreshJob = viewLifecycleOwner.lifecycleScope.launch { periodicMinedexRefresh() }
    }

    override fun onDestroyView() {
        refreshJob?.cancel()
        super.onDestroyView()
    }

    /**
     * The scan finished while this tab was open (ScanningActivity over Home): back to the
     * device's details, which show the result a second later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedirectBack(event: RedirectBackEvent) {
        if (event.redirectBack) {
            val scope = requireActivity().lifecycleScope
            findNavController().popBackStack()
            scope.launch { delayedEventPost(event) }
        }
    }

    /** Renews the time of the saved QR when it belongs to this tab's job. */
    fun resetScanTime() {
        val saved = PreferenceUtils.getMinedexQr() ?: return
        if (saved.jobOrderID == args.minedexTabData.jobId) {
            saved.time = System.currentTimeMillis()
            PreferenceUtils.saveMinedexQr(saved)
        }
    }
}
