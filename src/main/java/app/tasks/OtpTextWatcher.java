/*
 * Drives a row of six one-digit code boxes: the watcher knows its source box by view id, moves an
 * overflow digit forward, steps focus back when a box is emptied, and after every edit tells
 * onComplete whether all boxes are filled. focusBox leaves exactly one box enabled. boxes must
 * hold at least six entries, because the branches index up to boxes[5].
 */
package app.tasks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.auth.verifyemail.VerifyEmailResultLambda;

import com.fentera.fitness.utils.OTPEdittext;
import com.fentera.skandikafitness.R;

import gd.v_2;

public final class OtpTextWatcher implements TextWatcher {
   public final View source;
   public final EditText[] boxes;
   public final rd.l_2 onComplete;

   @Override
   public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      v_2.l("arg0", arg0);
   }

   @Override
   public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      v_2.l("arg0", arg0);
   }

   // A box holding two digits keeps the first and passes the second on to the next box
   @Override
   public final void afterTextChanged(Editable editable) {
      v_2.l("editable", editable);
      String text = editable.toString();
      int id = this.source.getId();
      EditText[] boxes = this.boxes;
      // The first box has no box before it, so only the two-character case is handled here.
      if (id == R.id.edOtp1) {
         if (text.length() == 2) {
            // Typing 3 then 8 into box 1 gives 38: box 1 is reset to 3, box 2 becomes the only
            // enabled box and receives 8.
            String next = lastChar(fd.a_2.I(boxes[0]));
            TextView current = boxes[0];
            current.setText(firstChar(fd.a_2.I(current)));
            this.focusBox(1);
            TextView following = boxes[1];
            following.setText(next);
         }
      } else if (id == R.id.edOtp2) {
         if (text.length() == 0) {
            this.focusBox(0);
         } else if (text.length() == 2) {
            String next = lastChar(fd.a_2.I(boxes[1]));
            TextView current = boxes[1];
            current.setText(firstChar(fd.a_2.I(current)));
            this.focusBox(2);
            TextView following = boxes[2];
            following.setText(next);
         }
      } else if (id == R.id.edOtp3) {
         if (text.length() == 0) {
            this.focusBox(1);
         } else if (text.length() == 2) {
            String next = lastChar(fd.a_2.I(boxes[2]));
            TextView current = boxes[2];
            current.setText(firstChar(fd.a_2.I(current)));
            this.focusBox(3);
            TextView following = boxes[3];
            following.setText(next);
         }
      } else if (id == R.id.edOtp4) {
         if (text.length() == 0) {
            this.focusBox(2);
         } else if (text.length() == 2) {
            String next = lastChar(fd.a_2.I(boxes[3]));
            TextView current = boxes[3];
            current.setText(firstChar(fd.a_2.I(current)));
            this.focusBox(4);
            TextView following = boxes[4];
            following.setText(next);
         }
      } else if (id == R.id.edOtp5) {
         if (text.length() == 0) {
            this.focusBox(3);
         } else if (text.length() == 2) {
            String next = lastChar(fd.a_2.I(boxes[4]));
            TextView current = boxes[4];
            current.setText(firstChar(fd.a_2.I(current)));
            this.focusBox(5);
            TextView following = boxes[5];
            following.setText(next);
         }
      } else if (id == R.id.edOtp6) {
         // The sixth box has no next box, so a second digit there is not moved anywhere.
         if (text.length() == 0) {
            this.focusBox(4);
         }
      }

      // complete turns false at the first box whose text ae.j_2.m0 accepts, and onComplete.h runs
      // after every edit, not only when the last box fills.
      Boolean complete = Boolean.TRUE;
      for (int i = 0; i < boxes.length; ++i) {
         if (ae.j_2.m0(fd.a_2.I(boxes[i]))) {
            complete = Boolean.FALSE;
            break;
         }
      }

      this.onComplete.h(complete);
   }

   /**
    * An empty string yields 0, so a box reset this way is not left empty; 47 yields 4.
    */
   public static String firstChar(String text) {
      return text.length() > 0 ? String.valueOf(text.charAt(0)) : "0";
   }

   /**
    * Takes the second character when there is one, else the first: 47 gives 7 and 5 gives 5; an
    * empty string throws StringIndexOutOfBoundsException.
    */
   public static String lastChar(String text) {
      return String.valueOf(text.length() > 1 ? text.charAt(1) : text.charAt(0));
   }

   /**
    * The target box is enabled and focused before the loop disables every other box, so position 2
    * leaves only boxes[2] usable.
    */
   public final void focusBox(int position) {
      this.boxes[position].setEnabled(true);
      this.boxes[position].requestFocus();
      int index = 0;
      EditText[] boxes = this.boxes;
      int count = boxes.length;

      for (int i = 0; i < count; ++i) {
         EditText element = boxes[i];
         int p = index++;
         if (position != p) {
            element.setEnabled(false);
         }
      }

   }

   public OtpTextWatcher(OTPEdittext source, EditText[] boxes, VerifyEmailResultLambda onComplete) {
      super();
      this.source = source;
      this.boxes = boxes;
      this.onComplete = onComplete;
   }
}
