package com.fentera.fitness.ui.dashboard.home.notifications

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.agerange.ActivityInjector
import app.data.migration.CallbackLambda
import app.databinding.ScreenBinding
import app.databinding.ToolbarBinding
import app.fitness.adapters.ImageLoadListener
import app.listeners.ClickDispatcher
import app.notifications.EndDateCountdown
import app.notifications.StartDateTicker
import app.notifications.announcementDetailsLoadCoroutine
import app.notifications.openAdvertisement
import app.tasks.AnalyticsTracker
import app.ui.endicon.EndIconClickListener
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.fentera.fitness.models.response.GetAnnouncementData
import com.fentera.skandikafitness.R
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.launch

/**
 * One announcement (extra "announcementData", a GetAnnouncementData.Advertisement), opened from
 * the home carousel or the notification list: a countdown until it starts, then its banner, texts
 * and link with a countdown until it ends. Opening it marks it seen on the backend. Injected as
 * id 14.
 */
class AnnouncementDetailsActivity : ActivityInjector(14) {

    lateinit var binding: ScreenBinding
    lateinit var analyticsTracker: AnalyticsTracker

    /** Runs the countdown tickers on the main thread. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    val viewModel: AnnouncementDetailsViewModel by viewModels()

    val fAConfig: AnalyticsTracker
        get() = analyticsTracker

    override fun getRootView(): View? = null

    override fun initialize() {
        val rootView = layoutInflater.inflate(R.layout.activity_announcement_details, null, false)
        binding = bind(rootView)
        setContentView(rootView)
        val toolbar = binding.toolbar
        toolbar.backButton.visibility = View.VISIBLE
        toolbar.backButton.setOnClickListener(EndIconClickListener(7, this))
        (toolbar.toolbarTitle as TextView).text = getString(R.string.lbl_announcement_details)
        // A 404 on marking it seen posts the unpublished message (CallbackLambda 11 shows it).
        val message = CallbackLambda(11, this)
        viewModel.liveData.observe(this, Observer<Any?> { message.invoke(it) })
        val advertisement = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("announcementData", GetAnnouncementData.Advertisement::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("announcementData")
        }
        if (advertisement != null) {
            openDetails(advertisement, this)
        }
    }

    private fun bind(rootView: View): ScreenBinding {
        return ScreenBinding(
            rootView as ConstraintLayout,
            rootView.findViewById<AppCompatButton>(R.id.btnRedirect),
            rootView.findViewById<ConstraintLayout>(R.id.clContent),
            rootView.findViewById<FrameLayout>(R.id.flBanner),
            rootView.findViewById<ShapeableImageView>(R.id.ivAnnouncementBanner),
            rootView.findViewById<ImageView>(R.id.ivTimer),
            rootView.findViewById<ConstraintLayout>(R.id.clTimer),
            rootView.findViewById<ProgressBar>(R.id.progressBar),
            ToolbarBinding.bind(rootView.findViewById(R.id.topToolbar)),
            rootView.findViewById<TextView>(R.id.txtTitle),
            rootView.findViewById<TextView>(R.id.txtDescription),
            rootView.findViewById<TextView>(R.id.txtMessage),
            rootView.findViewById<TextView>(R.id.txtStartTimer),
            rootView.findViewById<TextView>(R.id.txtEndTimer)
        )
    }

    /** Shows the announcement: banner, texts, link, and the countdown until it ends. */
    fun showAdvertisement(advertisement: GetAnnouncementData.Advertisement) {
        val content = advertisement.content
        binding.titleLabel.text = content?.title ?: advertisement.title
        binding.subtitleLabel.text = content?.description ?: advertisement.description
        binding.valueLabel.text = content?.message
        binding.progress.visibility = View.VISIBLE
        // ImageLoadListener (kind 3) hides the progress once the banner loaded or failed.
        @Suppress("UNCHECKED_CAST")
        val imageListener = ImageLoadListener(3, this) as RequestListener<Drawable>
        Glide.with(this).load(content?.image).listener(imageListener).into(binding.avatar)
        val redirectUrl = content?.redirect_url
        binding.actionButton.visibility = if (redirectUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.actionButton.setOnClickListener(ClickDispatcher(this, 9, advertisement))
        val endDate = advertisement.end_date
        if (!endDate.isNullOrEmpty() && AppUtils.parseIsoSeconds(endDate) > System.currentTimeMillis()) {
            binding.panel.visibility = View.VISIBLE
            handler.post(EndDateCountdown(advertisement, this))
        } else {
            binding.panel.visibility = View.GONE
        }
        // The notification it came with, or the announcement itself, is marked seen.
        val seenId = advertisement.notification ?: advertisement.id ?: 0
        viewModel.viewModelScope.launch { viewModel.announcementDetailsLoadCoroutine(seenId) }
    }

    /** The end date passed while the screen was open. */
    fun onCountdownEnded() {
        binding.statusLabel.text = getString(R.string.announcement_ended)
        binding.actionButton.visibility = View.GONE
    }

    /** The toolbar's back button. */
    fun handleActionClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Before its start date only the countdown shows (StartDateTicker shows the announcement
         * when it starts); afterwards it shows at once, once the screen is resumed.
         */
        @JvmStatic
        fun openDetails(advertisement: GetAnnouncementData.Advertisement, activity: AnnouncementDetailsActivity) {
            val startDate = advertisement.start_date
            if (!startDate.isNullOrEmpty() && AppUtils.parseIsoSeconds(startDate) > System.currentTimeMillis()) {
                activity.binding.panel.visibility = View.VISIBLE
                activity.handler.post(StartDateTicker(advertisement, activity))
            } else {
                activity.lifecycleScope.launch { activity.openAdvertisement(advertisement) }
            }
        }

        @JvmStatic
        fun showAdvertisement(advertisement: GetAnnouncementData.Advertisement, activity: AnnouncementDetailsActivity) {
            activity.showAdvertisement(advertisement)
        }
    }
}
