/*
 * Runs one callback item through a handler chosen by the kind fixed at construction, casting both
 * the stored target and the item to the types that kind expects. Kind 2 treats the item as a
 * SurfaceRequest.Result, logs that the surface can be released and ends any pending animation info
 * held by the target's e field. Every kind other than 0, 1 or 2 hands the result to the target's
 * own a method.
 */
package camera;

import f0.p_2;
import f0.q_2;

import gd.v_2;

import java.util.Set;

import l0.j_2;

import camera.d_2;
import camera.f_2;
import camera.g_2;

public final class ActionDispatcher implements f1.a_2 {
   /**
    * Chooses the branch in a; the target passed with it must have that branch's type, or the cast
    * there throws ClassCastException.
    */
   public final int kind;
   public final Object target;

   public ActionDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void a(Object item) {
      int kind = this.kind;
      Object target = this.target;

      switch(kind) {
         case 0: {
            g8.b_2 node = (g8.b_2) target;
            g_2 image = (g_2)item;
            node.getClass();
            com.bumptech.glide.e_2.e();
            qd.a_2.j("Too many acquire images. Close image to be able to process next.", node.k() > 0);
            qd.a_2.j("The previous request is not complete", (g_2) node.d == null || ((Set) node.b).isEmpty());
            node.d = image;
            Set pendingIds = (Set) node.b;
            image.getClass();
            pendingIds.addAll(null);
            ((o5.g_2) node.f).getClass();
            throw null;
         }
         case 1: {
            f_2 processor = (f_2) target;
            d_2 input = (d_2)item;
            processor.getClass();
            input.getClass();
            throw null;
         }
         case 2: {
            p_2 impl = (p_2) target;
            androidx.camera.core.SurfaceRequest.Result newSurface = (androidx.camera.core.SurfaceRequest.Result)item;
            impl.getClass();
            v_2.s("SurfaceViewImpl", "Safe to release surface.");
            q_2 animator = impl.e;
            e0.f_2 animationInfo = animator.g;
            // Setting g to null after calling b makes a repeated result skip this block.
            if (animationInfo != null) {
               animationInfo.b();
               animator.g = null;
            }
            break;
         }
         default:
            ((j_2)target).a((androidx.camera.core.SurfaceRequest.Result)item);
      }

   }
}
