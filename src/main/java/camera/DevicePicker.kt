/*
 * DevicePicker keeps several untyped fields whose meaning depends on `kind`, which each
 * constructor fixes. The Context constructor (kind 1) reads Material calendar style attributes
 * into those fields and a Paint. The popup constructor (kind 12) builds a PopupWindow listing
 * locale items, marks the current one, and shows it under the anchor. The general constructor
 * stores whatever it is given, and for kind 9 casts the values into the device-row views. The
 * companion `inflate` builds kind 9 from the item_discovered_device layout. The accessors cast
 * fields without checking `kind`, so calling one on the wrong kind fails with ClassCastException.
 */
package camera

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.transition.Slide
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.r_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import coroutines.ButtonLoadingUtils

import com.google.android.material.datepicker.q_2
import com.fentera.skandikafitness.R

import app.ui.ChoiceListAdapter
import app.ui.PopupDismissListener
import app.ui.LabeledItem

import databinding.DialogBinding

import androidx.transition.TransitionManager

import java.util.ArrayList

import lookup.StyleResult
import lookup.ThemeResult

import mapping.MappedValue
import mapping.Mapper

import styles.Styleables

import app.notifications.NotificationListProvider

import app.invite.ToggleLanguageArrowCoroutine

import app.data.migration.CallbackLambda

// Shared holder: `kind` tells which layout, style or popup the untyped fields belong to.
class DevicePicker {

    /**
     * Set once per instance: 1 from the Context constructor, 12 from the popup constructor, or the
     * value passed to the general constructor.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a result of r_2.b for kind 1, the FragmentActivity for kind 12, and the inflated item
     * view for kind 9.
     */
    @JvmField
    val root: Any?

    @JvmField
    var popupWindow: Any? = null

    @JvmField
    var anchor: Any? = null

    @JvmField
    var selectedKey: Any? = null

    @JvmField
    var onSelect: Any? = null

    @JvmField
    var callback: Any? = null

    @JvmField
    var binding: Any? = null

    /**
     * For kind 12 this is a Lazy over the locale list that getItems unwraps. For kind 1 it is the
     * Paint built from the style's colour.
     */
    @JvmField
    var items: Any? = null

    constructor(context: Context) {
        this.kind = 1
        // The theme's materialCalendarStyle is resolved to a style, and its attributes are read
        // against Styleables.materialCalendar. The numbers below index into that array.
        val attributes =
            context.obtainStyledAttributes(com.bumptech.glide.d_2.U(R.attr.materialCalendarStyle, context, q_2::class.java.canonicalName).data, Styleables.materialCalendar)
        // getResourceId returns 0 when an index is unset, and that 0 is then passed to r_2.b.
        this.root = r_2.b(context, attributes.getResourceId(3, 0))
        this.popupWindow = r_2.b(context, attributes.getResourceId(1, 0))
        this.anchor = r_2.b(context, attributes.getResourceId(2, 0))
        this.selectedKey = r_2.b(context, attributes.getResourceId(4, 0))
        // The colour state list at index 6 supplies only its default colour, which goes to the
        // Paint below.
        val colorStateList: ColorStateList = ButtonLoadingUtils.getColorStateList(context, attributes, 6)
        this.onSelect = r_2.b(context, attributes.getResourceId(8, 0))
        this.callback = r_2.b(context, attributes.getResourceId(7, 0))
        this.binding = r_2.b(context, attributes.getResourceId(9, 0))
        val paint = Paint()
        this.items = paint
        paint.color = colorStateList.defaultColor
        // Recycled only after every index has been read, because reading a recycled TypedArray
        // fails.
        attributes.recycle()
    }

    constructor(activity: FragmentActivity, anchor: ConstraintLayout, selectedKey: String, onSelect: ToggleLanguageArrowCoroutine, callback: CallbackLambda) {
        this.kind = 12
        this.root = activity
        this.anchor = anchor
        this.selectedKey = selectedKey
        this.onSelect = onSelect
        this.callback = callback
        items = lazy(NotificationListProvider.LOCALES)
        // The dialog layout is inflated against the anchor, and its container becomes the popup's
        // content.
        binding = DialogBinding.inflate(activity.layoutInflater, anchor)
        val layoutNotifications = binding as DialogBinding
        val mainLayoutNotifications = layoutNotifications.container as FrameLayout
        // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to the list.
        popupWindow = PopupWindow(mainLayoutNotifications, -2, -2)
        (popupWindow as PopupWindow).setOutsideTouchable(true)
        (popupWindow as PopupWindow).setFocusable(true)
        (popupWindow as PopupWindow).setBackgroundDrawable(ColorDrawable(0))
        (popupWindow as PopupWindow).setElevation(com.bumptech.glide.d_2.w(activity, 5).toFloat())
        val enterTransition = Slide()
        // 48 is Gravity.TOP, so the popup slides in from the top and back out that way.
        enterTransition.setSlideEdge(48)
        val exitTransition = Slide()
        exitTransition.setSlideEdge(48)
        (popupWindow as PopupWindow).setEnterTransition(enterTransition)
        (popupWindow as PopupWindow).setExitTransition(exitTransition)
        // This first getItems call forces the lazy list. Every item whose shortName equals
        // selectedKey is marked, so duplicates are all marked and an unknown key marks none.
        for (selectedItem in getItems()) {
            if (selectedItem.shortName == selectedKey) {
                selectedItem.selected = true
            }
        }
        val list = getItems()
        // The adapter gets the same list instance, so it sees the selected flags set just above.
        val choiceListAdapter = ChoiceListAdapter(activity, list, CallbackLambda(15, this), 0)
        getItems().size
        val density = activity.resources.displayMetrics.density
        ((binding as DialogBinding).list as ListView).adapter = choiceListAdapter
        (popupWindow as PopupWindow).setOnDismissListener(PopupDismissListener(this))
        // Starting a delayed transition on the anchor before showing lets layout changes inside
        // the anchor animate with the popup.
        TransitionManager.beginDelayedTransition(anchor, null)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        (popupWindow as PopupWindow).showAsDropDown(anchor, 0, 0)
    }

