/*
 * Immutable value pairing a processing Packet with the ImageCapture OutputFileOptions that say
 * where a capture is saved. Equality and hashing combine both fields and delegate to their own
 * equals and hashCode. The hash uses the same scheme as the other packet pairs: start at 1, and
 * for each field multiply by 1000003 and XOR in its hash.
 */
package camera;

import androidx.camera.core.ImageCapture.OutputFileOptions;

public final class InPacketWithOutputOptions {
   public final androidx.camera.core.processing.Packet packet;
   public final OutputFileOptions outputFileOptions;

   public InPacketWithOutputOptions(androidx.camera.core.processing.Packet packet, OutputFileOptions outputFileOptions) {
      if (packet == null) {
         throw new NullPointerException("Null packet");
      } else {
         this.packet = packet;
         this.outputFileOptions = outputFileOptions;
      }
   }

   public boolean equals(Object y) {
      if (y == this) {
         return true;
      } else if (y instanceof InPacketWithOutputOptions) {
         InPacketWithOutputOptions in = (InPacketWithOutputOptions)y;
         // Two instances match only when OutputFileOptions.equals says so, not just when the
         // packets match.
         return this.packet.equals(in.packet) && this.outputFileOptions.equals(in.outputFileOptions);
      } else {
         return false;
      }
   }

   public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= this.packet.hashCode();
      h *= 1000003;
      h ^= this.outputFileOptions.hashCode();
      return h;
   }

   public String toString() {
      String result = "In{packet=" + this.packet + ", outputFileOptions=" + this.outputFileOptions + "}";
      return result;
   }
}
