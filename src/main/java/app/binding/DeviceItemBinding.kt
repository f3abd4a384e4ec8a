package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView

/**
 * Views of item_device_list (DeviceListAdapter2, mode 0), named as the adapter names them:
 * clItemRoot is the card (also read as [card]), deviceImage is ivDevice, moreIcon ivMore and
 * moreView its touch area vMore, loadingBar progressBar, title / subtitle tvLbItemTitle /
 * tvLbItemSubTitle, offlineText tvOffline. As the merged ItemStatsBinding it gives clItemRoot as
 * clParent, moreIcon as ivMore and title / subtitle / offlineText / moreView as its four texts. variant is the tag
 * the merged holder was built with (1).
 */
class DeviceItemBinding(
    @JvmField val clItemRoot: MaterialCardView,
    @JvmField val flDisable: FrameLayout,
    @JvmField val connectedIcon: AppCompatImageView,
    @JvmField val deviceImage: AppCompatImageView,
    @JvmField val moreIcon: AppCompatImageView,
    @JvmField val loadingBar: ProgressBar,
    @JvmField val subtitle: AppCompatTextView,
    @JvmField val title: AppCompatTextView,
    @JvmField val offlineText: AppCompatTextView,
    @JvmField val moreView: View,
    @JvmField val root: ConstraintLayout,
    @JvmField val variant: Int
) : databinding.ItemStatsBinding(root, clItemRoot, moreIcon, title, subtitle, offlineText, moreView) {
    /** The card clItemRoot, under the name ItemClickListener reads. */
    @JvmField
    val card: MaterialCardView = clItemRoot
}
