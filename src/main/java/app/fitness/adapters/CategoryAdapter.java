/*
 * Shows a list of CompatibleDeviceType entries as cards, each labelled with its localized category
 * name. Every bind colors the card and label from the entry's selected flag and gives the card
 * root a fresh ItemClickListener built from this adapter, the entry, its position and the value 3.
 * The callback passed to the constructor is kept as listener.
 */
package app.fitness.adapters;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.fentera.fitness.models.response.CompatibleDeviceType;
import com.fentera.skandikafitness.R;
import app.data.migration.CallbackLambda;
import layouts.ItemCompatibleDeviceCategoryBinding;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Used only to resolve the color resources during binding.
     */
    public final Context context;
    public final rd.l_2 listener;
    public final List list;
    /** list under the name the category tap reads it by. */
    public final List types;

    /**
     * The same list object is stored as both list and types, so the two fields always refer to one
     * list and a change made through either is seen through the other.
     */
    public CategoryAdapter(Context context, List list, CallbackLambda callback) {
        gd.v_2.l("list", list);
        this.context = context;
        this.list = list;
        this.types = list;
        this.listener = callback;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        // Every element must be a CompatibleDeviceType, or this cast fails at bind time.
        CompatibleDeviceType compatibleDeviceType = (CompatibleDeviceType) this.list.get(position);
        ItemCompatibleDeviceCategoryBinding binding = categoryViewHolder.binding;
        ((TextView) binding.txtLblDeviceType).setText(compatibleDeviceType.localizedCategoryName());
        // Both branches set the card background and the label color, so a recycled card last bound
        // to a selected entry gets white and primary_color back when it is rebound to an
        // unselected one.
        boolean selected = compatibleDeviceType.isSelected();
        Context context = this.context;
        if (selected) {
            MaterialCardView card = (MaterialCardView) binding.card;
            if (card != null) {
                card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gender_selected_bg_color));
            }
            TextView label = (TextView) binding.txtLblDeviceType;
            if (label != null) {
                label.setTextColor(ContextCompat.getColor(context, R.color.gender_selected_text_color));
            }
        } else {
            MaterialCardView card = (MaterialCardView) binding.card;
            if (card != null) {
                card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
            TextView label = (TextView) binding.txtLblDeviceType;
            if (label != null) {
                label.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
            }
        }
        ((MaterialCardView) binding.root).setOnClickListener(new ItemClickListener(this, compatibleDeviceType, position, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        gd.v_2.l("parent", recyclerView);
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_compatible_device_category, recyclerView, false);
        MaterialCardView materialCardView = (MaterialCardView) inflate;
        TextView textView = (TextView) x.g_2.t(inflate, R.id.txtLblDeviceType);
        // The inflated root serves as both card and root, so only the label is looked up. If that
        // lookup gives null, the exception names the missing ID by its resource name.
        if (textView != null) {
            return new CategoryViewHolder(new ItemCompatibleDeviceCategoryBinding(materialCardView, materialCardView, textView, 18, 0));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.txtLblDeviceType)));
    }
}
