/*
 * Lets the user filter training programs by a type tab and by a time range (this week, this month,
 * or custom start and end dates), keeping the choices in its own fields. onCreateView inflates the
 * layout and builds the binding by hand. onViewCreated then adds three tabs and attaches click
 * listeners. When a filter is passed in, it also restores that filter's tab, time choice and dates
 * into both the views and the fields. The styling helpers switch each icon, card and label trio
 * between selected and unselected colours, and the reset helpers apply the unselected look to
 * groups of these trios.
 */
package app.ui

import androidx.core.content.ContextCompat
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.DialogTrainingProgramFilterBinding
import app.listeners.ClickDispatcher
import app.util.AppUtils
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.fentera.fitness.models.other.TrainingProgramFilter
import com.fentera.skandikafitness.R
import h6.h_2
import sd.t_2
import z6.j_2

/**
 * filter is optional; when present, onViewCreated copies its values into the views and fields.
 */
class TrainingProgramFilterDialog(
    val filter: TrainingProgramFilter? = null
) : h_2() {

    /**
     * Null until onCreateView assigns it; every later read goes through a safe call, an early
     * return or a null check.
     */
    @JvmField
    var binding: DialogTrainingProgramFilterBinding? = null
    var programType: String? = null
    /**
     * Set to 0 (this week) or 1 (this month) when a restored filter uses one of those; stays null
     * when it uses custom dates.
     */
    var selectedTime: Int? = null
    /**
     * Custom start date, shown through AppUtils.formatShortDate.
     */
    @JvmField
    var startDate: Long? = null
    @JvmField
    var endDate: Long? = null
    /**
     * Assigned only in onCreateDialog, and only when k0 implements FilterListener; otherwise it
     * stays null.
     */
    var listener: FilterListener? = null

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val view = layoutInflater.inflate(R.layout.dialog_training_program_filter, container, false)

        // Fails the same way a generated view binding does when a required view is absent
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

        // Each required child is looked up by id, and a missing one throws a NullPointerException
        // naming its resource, so a layout change fails here instead of at first use.
        val btnApply = ViewBindings.findChildViewById<CircularProgressButton>(view, R.id.btnApply)
            ?: missingView(R.id.btnApply)
        val cardEndDate = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardEndDate)
            ?: missingView(R.id.cardEndDate)
        val cardStartDate = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardStartDate)
            ?: missingView(R.id.cardStartDate)
        val cardThisMonth = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardThisMonth)
            ?: missingView(R.id.cardThisMonth)
        val cardThisWeek = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardThisWeek)
            ?: missingView(R.id.cardThisWeek)
        val imgIconEndDate = ViewBindings.findChildViewById<ImageView>(view, R.id.imgIconEndDate)
            ?: missingView(R.id.imgIconEndDate)
        val imgIconStartDate = ViewBindings.findChildViewById<ImageView>(view, R.id.imgIconStartDate)
            ?: missingView(R.id.imgIconStartDate)
        val imgIconThisMonth = ViewBindings.findChildViewById<ImageView>(view, R.id.imgIconThisMonth)
            ?: missingView(R.id.imgIconThisMonth)
        val imgIconThisWeek = ViewBindings.findChildViewById<ImageView>(view, R.id.imgIconThisWeek)
            ?: missingView(R.id.imgIconThisWeek)
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
            ?: missingView(R.id.ivClose)
        val tabPrograms = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabPrograms)
            ?: missingView(R.id.tabPrograms)
        val txtLblClear = ViewBindings.findChildViewById<TextView>(view, R.id.txtLblClear)
            ?: missingView(R.id.txtLblClear)
        val txtLblEndDate = ViewBindings.findChildViewById<TextView>(view, R.id.txtLblEndDate)
            ?: missingView(R.id.txtLblEndDate)
        val txtLblStartDate = ViewBindings.findChildViewById<TextView>(view, R.id.txtLblStartDate)
            ?: missingView(R.id.txtLblStartDate)
        val txtLblThisMonth = ViewBindings.findChildViewById<TextView>(view, R.id.txtLblThisMonth)
            ?: missingView(R.id.txtLblThisMonth)
        val txtLblThisWeek = ViewBindings.findChildViewById<TextView>(view, R.id.txtLblThisWeek)
            ?: missingView(R.id.txtLblThisWeek)
        val txtLblTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txtLblTitle)
            ?: missingView(R.id.txtLblTitle)

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // Arguments must follow the binding constructor's parameter order exactly. Many share a
        // type (four cards, four image views, several text views), so a swap would still compile
        // but wire the wrong view.
        binding = DialogTrainingProgramFilterBinding(
            root, btnApply, cardEndDate, cardStartDate, cardThisMonth, cardThisWeek,
            imgIconEndDate, imgIconStartDate, imgIconThisMonth, imgIconThisWeek, ivClose,
            tabPrograms, txtLblClear, txtLblEndDate, txtLblStartDate, txtLblThisMonth,
            txtLblThisWeek, txtLblTitle
        )

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = binding
        val tabLayout = binding?.tabPrograms

        // Tabs are added as All, open goal, training at indices 0, 1 and 2. The restore below
        // selects tabs by index 1 and 2, so any reordering must change both places together.
        tabLayout?.let { tabs ->
            val allTab = tabs.newTab()
            allTab.setText(getString(R.string.all))
            tabs.addTab(allTab)
            val torvaRelTab = tabs.newTab()
            torvaRelTab.setText(getString(R.string.open_goal))
            tabs.addTab(torvaRelTab)
            val trainingTab = tabs.newTab()
            trainingTab.setText(getString(R.string.training))
            tabs.addTab(trainingTab)
            // TabLayout selects the first tab added to an empty layout. Because the listener is
            // attached afterwards, it misses that initial selection but does receive the select()
            // calls made during the restore below.
            tabs.addOnTabSelectedListener(j_2(2, this))
        }

        // Each listener gets this dialog and a distinct number from 0 to 4; FilterClickListener
        // decides what each number does.
        binding?.btnApply?.setOnClickListener(FilterClickListener(this, 0))
        binding?.ivClose?.setOnClickListener(FilterClickListener(this, 1))
        binding?.cardThisWeek?.setOnClickListener(FilterClickListener(this, 2))
        binding?.cardThisMonth?.setOnClickListener(FilterClickListener(this, 3))
        // Both date cards share one listener and the state it holds
        ClickDispatcher(t_2(), 11, this).let { dispatcher ->
            binding?.cardStartDate?.setOnClickListener(dispatcher)
            binding?.cardEndDate?.setOnClickListener(dispatcher)
        }

        binding?.txtLblClear?.setOnClickListener(FilterClickListener(this, 4))

        // Restoring is skipped when no filter was passed or when the binding was never created.
        filter?.let { safeFilter ->
            if (binding == null) return@let

            // Any other programType, including null, leaves the All tab selected.
            when (safeFilter.programType) {
                "open_goal" -> tabLayout?.getTabAt(1)?.select()
                "training" -> tabLayout?.getTabAt(2)?.select()
            }

            // For example, selectedTime 1 highlights the month card and sets the field to 1, while
            // null or 2 falls through to the custom-date branch.
            when (safeFilter.selectedTime) {
                0 -> {
                    styleSelected(binding.imgIconThisWeek, binding.cardThisWeek, binding.txtLblThisWeek)
                    selectedTime = 0

                }
                1 -> {
                    styleSelected(binding.imgIconThisMonth, binding.cardThisMonth, binding.txtLblThisMonth)
                    selectedTime = 1
                }
                else -> {
                    // All highlights are cleared first; then only the date cards whose value is
                    // non-null are highlighted. With a start date and a null end date, only the
                    // start card is highlighted, and the end label keeps its layout text.
                    resetAllFilterStyles()
                    safeFilter.startDate?.let { date ->
                        binding.txtLblStartDate.text = AppUtils.formatShortDate(date)
                        this.startDate = date

                        val icon = binding.imgIconStartDate
                        val card = binding.cardStartDate
                        val text = binding.txtLblStartDate
                        styleSelected(icon, card, text)
                    }

                    safeFilter.endDate?.let { date ->
                        binding.txtLblEndDate.text = AppUtils.formatShortDate(date)
                        endDate = date

                        val icon = binding.imgIconEndDate
                        val card = binding.cardEndDate
                        val text = binding.txtLblEndDate
                        styleSelected(icon, card, text)
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val parentFragment = k0
        if (parentFragment is FilterListener) {
            listener = parentFragment
        }
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Returns both date cards to unselected colours and their labels to the start and end
     * placeholders. The startDate and endDate fields are left unchanged.
     */
    fun resetDateFields() {
        val binding = binding ?: return
        val startText = binding.txtLblStartDate
        val endText = binding.txtLblEndDate

        styleUnselected(binding.imgIconStartDate, binding.cardStartDate, startText)
        styleUnselected(binding.imgIconEndDate, binding.cardEndDate, endText)

        startText.text = w(R.string.start_date)
        endText.text = w(R.string.end_date)
    }

    /**
     * Recolours all four trios as unselected but, unlike resetDateFields, leaves label text and
     * the stored fields untouched.
     */
    fun resetAllFilterStyles() {
        binding?.apply {
            styleUnselected(imgIconThisWeek, cardThisWeek, txtLblThisWeek)
            styleUnselected(imgIconThisMonth, cardThisMonth, txtLblThisMonth)
            styleUnselected(imgIconStartDate, cardStartDate, txtLblStartDate)
            styleUnselected(imgIconEndDate, cardEndDate, txtLblEndDate)
        }
    }

    /**
     * The icon tint is always applied using the context from a0(). The text and card colours are
     * applied only when r() returns non-null.
     */
    fun styleUnselected(icon: ImageView, card: MaterialCardView, text: TextView) {
        val web = a0()
        icon.setColorFilter(ContextCompat.getColor(web, R.color.secondary_title_text_color))
        r()?.let { text.setTextColor(it.getColor(R.color.secondary_title_text_color)) }
        r()?.let { card.setCardBackgroundColor(it.getColor(R.color.white)) }
    }

    /**
     * Clears the week and month highlight while leaving the date cards as they are.
     */
    fun resetWeekAndMonthStyles() {
        binding?.apply {
            styleUnselected(imgIconThisWeek, cardThisWeek, txtLblThisWeek)
            styleUnselected(imgIconThisMonth, cardThisMonth, txtLblThisMonth)
        }
    }

    /**
     * type 0 targets the start date and any other value the end date. Work happens only when the
     * matching field is null: the label then returns to its placeholder and the trio to unselected
     * colours. When a date is set, nothing changes.
     */
    fun clearDateSelection(type: Int) {
        when (type) {
            0 -> {
                if (startDate == null) {
                    val text = binding?.txtLblStartDate
                    text?.text = w(R.string.start_date)

                    binding?.let {
                        styleUnselected(it.imgIconStartDate, it.cardStartDate, it.txtLblStartDate)
                    }
                    startDate = null
                }
            }
            else -> {
                if (endDate == null) {
                    val text = binding?.txtLblEndDate
                    text?.text = w(R.string.end_date)

                    binding?.let {
                        styleUnselected(it.imgIconEndDate, it.cardEndDate, it.txtLblEndDate)
                    }
                    endDate = null
                }
            }
        }
    }

    /**
     * Same pattern as styleUnselected, but the icon and text take the selected colour and the card
     * takes gender_selected_bg_color.
     */
    fun styleSelected(icon: ImageView, card: MaterialCardView, text: TextView) {
        val web = a0()
        icon.setColorFilter(ContextCompat.getColor(web, R.color.dialog_selected_color))
        r()?.let { text.setTextColor(it.getColor(R.color.dialog_selected_color)) }
        r()?.let { card.setCardBackgroundColor(it.getColor(R.color.gender_selected_bg_color)) }
    }
}
