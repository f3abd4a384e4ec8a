/*
 * View holder for a language row that takes its three views from a ContentBinding: the card from
 * listView, the image from contentFrame and the label from loadingView. Each view is cast to the
 * type it is stored as, so a binding whose views have other types throws ClassCastException.
 */
package app.fitness.adapters;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.j1_2;

import app.databinding.ContentBinding;

public final class LanguageViewHolder extends j1_2 {
    public final CardView cardLanguage;
    public final AppCompatImageView ivLanguage;
    public final TextView txtLblLanguage;

    public LanguageViewHolder(ContentBinding binding) {
        super((CardView) binding.rootView);
        CardView view = (CardView) binding.listView;
        gd.v_2.k("cardLanguageParent", view);
        this.cardLanguage = view;
        AppCompatImageView imageView = (AppCompatImageView) binding.contentFrame;
        gd.v_2.k("ivLanguage", imageView);
        this.ivLanguage = imageView;
        TextView text = (TextView) binding.loadingView;
        gd.v_2.k("txtLblLanguage", text);
        this.txtLblLanguage = text;
    }
}
