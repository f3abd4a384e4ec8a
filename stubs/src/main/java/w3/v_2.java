package w3;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Stand-in name: Glide's CenterCrop (first of the two transformations a program image gets). */
public class v_2 extends CenterCrop {
}
