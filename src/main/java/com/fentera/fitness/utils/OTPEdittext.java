/*
 * An edit text that pins both ends of the selection to the end of its text, so a tap or drag
 * cannot place the cursor anywhere else.
 */
package com.fentera.fitness.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class OTPEdittext extends AppCompatEditText {
   public OTPEdittext(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onSelectionChanged(int selStart, int selEnd) {
      CharSequence text = this.getText();
      // keeps the cursor pinned to the end of the text
      if (text != null && (selStart != text.length() || selEnd != text.length())) {
         // Example: with 4 characters and a tap at index 2, the selection becomes 4..4. A null
         // text skips the check and goes straight to super.
         this.setSelection(text.length(), text.length());
      } else {
         super.onSelectionChanged(selStart, selEnd);
      }

   }
}
