package app.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView

/**
 * VariantBinding's variant 3 (item_home_session_layout) with its arguments named by the views they
 * are, as DeviceListAdapter2 calls it. root is typed View (a CardView is expected) so this does not
 * clash with the Java constructor of the same parameter types.
 */
fun VariantBinding(
    root: View,
    cardRoot: CardView,
    centerLine: View,
    calendarIcon: AppCompatImageView,
    clockIcon: AppCompatImageView,
    distanceIcon: AppCompatImageView,
    imgKcal: AppCompatImageView,
    imageView: AppCompatImageView,
    healthIcon: AppCompatImageView,
    dateLayout: LinearLayoutCompat,
    trainingProgramCard: CardView,
    dateText: TextView,
    timeText: TextView,
    kcalLabel: TextView,
    distanceLabel: TextView,
    durationLabel: TextView,
    titleText: TextView
): VariantBinding = VariantBinding.homeSession(
    root as CardView, cardRoot, centerLine, calendarIcon, clockIcon, distanceIcon, imgKcal, imageView, healthIcon,
    dateLayout, trainingProgramCard, dateText, timeText, kcalLabel, distanceLabel, durationLabel, titleText
)
