/*
 * Builds one announcement page per advertisement for a ViewPager. instantiateItem inflates a page
 * and shows either a Glide-loaded banner image or header and description text, then calls
 * bindTimer, which decides from the item's start date whether a countdown is shown. bindTimer must
 * run after the banner's visibility is set, because it reads that visibility to choose between a
 * timer overlaid on the image and a timer row under the text. Each countdown runnable is posted on
 * the shared main-thread handler and recorded in timers under its page view, so destroyItem can
 * cancel it when the page is discarded.
 */
package app.fitness.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import app.tasks.AnalyticsTracker
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.google.android.material.imageview.ShapeableImageView
import com.fentera.fitness.models.response.GetAnnouncementData
import com.fentera.fitness.ui.dashboard.HomeActivity
import com.fentera.skandikafitness.R

class AnnouncementPagerAdapter(
    context: HomeActivity,
    val items: ArrayList<GetAnnouncementData.Advertisement>,
    val analytics: AnalyticsTracker
) : PagerAdapter() {

    /**
     * Kept as a plain Context for Glide, string lookups and resource lookups throughout the
     * adapter.
     */
    val context: Context = context

    val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * One main-looper handler shared by all pages, so every posted timer runnable runs on the UI
     * thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * Keyed by page root view; binding a timer again on the same view replaces the earlier entry
     * rather than adding a second one.
     */
    private val timers = HashMap<View, Runnable>()

    @JvmField var listener: AnnouncementListener? = null

    override fun getCount(): Int = items.size

    /**
     * Pages are matched by equality with the inflated root, and the cast throws if the object is
     * not a ConstraintLayout, so the page layout's root must be one.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean =
        view == `object` as ConstraintLayout

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Inflated with attachToRoot false because the view is added to the container explicitly
        // just before it is returned.
        val view = inflater.inflate(R.layout.viewpager_announcement_layout, container, false)

        val txtHeader = view.findViewById<TextView>(R.id.txtAnnouncementHeader)
        val txtDesc = view.findViewById<TextView>(R.id.txtAnnouncementDesc)
        val imgDisconnectArrow = view.findViewById<AppCompatImageView>(R.id.imgDisconnectArrow)
        val clTextView = view.findViewById<ConstraintLayout>(R.id.clTextView)

        val ivAnnouncementBanner = view.findViewById<ShapeableImageView>(R.id.ivAnnouncementBanner)
        val progress = view.findViewById<ProgressBar>(R.id.progressBar)

        // Logged each time a page is instantiated, so a page that was destroyed and then swiped
        // back into view logs another impression.
        analytics.logEvent("ANNOUNCEMENT_IMPRESSION_SHARE")

        val item = items[position]

        // show image with progress
        if (!item.content?.image.isNullOrEmpty()) {

            // A non-empty image URL selects banner mode; null content or an empty image string
            // falls through to text mode.
            clTextView.visibility = View.GONE
            ivAnnouncementBanner.visibility = View.VISIBLE
            progress.visibility = View.VISIBLE


            Glide.with(context)
                .load(item.content?.image)
                .placeholder(R.drawable.ic_device_place_holder)
                .listener(ImageLoadListener(0, progress) as RequestListener<Drawable>)
                .into(ivAnnouncementBanner)
        } else {

            clTextView.visibility = View.VISIBLE
            ivAnnouncementBanner.visibility = View.GONE

            txtHeader.text = item.title
            txtDesc.text = item.description
        }


        // The listener is given the adapter, the item and its position.
        view.setOnClickListener(ItemClickListener(this, item, position, 2))

        // Must come after the banner or text choice above, since bindTimer branches on the
        // banner's visibility.
        bindTimer(item, view, ivAnnouncementBanner)

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // remove returns the stored runnable so pending posts can be cancelled; pages that never
        // got a timer return null and nothing is cancelled.
        timers.remove(`object`)?.let { handler.removeCallbacks(it) }
        container.removeView(`object` as ConstraintLayout)
    }

    // --------------------------------------------------------------
    // Timer logic
    // --------------------------------------------------------------

    fun bindTimer(item: GetAnnouncementData.Advertisement, view: View,
                  ivAnnouncementBanner: ShapeableImageView
    ) {
        val cvTimerViewImg = view.findViewById<ConstraintLayout>(R.id.cvTimerViewImg)
        val ivBgView = view.findViewById<ImageView>(R.id.ivBgView)
        val txtAnnouncementTimerDataImg = view.findViewById<TextView>(R.id.txtAnnouncementTimerDataImg)

        val llTimerView = view.findViewById<ConstraintLayout>(R.id.llTimerView)
        val txtTimerData = view.findViewById<TextView>(R.id.txtAnnouncementTimerData)
        val txtTimer = view.findViewById<TextView>(R.id.txtAnnouncementTimer)
        val txtDesc = view.findViewById<TextView>(R.id.txtAnnouncementDesc)

        val startDateStr = item.start_date

        /* ---------------- Show text data, hide timer ---------------- */
        fun showTextData() {
            // Without a timer the description may use up to five lines, and every timer view is
            // hidden.
            txtDesc.maxLines = 5
            cvTimerViewImg.visibility = View.GONE
            llTimerView.visibility = View.GONE
            ivBgView.visibility = View.GONE
        }

        /* ---------------- No start date → text only ---------------- */
        if (startDateStr.isNullOrEmpty()) {
            // A null or empty start date means no countdown, so the page stays text only.
            showTextData()
            return
        }

        // The parsed value is compared against System.currentTimeMillis, so it is treated as epoch
        // milliseconds.
        val millis = AppUtils.parseIsoSeconds(startDateStr)

        // Only a start time strictly in the future gets a countdown; a time equal to now or in the
        // past shows the plain text layout.
        if (millis > System.currentTimeMillis()) {

            // Banner pages show the timer overlaid on the image; text pages show the separate
            // timer row instead.
            if (ivAnnouncementBanner.visibility == View.VISIBLE) {
                llTimerView.visibility = View.GONE
                cvTimerViewImg.visibility = View.VISIBLE
                ivBgView.visibility = View.VISIBLE
                // The also block stores the runnable in timers before post is called, so
                // destroyItem can always find it.
                handler.post(AdvertisementUpdater(item, txtAnnouncementTimerDataImg, this, view, ivAnnouncementBanner).also { timers[view] = it })
            } else {
                llTimerView.visibility = View.VISIBLE
                cvTimerViewImg.visibility = View.GONE

                ivBgView.visibility = View.GONE
                txtTimerData.visibility = View.VISIBLE

                txtTimer.visibility = View.VISIBLE
                txtTimer.text = context.getString(R.string.active_on)

                llTimerView.background = ContextCompat.getDrawable(context, R.drawable.ic_active_timer_bg)

                // getDimension returns pixels as a float, and toInt truncates the fraction.
                val padStart = context.resources.getDimension(R.dimen._10sdp).toInt()
                val padTop = context.resources.getDimension(R.dimen._5sdp).toInt()
                val padEnd = context.resources.getDimension(R.dimen._25sdp).toInt()
                val padBottom = context.resources.getDimension(R.dimen._5sdp).toInt()

                llTimerView.setPadding(padStart, padTop, padEnd, padBottom)

                txtTimer.setTextColor(context.getColor(R.color.title_text_color))
                txtTimerData.setTextColor(context.getColor(R.color.title_text_color))
                handler.post(AdvertisementCountdown(item, txtTimerData, this, view, ivAnnouncementBanner).also { timers[view] = it })
            }
        }
        else {
            // A past start date hides the timer views the same way as a missing date.
            showTextData()
        }
    }

}
