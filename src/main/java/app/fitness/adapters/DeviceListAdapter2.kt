/*
 * One RecyclerView adapter serving three kinds of list, selected by which secondary constructor is
 * used: mode 0 for BleDevice rows, mode 1 for TrainingAdapterItem session cards, and mode 2 for
 * ConnectedDevice rows. The private viewType fixed at construction drives both onCreateViewHolder
 * and onBindViewHolder, so every row in one adapter uses the same holder type, and an item of the
 * wrong class fails with ClassCastException at bind time. listener is typed Any? so it can hold a
 * lambda, a ConnectedDeviceListener or a HomeStateCallback. View holders are assembled by hand
 * through requireView, which throws with the resource name of any child the layout lacks.
 */
package app.fitness.adapters

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeviceItemBinding
import app.connecteddevices.DeviceSelectionLambda
import app.connecteddevices.ConnectedDeviceListener
import app.connecteddevices.DeviceViewHolder
import app.extensions.setSafeOnClickListener
import app.helpers.ViewModelStoreHelper
import app.ui.home.HomeStateCallback
import app.ui.toggle.ThumbToggleListener
import app.databinding.VariantBinding
import camera.DevicePicker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.google.android.material.card.MaterialCardView
import com.fentera.fitness.models.other.ConnectedDevice
import com.fentera.fitness.models.other.TrainingAdapterItem
import com.fentera.fitness.models.response.BleDevice
import com.fentera.skandikafitness.R

/**
 * The primary constructor is private, so the mode number and the item type are always paired by
 * one of the secondary constructors below.
 */
