package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * Stand-in name: RecyclerView.Adapter, which the app's adapters extend overriding the minified
 * names a (getItemCount), c (getItemViewType), g (onBindViewHolder) and h (onCreateViewHolder,
 * whose parent the decompile types as the RecyclerView). RecyclerView calls the real names, which
 * hand on to these. The app also calls e (notifyItemChanged), d (notifyDataSetChanged) and, on the
 * field a (the adapter's data observable), a.e (an item removed) and a.d (a range inserted).
 */
public abstract class j0_2 extends RecyclerView.Adapter<j1_2> {
    /** The adapter's observable as the decompile reaches it; each call hands on to the adapter. */
    public final Observable a = new Observable();

    public abstract int a();

    public int c(int position) {
        return super.getItemViewType(position);
    }

    public abstract void g(j1_2 holder, int position);

    public abstract j1_2 h(RecyclerView parent, int viewType);

    /** notifyItemChanged */
    public final void e(int position) {
        notifyItemChanged(position);
    }

    /** notifyDataSetChanged */
    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(j1_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public j1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }

    /** The adapter's data observable, as the decompile calls it. */
    public final class Observable {
        /** notifyItemRemoved */
        public void e(int position) {
            notifyItemRemoved(position);
        }

        /** notifyItemRangeInserted */
        public void d(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }
}
