/*
 * Immutable value pairing a processing Packet with a JPEG quality, compared and hashed on both
 * fields. The constructor rejects a null packet with NullPointerException, so equals and hashCode
 * can use the packet without null checks. jpegQuality is stored without any range check.
 */
package camera;

public final class InPacketQuality {
   public final androidx.camera.core.processing.Packet packet;
   public final int jpegQuality;

   public InPacketQuality(androidx.camera.core.processing.Packet packet, int jpegQuality) {
      if (packet == null) {
         throw new NullPointerException("Null packet");
      } else {
         this.packet = packet;
         this.jpegQuality = jpegQuality;
      }
   }

   public boolean equals(Object y) {
      if (y == this) {
         return true;
      } else if (y instanceof InPacketQuality) {
         InPacketQuality in = (InPacketQuality)y;
         return this.packet.equals(in.packet) && this.jpegQuality == in.jpegQuality;
      } else {
         return false;
      }
   }

   /**
    * Starts at 1, then multiplies by 1000003 and XORs in each field in turn, with int overflow
    * wrapping. Equal objects therefore give equal hashes, and swapping field order would change
    * the result.
    */
   public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= this.packet.hashCode();
      h *= 1000003;
      h ^= this.jpegQuality;
      return h;
   }

   public String toString() {
      String result = "In{packet=" + this.packet + ", jpegQuality=" + this.jpegQuality + "}";
      return result;
   }
}
