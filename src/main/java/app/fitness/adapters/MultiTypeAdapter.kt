/*
 * Fills a RecyclerView with one of two row kinds, chosen once by type: 0 gives AgeRange cards, and
 * any other value gives NamedItem language cards. The same type value drives getItemCount,
 * onCreateViewHolder and onBindViewHolder. So items must hold only AgeRange objects when type is 0
 * and only NamedItem objects otherwise, or the casts in onBindViewHolder throw. Age rows get an
 * ItemClickListener with their position and 1. Language cards get a ClickDispatcher with 2 and the
 * item itself. notifyItemAt exposes notifyItemChanged so a single row can be redrawn.
 */
package app.fitness.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ContentBinding
import layouts.DialogBinding
import app.listeners.ClickDispatcher
import app.ui.NamedItem
import com.google.android.material.card.MaterialCardView
import com.fentera.fitness.models.user.AgeRange
import com.fentera.skandikafitness.R

/**
 * type is fixed for the adapter's life, and the viewType argument RecyclerView passes is never
 * read, because getItemViewType is not overridden and all rows of one adapter share one layout.
 */
public class MultiTypeAdapter(
    @JvmField val items:ArrayList<Any>,
    @JvmField val onClick:(item:Any)->Unit,
    val type:Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Both branches return items.size, so the row count is the list length whatever type is.
     */
    override fun getItemCount(): Int =
        when(type){
            0->{
                items.size
            }
            else->{
                items.size
            }
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(type){
            0->{
                // The cast holds because onCreateViewHolder builds an AgeRangeViewHolder2 whenever
                // type is 0.
                with(holder as AgeRangeViewHolder2){
                    val age = items[position]  as AgeRange
                    with(age){
                        // Text and card colors are set in both branches on every bind, so a
                        // recycled card does not keep the selected or unselected look of an
                        // earlier row.
                        if(!this.isSelected)
                            itemView.let {
                                val t: TextView = ageRangeText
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
                                val t: TextView = ageRangeText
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
                    // The position is captured at bind time. This adapter passes 1 to
                    // ItemClickListener, where AgeRangeAdapter passes 0 to the same class.
                    itemView.setOnClickListener(
                        ItemClickListener(
                            age,
                            this@MultiTypeAdapter,
                            position,
                            1
                        )
                    )
                }
            }

            else->{
                with(holder as LanguageViewHolder){
                    // Every non-zero type reads elements as NamedItem, so an element of any other
                    // type fails here with a ClassCastException.
                    val lang = items[position] as NamedItem
                    with(lang){
                        // The item's code is passed as a drawable resource id, so it must name an
                        // image resource.
                        ivLanguage.setImageResource(
                            this.code
                        )
                        txtLblLanguage.apply {
                            text = this@with.longName
                            // A selected item gets white text on the selected background, and
                            // others get dark text. Both cases are written on every bind so
                            // recycled views lose their old colors.
                            if(this@with.selected)
                                this.setTextColor(
                                    itemView.context.getColor(
                                        R.color.white
                                    )
                                )
                            else
                                this.setTextColor(
                                    itemView.context.getColor(
                                        R.color.title_text_color_dark
                                    )
                                )
                        }
                        (itemView as CardView).apply {
                            if(this@with.selected)
                                this.setCardBackgroundColor(
                                    context.getColor(
                                        R.color.bg_color_language_dialog_sel
                                    )
                                )
                            else
                                this.setCardBackgroundColor(
                                    context.getColor(
                                        R.color.bg_color_language_dialog_un
                                    )
                                )
                        }
                        // Unlike the age rows, the dispatcher receives the item itself rather than
                        // its position.
                        cardLanguage.setOnClickListener (
                            ClickDispatcher(
                                this@MultiTypeAdapter,
                                2,
                                lang
                            )
                        )
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(type){
            // Inflates item_big_age_range_layout, not AgeRangeAdapter's item_age_range_layout, and
            // fails with the resource name if the label child is absent.
            0->{
                val view = LayoutInflater.from(parent.context)
                val inflater = view
                    .inflate(R.layout.item_big_age_range_layout, parent, false)
                val lblAgeRange = ViewBindings.findChildViewById<TextView>(inflater, R.id.txtLblAgeRange)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + inflater.resources.getResourceName(R.id.txtLblAgeRange)
                    )
                val binding = DialogBinding(inflater as MaterialCardView, lblAgeRange, 19)
                return AgeRangeViewHolder2(
                    binding
                )
            }
            else->{
                val inflater = LayoutInflater.from(parent.context)
                    .inflate(R.layout.language_item_layout , parent, false)
                // The root of language_item_layout must be a CardView, or this cast throws.
                val cardLanguage = inflater as CardView
                // id of the child view that is looked up next, reported if it is missing
                var missingId = R.id.ivLanguage
                val ivLanguage = ViewBindings.findChildViewById<AppCompatImageView>(inflater, R.id.ivLanguage)
                // The second lookup runs only after the first one succeeded, so missingId always
                // names the first child that is absent.
                if (ivLanguage != null) {
                    missingId = R.id.txtLblLanguage
                    val txtLblLanguage = ViewBindings.findChildViewById<TextView>(inflater, R.id.txtLblLanguage)
                    if (txtLblLanguage != null) {
                        val binding = ContentBinding(cardLanguage, cardLanguage, ivLanguage, txtLblLanguage, 7)
                        return LanguageViewHolder(
                            binding
                        )
                    }
                }
                // Reached only when a lookup failed. For example, if ivLanguage is found but
                // txtLblLanguage is not, missingId has already been moved to R.id.txtLblLanguage,
                // so that resource name is the one reported.
                throw NullPointerException(
                    "Missing required view with ID: " + inflater.resources.getResourceName(missingId)
                )
            }
        }
    }

    /** Redraws the row at [position] (ClickDispatcher kind 2, after a row's selected flag flips). */
    fun notifyItemAt(position: Int) = notifyItemChanged(position)

}
