/*
 * Same packet and JPEG quality pair as InPacketQuality, with the same null check on packet and the
 * same equals, hashCode and toString. It is a separate type, though: equals tests instanceof
 * InPacketQualityCopy, so it is never equal to an InPacketQuality holding the same fields.
 */
package camera;

public final class InPacketQualityCopy {
   public final androidx.camera.core.processing.Packet packet;
   public final int jpegQuality;

   public InPacketQualityCopy(androidx.camera.core.processing.Packet packet, int jpegQuality) {
      if (packet == null) {
         throw new NullPointerException("Null packet");
      } else {
         this.packet = packet;
         this.jpegQuality = jpegQuality;
      }
   }

   /**
    * Equality needs this exact class; matching fields in another class count as unequal.
    */
   public boolean equals(Object y) {
      if (y == this) {
         return true;
      } else if (y instanceof InPacketQualityCopy) {
         InPacketQualityCopy in = (InPacketQualityCopy)y;
         return this.packet.equals(in.packet) && this.jpegQuality == in.jpegQuality;
      } else {
         return false;
      }
   }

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