    /**
     * Stores each value as given. Only kinds 9 and 8 go on to fill the typed view fields below.
     */
    constructor(
        root: Any?,
        anchor: Any?,
        selectedKey: Any?,
        onSelect: Any?,
        callback: Any?,
        binding: Any?,
        popupWindow: Any?,
        items: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.root = root
        this.anchor = anchor
        this.selectedKey = selectedKey
        this.onSelect = onSelect
        this.callback = callback
        this.binding = binding
        this.popupWindow = popupWindow
        this.items = items
        // The argument order follows inflate: anchor is the item card, selectedKey the image card,
        // onSelect the image, callback the progress bar, binding the model text, popupWindow the
        // name text, and items the not-compatible text. A value of another type throws
        // ClassCastException.
        if (kind == 9) {
            cvDevice = anchor as CardView
            cvDeviceImage = selectedKey as CardView
            ivDevice = onSelect as AppCompatImageView
            progressBar = callback as ProgressBar
            tvAddress = binding as AppCompatTextView
            tvName = popupWindow as AppCompatTextView
            tvNotCompatible = items as AppCompatTextView
        }
        // Kind 8 (fragment_home): the bottom paging spinner is the progressBar HomeStateCallback shows.
        if (kind == 8 && binding is ProgressBar) progressBar = binding
    }

    /**
     * Returns the cached lazy value, so repeated calls give the same list and its selected flags
     * persist. It throws ClassCastException if `items` is not a Lazy, as in kind 1.
     */
    @Suppress("UNCHECKED_CAST")
    fun getItems(): ArrayList<LabeledItem> {
        return (items as Lazy<*>).value as ArrayList<LabeledItem>
    }

    fun getRoot(): ConstraintLayout {
        when (this.kind) {
            3, 4, 5, 6, 9 -> return this.root as ConstraintLayout
            else -> return this.root as ConstraintLayout
        }
    }

    /**
     * The entry passes through two Mappers in turn: the one in `anchor`, then the one in
     * `popupWindow`. A first-stage result with code 35 stops the chain with NullPointerException.
     */
    fun lookupStyle(entry: LookupEntry): StyleResult {
        val lookup = (this.anchor as Mapper).map(entry) as MappedValue
        if (lookup.code == 35) {
            throw NullPointerException()
        }
        return (this.popupWindow as Mapper).map(lookup) as StyleResult
    }

    fun lookupTheme(entry: LookupEntry): ThemeResult {
        val lookup = (this.anchor as Mapper).map(entry) as MappedValue
        throw NullPointerException()
    }

    /*
     * Kind 9 (item_discovered_device): its views under the names the rows bind them by, set by the
     * general constructor for kind 9. The discovered-device rows read cvDevice (the item root card),
     * cvDeviceImage, ivDevice, progressBar, tvName (the name text), tvAddress (the model text, which
     * shows the address) and tvNotCompatible; the connected-device rows read card, icon,
     * progressBar, titleText and addressText, the same views.
     */
    lateinit var cvDevice: CardView
    lateinit var cvDeviceImage: CardView
    lateinit var ivDevice: AppCompatImageView
    /**
     * Set for kind 9, and for kind 8 when the binding is a ProgressBar. For other kinds, reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var progressBar: ProgressBar
    lateinit var tvName: AppCompatTextView
    lateinit var tvAddress: AppCompatTextView
    lateinit var tvNotCompatible: AppCompatTextView

    /**
     * These read-only aliases forward to the lateinit fields, so they throw the same way when kind
     * 9 fields were never set.
     */
    val titleText: AppCompatTextView
        get() = tvName

    val addressText: AppCompatTextView
        get() = tvAddress

    val card: CardView
        get() = cvDevice

    val icon: AppCompatImageView
        get() = ivDevice

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: RecyclerView): DevicePicker {
            val view = inflater.inflate(R.layout.item_discovered_device, parent, false)
            // `i` always holds the id being looked up, so a failure names the first view that is
            // absent, checked in layout order.
            var i = R.id.clItemRoot
            val itemRoot = ViewBindings.findChildViewById<CardView>(view, R.id.clItemRoot)
            if (itemRoot != null) {
                i = R.id.cvDeviceImage
                val deviceImageCard = ViewBindings.findChildViewById<CardView>(view, R.id.cvDeviceImage)
                if (deviceImageCard != null) {
                    i = R.id.ivDevice
                    val deviceImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivDevice)
                    if (deviceImage != null) {
                        i = R.id.progressBar
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
                        if (progressBar != null) {
                            i = R.id.tvDeviceModel
                            val deviceModel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvDeviceModel)
                            if (deviceModel != null) {
                                i = R.id.tvDeviceName
                                val deviceName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvDeviceName)
                                if (deviceName != null) {
                                    i = R.id.tvNotCompatible
                                    val notCompatible = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvNotCompatible)
                                    if (notCompatible != null) {
                                        // The item view itself becomes the root. The lookups are
                                        // passed in the order the general constructor's kind 9
                                        // branch expects.
                                        return DevicePicker(
                                            view as ConstraintLayout, itemRoot, deviceImageCard, deviceImage, progressBar, deviceModel, deviceName,
                                            notCompatible, 9)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full package:type/entry name of the id that was not found.
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
