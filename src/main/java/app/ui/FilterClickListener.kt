/*
 * Handles every button of TrainingProgramFilterDialog in one click listener, choosing its
 * behaviour by the action code given at construction. It reads and writes the dialog's shared
 * filter state: selectedTime (0 for this week, 1 for this month, anything else for a custom
 * range), startDate, endDate and programType. Code 0 builds a TrainingProgramFilter and hands it
 * to the dialog's listener, cast to MyActivityFragment. Codes 2 and 3 only change the pending
 * choice, 1 closes the sheet, and every other code clears the fragment's filter and reloads.
 */
package app.ui

import android.view.View
import app.util.AppUtils as DateUtils
import com.fentera.fitness.models.other.DateRangeSelection
import com.fentera.fitness.models.other.TrainingProgramFilter
import app.fitness.adapters.TrainingProgramAdapter2 as TrainingProgramAdapter
import com.fentera.fitness.ui.dashboard.home.myactivity.MyActivityFragment
import java.util.Calendar

class FilterClickListener(private val owner: TrainingProgramFilterDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (owner.selectedTime == 1) {
                    // current month, from its first to its last day
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = System.currentTimeMillis()
                    // Moving to the 1st, adding a month and stepping back one day lands on the
                    // last day whatever the month's length: the 1st of a 30-day month plus a month
                    // is the 1st of the next month, and minus one day is the 30th.
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    DateUtils.setStartOfDay(calendar)
                    val startMillis = calendar.timeInMillis
                    calendar.add(Calendar.MONTH, 1)
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    DateUtils.setEndOfDay(calendar)
                    val endMillis = calendar.timeInMillis
                    val selection = DateRangeSelection(startMillis, endMillis)
                    (owner.listener as MyActivityFragment?)?.applyFilter(
                        TrainingProgramFilter(
                            owner.programType,
                            selection.startDate,
                            selection.endDate,
                            owner.selectedTime
                        )
                    )
                } else if (owner.selectedTime == 0) {
                    // current week, from Sunday to Saturday
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = System.currentTimeMillis()
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this steps back 0
                    // to 6 days to reach Sunday; for a Wednesday, 4, it gives (3 + 7) % 7 = 3 days
                    // back.
                    calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) - 1 + 7) % 7))
                    DateUtils.setStartOfDay(calendar)
                    val startMillis = calendar.timeInMillis
                    // Six days after Sunday is Saturday, and the end of that day closes the range.
                    calendar.add(Calendar.DAY_OF_MONTH, 6)
                    DateUtils.setEndOfDay(calendar)
                    val endMillis = calendar.timeInMillis
                    val selection = DateRangeSelection(startMillis, endMillis)
                    (owner.listener as MyActivityFragment?)?.applyFilter(
                        TrainingProgramFilter(
                            owner.programType,
                            selection.startDate,
                            selection.endDate,
                            owner.selectedTime
                        )
                    )
                } else {
                    val startDate = owner.startDate
                    val endDate = owner.endDate
                    // A custom range passes whichever ends are set; with neither set, the filter
                    // is built from the program type alone.
                    if (startDate != null && endDate != null) {
                        (owner.listener as MyActivityFragment?)?.applyFilter(
                            TrainingProgramFilter(owner.programType, startDate, endDate, owner.selectedTime)
                        )
                    } else if (startDate != null) {
                        (owner.listener as MyActivityFragment?)?.applyFilter(
                            TrainingProgramFilter(owner.programType, startDate, null, owner.selectedTime)
                        )
                    } else if (endDate == null) {
                        (owner.listener as MyActivityFragment?)?.applyFilter(
                            TrainingProgramFilter(owner.programType)
                        )
                    } else {
                        (owner.listener as MyActivityFragment?)?.applyFilter(
                            TrainingProgramFilter(owner.programType, null, endDate, owner.selectedTime)
                        )
                    }
                }

                // All three branches reach this, so the sheet closes only after the filter has
                // been handed over.
                owner.dismiss()
            }
            1 -> {
                owner.dismiss()
            }
            2 -> {
                // Every option is unstyled first, so only this week stays highlighted.
                owner.resetAllFilterStyles()
                owner.binding?.let { binding ->
                    owner.styleSelected(binding.imgIconThisWeek, binding.cardThisWeek, binding.txtLblThisWeek)
                }
                // Choosing a preset drops any custom dates, so a later apply computes the range
                // from selectedTime instead.
                owner.startDate = null
                owner.endDate = null
                owner.selectedTime = 0
                owner.resetDateFields()
            }
            3 -> {
                owner.resetAllFilterStyles()
                owner.binding?.let { binding ->
                    owner.styleSelected(binding.imgIconThisMonth, binding.cardThisMonth, binding.txtLblThisMonth)
                }
                owner.startDate = null
                owner.endDate = null
                owner.selectedTime = 1
                owner.resetDateFields()
            }
            else -> {
                // With no listener, nothing is reset and the sheet simply closes.
                owner.listener?.let {
                    val fragment = it as MyActivityFragment
                    fragment.fAConfig.logEvent("TAP_ON_ACTIVITIES_FILTER_CLEAR")
                    // The page goes back to 1 and the list is emptied before loading, so rows from
                    // the old filter are not shown ahead of the new first page.
                    fragment.page = 1
                    (fragment.binding.rvZenraRex.adapter as TrainingProgramAdapter).items.clear()
                    (fragment.binding.rvZenraRex.adapter as TrainingProgramAdapter).notifyDataSetChanged()
                    fragment.viewModel.filter = TrainingProgramFilter()
                    fragment.viewModel.loadActivities(fragment.page)
                }
                owner.dismiss()
            }
        }
    }
}
