package androidx.recyclerview.widget;

import android.view.View;

/** Stand-in name: RecyclerView.ViewHolder, which the app's view holders extend. */
public abstract class j1_2 extends RecyclerView.ViewHolder {
    public j1_2(View itemView) {
        super(itemView);
    }
}
