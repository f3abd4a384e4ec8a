/*
 * Holds the settings for a text view's compound drawables: optional resource ids and drawables for
 * the four sides, a layout direction flag, a content description, and sizing, padding and tint
 * values. The constructor takes a bit mask that resets chosen arguments to defaults. It leaves the
 * drawable objects and the flag unset for callers to assign later through their public mutable
 * fields. equals, hashCode and toString cover all eighteen fields in declaration order, so two
 * instances are equal only when every field matches.
 */
package app.ui.vectortext;

import app.auth.LogFormatter;

import android.graphics.drawable.Drawable;

import gd.v_2;

public final class VectorTextViewParams {
   /**
    * A null resource id means no drawable resource was given for that side, and these four ids
    * stay mutable after construction.
    */
   public Integer drawableStartRes;
   public Integer drawableEndRes;
   public Integer drawableBottomRes;
   public Integer drawableTopRes;
   /**
    * These are always null after construction, and only code outside the constructor fills them
    * in.
    */
   public Drawable drawableStart;
   public Drawable drawableEnd;
   public Drawable drawableBottom;
   public Drawable drawableTop;
   /**
    * Starts false. Like the drawables, it takes part in equals and hashCode, so changing it on an
    * instance held in a hash set or map leaves that instance filed under its old hash.
    */
   public boolean isRtlLayout;
   /**
    * This can only be null if a null argument is passed without bit 512 set. hashCode dereferences
    * it, so callers must supply a value or set that bit.
    */
   public final CharSequence contentDescription;
   public final Integer compoundDrawablePadding;
   public final Integer iconWidth;
   public final Integer iconHeight;
   public final Integer compoundDrawablePaddingRes;
   public final Integer tintColor;
   public final Integer widthRes;
   public final Integer heightRes;
   public final Integer squareSizeRes;

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public VectorTextViewParams(Integer drawableStartRes, Integer drawableEndRes, Integer drawableBottomRes, Integer drawableTopRes, String contentDescription, Integer compoundDrawablePadding, Integer iconWidth, Integer iconHeight, Integer compoundDrawablePaddingRes, Integer tintColor, Integer widthRes, Integer heightRes, Integer squareSizeRes, int defaultsMask) {
      // Bits follow field order. Bits 1, 2, 4 and 8 reset the four resource ids, and bits 16 to
      // 256 are never tested because the four drawables and the flag are not parameters. Bits 512
      // up to 131072 cover the remaining nine fields. For example, a mask of 2051 (1 + 2 + 2048)
      // nulls drawableStartRes, drawableEndRes and iconWidth, whatever was passed for them.
      if ((defaultsMask & 1) != 0) {
         drawableStartRes = null;
      }

      if ((defaultsMask & 2) != 0) {
         drawableEndRes = null;
      }

      if ((defaultsMask & 4) != 0) {
         drawableBottomRes = null;
      }

      if ((defaultsMask & 8) != 0) {
         drawableTopRes = null;
      }

      // The default description is an empty string rather than null, which keeps hashCode from
      // failing.
      if ((defaultsMask & 512) != 0) {
         contentDescription = "";
      }

      if ((defaultsMask & 1024) != 0) {
         compoundDrawablePadding = null;
      }

      if ((defaultsMask & 2048) != 0) {
         iconWidth = null;
      }

      if ((defaultsMask & 4096) != 0) {
         iconHeight = null;
      }

      if ((defaultsMask & 8192) != 0) {
         compoundDrawablePaddingRes = null;
      }

      if ((defaultsMask & 16384) != 0) {
         tintColor = null;
      }

      if ((32768 & defaultsMask) != 0) {
         widthRes = null;
      }

      if ((65536 & defaultsMask) != 0) {
         heightRes = null;
      }

      if ((defaultsMask & 131072) != 0) {
         squareSizeRes = null;
      }

      this.drawableStartRes = drawableStartRes;
      this.drawableEndRes = drawableEndRes;
      this.drawableBottomRes = drawableBottomRes;
      this.drawableTopRes = drawableTopRes;
      this.drawableStart = null;
      this.drawableEnd = null;
      this.drawableBottom = null;
      this.drawableTop = null;
      this.isRtlLayout = false;
      this.contentDescription = contentDescription;
      this.compoundDrawablePadding = compoundDrawablePadding;
      this.iconWidth = iconWidth;
      this.iconHeight = iconHeight;
      this.compoundDrawablePaddingRes = compoundDrawablePaddingRes;
      this.tintColor = tintColor;
      this.widthRes = widthRes;
      this.heightRes = heightRes;
      this.squareSizeRes = squareSizeRes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VectorTextViewParams)) {
         return false;
      } else {
         VectorTextViewParams params = (VectorTextViewParams)other;
         // Fields are checked in declaration order and the first mismatch returns false. Each pair
         // goes through the same comparison helper, except the boolean, which is compared
         // directly.
         if (!v_2.c(this.drawableStartRes, params.drawableStartRes)) {
            return false;
         } else if (!v_2.c(this.drawableEndRes, params.drawableEndRes)) {
            return false;
         } else if (!v_2.c(this.drawableBottomRes, params.drawableBottomRes)) {
            return false;
         } else if (!v_2.c(this.drawableTopRes, params.drawableTopRes)) {
            return false;
         } else if (!v_2.c(this.drawableStart, params.drawableStart)) {
            return false;
         } else if (!v_2.c(this.drawableEnd, params.drawableEnd)) {
            return false;
         } else if (!v_2.c(this.drawableBottom, params.drawableBottom)) {
            return false;
         } else if (!v_2.c(this.drawableTop, params.drawableTop)) {
            return false;
         } else if (this.isRtlLayout != params.isRtlLayout) {
            return false;
         } else if (!v_2.c(this.contentDescription, params.contentDescription)) {
            return false;
         } else if (!v_2.c(this.compoundDrawablePadding, params.compoundDrawablePadding)) {
            return false;
         } else if (!v_2.c(this.iconWidth, params.iconWidth)) {
            return false;
         } else if (!v_2.c(this.iconHeight, params.iconHeight)) {
            return false;
         } else if (!v_2.c(this.compoundDrawablePaddingRes, params.compoundDrawablePaddingRes)) {
            return false;
         } else if (!v_2.c(this.tintColor, params.tintColor)) {
            return false;
         } else if (!v_2.c(this.widthRes, params.widthRes)) {
            return false;
         } else if (!v_2.c(this.heightRes, params.heightRes)) {
            return false;
         } else {
            return v_2.c(this.squareSizeRes, params.squareSizeRes);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Builds a polynomial hash with multiplier 31 in declaration order, where null fields count
      // as 0 and int overflow wraps silently. With drawableStartRes 5 and drawableEndRes 2, the
      // first two steps give 5 * 31 = 155 and then (155 + 2) * 31 = 4867.
      int result = (this.drawableStartRes == null ? 0 : this.drawableStartRes.hashCode()) * 31;
      result = (result + (this.drawableEndRes == null ? 0 : this.drawableEndRes.hashCode())) * 31;
      result = (result + (this.drawableBottomRes == null ? 0 : this.drawableBottomRes.hashCode())) * 31;
      result = (result + (this.drawableTopRes == null ? 0 : this.drawableTopRes.hashCode())) * 31;
      result = (result + (this.drawableStart == null ? 0 : this.drawableStart.hashCode())) * 31;
      result = (result + (this.drawableEnd == null ? 0 : this.drawableEnd.hashCode())) * 31;
      result = (result + (this.drawableBottom == null ? 0 : this.drawableBottom.hashCode())) * 31;
      result = (result + (this.drawableTop == null ? 0 : this.drawableTop.hashCode())) * 31;
      // The flag is folded in through a helper that also receives the running result and the
      // multiplier, instead of the inline pattern used for the other fields.
      result = LogFormatter.hashBoolean(this.isRtlLayout, result, 31);
      result = (this.contentDescription.hashCode() + result) * 31;
      result = (result + (this.compoundDrawablePadding == null ? 0 : this.compoundDrawablePadding.hashCode())) * 31;
      result = (result + (this.iconWidth == null ? 0 : this.iconWidth.hashCode())) * 31;
      result = (result + (this.iconHeight == null ? 0 : this.iconHeight.hashCode())) * 31;
      result = (result + (this.compoundDrawablePaddingRes == null ? 0 : this.compoundDrawablePaddingRes.hashCode())) * 31;
      result = (result + (this.tintColor == null ? 0 : this.tintColor.hashCode())) * 31;
      result = (result + (this.widthRes == null ? 0 : this.widthRes.hashCode())) * 31;
      result = (result + (this.heightRes == null ? 0 : this.heightRes.hashCode())) * 31;
      // The last field is added without a final multiply, so it changes the result only by its own
      // hash.
      return result + (this.squareSizeRes == null ? 0 : this.squareSizeRes.hashCode());
   }

   @Override
   public final String toString() {
      // Prints every field as name=value in declaration order, with nulls shown as null and
      // drawables shown through their own toString.
      StringBuilder builder = new StringBuilder("VectorTextViewParams(drawableStartRes=").append(this.drawableStartRes).append(", drawableEndRes=").append(this.drawableEndRes).append(", drawableBottomRes=").append(this.drawableBottomRes).append(", drawableTopRes=").append(this.drawableTopRes).append(", drawableStart=");
      builder.append(this.drawableStart).append(", drawableEnd=").append(this.drawableEnd).append(", drawableBottom=").append(this.drawableBottom).append(", drawableTop=").append(this.drawableTop).append(", isRtlLayout=").append(this.isRtlLayout).append(", contentDescription=").append(this.contentDescription).append(", compoundDrawablePadding=").append(this.compoundDrawablePadding).append(", iconWidth=").append(this.iconWidth).append(", iconHeight=").append(this.iconHeight).append(", compoundDrawablePaddingRes=").append(this.compoundDrawablePaddingRes);
      builder.append(", tintColor=").append(this.tintColor).append(", widthRes=").append(this.widthRes).append(", heightRes=").append(this.heightRes).append(", squareSizeRes=").append(this.squareSizeRes).append(")");
      return builder.toString();
   }
}
