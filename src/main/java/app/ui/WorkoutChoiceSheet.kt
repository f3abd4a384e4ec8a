package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fentera.skandikafitness.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.card.MaterialCardView
import h6.h_2

/**
 * The bottom sheet the workout screens ask with (dialog_workout_choice): a title, a message and
 * up to three choices. A choice goes to the workout screen (an OnSelectionListener) as the tapped
 * view, then the sheet closes: the button, the card and the plain text are three different
 * answers. An empty label hides its choice.
 */
abstract class WorkoutChoiceSheet(
    private val title: Int,
    private val message: Int,
    private val primary: Int?,
    private val secondary: Int?,
    private val tertiary: Int?
) : h_2() {

    @JvmField
    var selectionListener: OnSelectionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        selectionListener = context as? OnSelectionListener
    }

    override fun K(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = s().inflate(R.layout.dialog_workout_choice, container, false)
        view.findViewById<TextView>(R.id.txtTitle).setText(title)
        view.findViewById<TextView>(R.id.txtMessage).setText(message)
        bind(view.findViewById<CircularProgressButton>(R.id.btnPrimary), primary, 0)
        bind(view.findViewById<MaterialCardView>(R.id.cardSecondary), secondary, 1)
        secondary?.let { view.findViewById<TextView>(R.id.txtSecondary).setText(it) }
        bind(view.findViewById<TextView>(R.id.txtTertiary), tertiary, 2)
        return view
    }

    private fun bind(choice: View, label: Int?, kind: Int) {
        if (label == null) {
            choice.visibility = View.GONE
            return
        }
        if (choice is TextView) {
            choice.setText(label)
        }
        choice.setOnClickListener(clickListener(kind))
    }

    /** What a tap on choice kind (0 button, 1 card, 2 text) does. */
    open fun clickListener(kind: Int): View.OnClickListener = View.OnClickListener { view ->
        selectionListener?.onItemClicked(view)
        f0()
    }
}
