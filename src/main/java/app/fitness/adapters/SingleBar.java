/*
 * An immutable pair of a required and a current integer, with equality over both fields, a hash
 * combining them and a readable toString.
 */
package app.fitness.adapters;

public final class SingleBar {
   public final int requiredValue;
   public final int currentValue;

   public SingleBar(int requiredValue, int currentValue) {
      this.requiredValue = requiredValue;
      this.currentValue = currentValue;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SingleBar)) {
         return false;
      } else {
         SingleBar bar = (SingleBar) other;
         if (this.requiredValue != bar.requiredValue) {
            return false;
         } else {
            return this.currentValue == bar.currentValue;
         }
      }
   }

   public int hashCode() {
      // For required 5 and current 3 the hash is 5*31+3 = 158. Swapping the values gives 3*31+5 =
      // 98, so field order matters.
      return Integer.hashCode(this.requiredValue) * 31 + Integer.hashCode(this.currentValue);
   }

   public String toString() {
      int required = this.requiredValue;
      int current = this.currentValue;
      StringBuilder builder = new StringBuilder();
      builder.append("SingleBar(requiredValue=");
      builder.append(required);
      builder.append(", currentValue=");
      builder.append(current);
      builder.append(")");
      return builder.toString();
   }
}
