package w3;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Stand-in name: Glide's CircleCrop, passed with w3.p_2.b (CENTER_INSIDE) to transform(), as
 * Glide's circleCrop() does. A subclass, so Glide treats it as its own CircleCrop.
 */
public class j_2 extends CircleCrop {
}
