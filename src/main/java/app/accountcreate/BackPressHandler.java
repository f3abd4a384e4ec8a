package app.accountcreate;

import androidx.activity.OnBackPressedCallback;

public final class BackPressHandler extends OnBackPressedCallback {
   /**
    * The callback is enabled from construction, so while it is registered it consumes every back
    * press.
    */
   public BackPressHandler() {
      super(true);
   }

   // Swallows back presses on this screen.
   @Override
   public final void handleOnBackPressed() {
   }
}
