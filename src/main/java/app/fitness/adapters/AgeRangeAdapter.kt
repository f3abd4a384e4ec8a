/*
 * Shows a list of AgeRange values as card rows, each labelled "minAge - maxAge". Selected rows get
 * the primary color with white text, and other rows get a white card with dark text.
 * onCreateViewHolder inflates the card layout, finds its label child and wraps both in an
 * AgeRangeBinding for an AgeRangeViewHolder. onBindViewHolder then reads the item at that position
 * from ranges, styles the card and attaches an ItemClickListener built from that item, this
 * adapter, the position and 0.
 */
package app.fitness.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.AgeRangeBinding
import com.google.android.material.card.MaterialCardView
import com.fentera.fitness.models.user.AgeRange
import com.fentera.skandikafitness.R

public class AgeRangeAdapter(
    @JvmField val ranges: ArrayList<AgeRange>,
    @JvmField val onClick:(age:AgeRange)->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int =
        ranges.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns an AgeRangeViewHolder.
        with(holder as AgeRangeViewHolder){
            val age = ranges[position]
            with(age){
                // Both branches set the label text, the text color and the card color, so a
                // recycled card never keeps the colors of the row it showed before. For example, a
                // card that showed a selected range is repainted white when it is rebound to an
                // unselected one.
                if(!this.isSelected)
                itemView.let {
                    val t: TextView = lblAgeRange
                    val a: CardView = it as CardView
                    t.text = "${this.minAge} - ${this.maxAge}"
                    t.setTextColor(
                        it.context.getColor(
                            R.color.title_text_color_dark
                        )
                    )
                    a.setCardBackgroundColor(
                        it.context.getColor(
                            R.color.white
                        )
                    )
                }
                else{
                    itemView.let {
                        val t: TextView = lblAgeRange
                        val a: CardView = it as CardView
                        t.text = "${this.minAge} - ${this.maxAge}"
                        a.setCardBackgroundColor(
                            it.context.getColor(
                                R.color.primary_color
                            )
                        )
                        t.setTextColor(
                            it.context.getColor(
                                R.color.white
                            )
                        )
                    }
                }

            }
            // The listener is rebuilt on every bind, so it carries the current item and position
            // rather than those of the row this view held earlier.
            itemView.setOnClickListener(
                ItemClickListener(
                    age,
                    this@AgeRangeAdapter,
                    position,
                    0
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
        val inflater = view
            .inflate(R.layout.item_age_range_layout, parent, false)
        // A layout without txtLblAgeRange fails here, with its resource name in the message,
        // instead of failing later at bind time.
        val lblAgeRange = ViewBindings.findChildViewById<TextView>(inflater, R.id.txtLblAgeRange)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflater.resources.getResourceName(R.id.txtLblAgeRange)
            )
        val binding = AgeRangeBinding(inflater as MaterialCardView, 18, lblAgeRange)
        return AgeRangeViewHolder(
            binding
        )
    }

}