open class DeviceListAdapter2 private constructor(
    val viewType: Int,
    @JvmField val context: Context,
    @JvmField val items: List<Any>,
    @JvmField val listener: Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mode 0: BleDevice list with a three-argument lambda as the listener.
     */
    constructor(
        context: Context,
        bleDeviceDeviceList: ArrayList<BleDevice>,
        listener: ((Any?, Any?, Any?) -> Any?)?
    ) : this(0, context, bleDeviceDeviceList, listener)

    /**
     * Mode 2: ConnectedDevice list with its listener interface.
     */
    constructor(
        context: Context,
        bleDeviceList: ArrayList<ConnectedDevice>,
        listener: ConnectedDeviceListener?
    ) : this(2, context, bleDeviceList, listener)

    /**
     * Mode 1: training sessions, with the click lambda stored in listener.
     */
    constructor(
        context: Context,
        list: List<TrainingAdapterItem>,
        onItemClick: (Any) -> Unit
    ) : this(1, context, list, onItemClick)

    /**
     * Also mode 1, but starting from a new empty list, so the adapter begins with zero rows.
     */
    constructor(context: Context, listener: HomeStateCallback) : this(1, context, ArrayList<Any>(),
        listener
    )

    /**
     * Every mode returns the list size; the mode only matters when creating and binding holders.
     */
    final override fun getItemCount(): Int = when (viewType) {
        0 -> items.size
        1 -> items.size
        2 -> items.size
        else -> items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            // Mode 0 delegates to the open bindDeviceItem so that a subclass can change device-row
            // binding.
            0 -> bindDeviceItem(holder as ConstraintViewHolder, position)
            1 -> {
                val holder1 = holder as TrainingProgramViewHolder
                val trainingItem = items.get(position) as TrainingAdapterItem
                // Health-data entries show the health icon and a fixed local drawable instead of
                // the item's remote image.
                val isHealthData = trainingItem.type != null && trainingItem.type == "google_fit_health_data"
                if (isHealthData) {
                    holder1.healthIcon.visibility = View.VISIBLE
                    context.let { ctx ->
                        val drawable = ctx.getDrawable(R.drawable.basic_training_program)
                        // getDimension truncated with toInt here, while the other branch uses
                        // getDimensionPixelSize, which rounds; the two sizes can differ by one
                        // pixel.
                        val imageSize = ctx.resources.getDimension(R.dimen._35sdp).toInt()
                        val glideRequestBuilder = Glide.with(ctx).load(drawable).override(imageSize, imageSize).placeholder(ViewModelStoreHelper.placeholderFor(ctx))
                        glideRequestBuilder.into(holder1.imageView)
                    }
                } else {
                    holder1.healthIcon.visibility = View.GONE
                    context.let { ctx ->
                        val imageUrl = trainingItem.image
                        val imageSize = ctx.resources.getDimensionPixelSize(R.dimen._35sdp)
                        Glide.with(ctx).load(imageUrl).override(imageSize, imageSize).placeholder(ViewModelStoreHelper.placeholderFor(ctx)).addListener(ImageLoadListener(1, holder1) as RequestListener<Drawable>).into(holder1.imageView)
                    }
                }
                // The card click listener receives the holder, this adapter, the item and the
                // value 2.
                holder1.card.setOnClickListener(ThumbToggleListener(holder1, this@DeviceListAdapter2, trainingItem, 2))

                val programName = trainingItem.programName
                // A null or empty program name is shown as "N/A"; the other text fields are
                // assigned as they are, including null.
                val titleText = if (programName.isNullOrEmpty()) "N/A" else programName

                holder1.titleText.text = titleText
                holder1.distanceText.text = trainingItem.totalDistance
                holder1.durationText.text = trainingItem.trainingDuration
                holder1.kcalText.text = trainingItem.avgCalories
                holder1.dateText.text = trainingItem.trainingDate
                holder1.timeText.text = trainingItem.trainingTime
            }
            else -> {
                // The else branch handles mode 2, the only other mode any constructor sets.
                val holder1 = holder as DeviceViewHolder
                val device = items.get(position) as ConnectedDevice
                holder1.binding.run {
                    titleText.text = device.displayName
                    addressText.text = device.deviceAddress
                    // Mode 2 rows always hide their progress bar; they have no loading state.
                    progressBar.visibility = View.GONE
                    card.setOnClickListener(ItemClickListener2(position, 1, this@DeviceListAdapter2))
                    this@DeviceListAdapter2.context.let { ctx ->
                        Glide.with(ctx).load(device.deviceImage).placeholder(
                            ContextCompat.getDrawable(ctx,
                                R.drawable.ic_device_place_holder)).into(icon)
                    }
                }
            }
        }
    }

    /**
     * Switches on the adapter's own mode, not on the viewType argument; getItemViewType is not
     * overridden, so that argument carries no information here.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_device_list, parent, false)
                // Mode 0 rows are wrapped in a hand-built binding; the root cast requires
                // item_device_list to have a ConstraintLayout root.
                val b = DeviceItemBinding(
                    clItemRoot = requireView<MaterialCardView>(view, R.id.clItemRoot),
                    flDisable = requireView<FrameLayout>(view, R.id.flDisable),
                    connectedIcon = requireView<AppCompatImageView>(view, R.id.ivConnected),
                    deviceImage = requireView<AppCompatImageView>(view, R.id.ivDevice),
                    moreIcon = requireView<AppCompatImageView>(view, R.id.ivMore),
                    loadingBar = requireView<ProgressBar>(view, R.id.progressBar),
                    subtitle = requireView<AppCompatTextView>(view, R.id.tvLbItemSubTitle),
                    title = requireView<AppCompatTextView>(view, R.id.tvLbItemTitle),
                    offlineText = requireView<AppCompatTextView>(view, R.id.tvOffline),
                    moreView = requireView<View>(view, R.id.vMore),
                    root = view as ConstraintLayout,
                    variant = 1)
                ConstraintViewHolder(b)
            }
            1 -> {
                // Mode 1 inflates from the parent's context, while the other modes use the
                // adapter's context.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_session_layout, parent, false)
                // The layout root must be a CardView; it is passed as both root and cardRoot.
                val cardView = view as CardView
                val binding = VariantBinding(
                    root = cardView,
                    cardRoot = cardView,
                    centerLine = requireView<View>(view, R.id.centerLine),
                    calendarIcon = requireView<AppCompatImageView>(view, R.id.imgCalender),
                    clockIcon = requireView<AppCompatImageView>(view, R.id.imgClock),
                    distanceIcon = requireView<AppCompatImageView>(view, R.id.imgDistance),
                    imgKcal = requireView<AppCompatImageView>(view, R.id.imgKcal),
                    imageView = requireView<AppCompatImageView>(view, R.id.imgTrainingProgram),
                    healthIcon = requireView<AppCompatImageView>(view, R.id.ivHealthIcon),
                    dateLayout = requireView<LinearLayoutCompat>(view, R.id.llDateView),
                    trainingProgramCard = requireView<CardView>(view, R.id.rlTrainingProgram),
                    dateText = requireView<TextView>(view, R.id.tvDate),
                    timeText = requireView<TextView>(view, R.id.tvTime),
                    kcalLabel = requireView<TextView>(view, R.id.txtLblKcal),
                    distanceLabel = requireView<TextView>(view, R.id.txtLblTrainingDistance),
                    durationLabel = requireView<TextView>(view, R.id.txtLblTrainingDuration),
                    titleText = requireView<TextView>(view, R.id.txtLblTrainingProgramTitle))
                TrainingProgramViewHolder(binding)
            }
            else -> {
                // The cast requires this adapter to be attached to a RecyclerView rather than
                // another ViewGroup.
                val binding = DevicePicker.inflate(LayoutInflater.from(context), parent as RecyclerView)
                DeviceViewHolder(binding)
            }
        }
    }

    // Looks up a child view and fails with its resource name when the layout lacks it
    private fun <T : View> requireView(root: View, id: Int): T =
        root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

    open fun bindDeviceItem(holder: ConstraintViewHolder, position: Int) {
        val device = items.get(position) as BleDevice
        // The holder's binding is cast back to the DeviceItemBinding built in onCreateViewHolder
        // for mode 0.
        val binding = holder.binding as DeviceItemBinding

        binding.title.text = device.displayName
        binding.subtitle.text = device.deviceAddressForAndroid
        // The connected icon appears only for enabled devices.
        if (device.isEnable) {
            binding.connectedIcon.visibility = View.VISIBLE
        } else {
            binding.connectedIcon.visibility = View.GONE
        }
        // While loading, the spinner is shown and the device image is dimmed to 40% opacity;
        // otherwise the image is restored to full opacity.
        if (device.isLoading) {
            binding.loadingBar.visibility = View.VISIBLE
            binding.deviceImage.alpha = 0.4f
        } else {
            binding.loadingBar.visibility = View.GONE
            binding.deviceImage.alpha = 1f
        }
        // The offline label needs the device to be offline and not enabled, so an enabled device
        // never shows it.
        if (device.isOffline && !device.isEnable) {
            binding.offlineText.visibility = View.VISIBLE
        } else {
            binding.offlineText.visibility = View.GONE
        }
        binding.clItemRoot.setOnClickListener(ItemClickListener(this, position, binding, 4))
        binding.moreView.setSafeOnClickListener(DeviceMoreClickListener(this, position, binding))
        // The device image is a square of _140sdp in landscape or _200sdp in portrait, in whole
        // pixels.
        val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val imageSize = if (isLandscape) context.resources.getDimensionPixelSize(R.dimen._140sdp) else context.resources.getDimensionPixelSize(R.dimen._200sdp)
        val imageUrl = device.deviceInfo?.image
        context.let { ctx ->
            val glideRequestBuilder = Glide.with(ctx).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
            glideRequestBuilder.placeholder(ContextCompat.getDrawable(ctx, R.drawable.ic_device_place_holder)).into(binding.deviceImage)
        }
        val deviceImage = binding.deviceImage
        val layoutParams = deviceImage.layoutParams as ConstraintLayout.LayoutParams
        // The same square size is applied again once the view has been laid out; both branches set
        // width and height to imageSize.
        deviceImage.post {
            if (isLandscape) {
                layoutParams.height = imageSize
                layoutParams.width = imageSize
            } else {
                layoutParams.width = imageSize
                layoutParams.height = imageSize
            }
            deviceImage.setLayoutParams(layoutParams)
            deviceImage.requestLayout()
        }
        // Applies the size straight away as well, so the first layout pass already uses it before
        // the posted block runs.
        binding.deviceImage.setLayoutParams(layoutParams)
        binding.deviceImage.requestLayout()
    }

    /**
     * Marks every row whose address matches deviceId as loading and redraws it; rows already
     * loading are skipped, so repeated calls do not trigger repeated notifications. Each item is
     * cast to BleDevice, so this works only on a mode 0 adapter.
     */
    public fun updateLoading(deviceId: String) {
        items.forEachIndexed { index, item ->
            val device = item as BleDevice
            if (device.deviceAddressForAndroid == deviceId && !device.isLoading) {
                device.isLoading = true
                notifyItemChanged(index)
            }
        }
    }
}
