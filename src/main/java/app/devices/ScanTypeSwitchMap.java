/*
 * Builds a table from ScanType ordinals to switch case numbers: MAIN 1, ADDITIONAL 2, ALL 3.
 */
package app.devices;

import com.fentera.fitness.models.other.ScanType;

public abstract class ScanTypeSwitchMap {
   public static final int[] $SwitchMap$com$fentera$fitness$models$other$ScanType;

   static {
      int[] ordinals = new int[ScanType.values().length];
      // Each entry has its own try, so a constant missing at runtime only leaves its slot at 0
      // instead of failing class setup.
      try {
         ordinals[ScanType.MAIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ScanType.ADDITIONAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ScanType.ALL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$fentera$fitness$models$other$ScanType = ordinals;
   }
}
