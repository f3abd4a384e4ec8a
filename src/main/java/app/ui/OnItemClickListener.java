package app.ui;

import android.view.View;

/** Receives the tapped row of a choice sheet (the photo-source sheet: camera, gallery, remove). */
public interface OnItemClickListener {
    void onItemClick(View view);
}
