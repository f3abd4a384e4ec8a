package app.fitness.adapters;

import android.view.View;

import app.ui.ChoiceListAdapter;

/**
 * The app's merged row click listener; kind picks the list. Kinds 7 (a LabeledItem row) and 8 (a
 * NamedItem row) are ChoiceListAdapter's: the tapped row's item goes to the adapter's callback,
 * as its profile rows do through ClickDispatcher kind 12.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final Object item;
    public final Object adapter;
    public final int position;
    public final int kind;

    public AdapterClickListener(Object item, Object adapter, int position, int kind) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7:
            case 8:
                ((ChoiceListAdapter) adapter).callback.h(item);
                return;
            default:
                return;
        }
    }
}
