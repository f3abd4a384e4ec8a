/*
 * An edit text that, on construction, registers two InputFormatWatcher listeners on itself, first
 * one created with argument 1 and then one with argument 0.
 */
package com.fentera.fitness.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.tasks.InputFormatWatcher;

public final class NoSpaceEdittext extends AppCompatEditText {
   public static final int DEFAULT_FLAGS = 0;

   public NoSpaceEdittext(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.addTextChangedListener(new InputFormatWatcher(this, 1));
      this.addTextChangedListener(new InputFormatWatcher(this, 0));
   }
}
