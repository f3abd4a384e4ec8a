package app.more.ui;

import android.view.View;

// Click listener that intentionally does nothing.
public final class EmptyClickListener implements View.OnClickListener {
   /**
    * Setting this listener still makes the view clickable, so taps are consumed.
    */
   @Override
   public final void onClick(View view) {
   }
}
