package w3;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Stand-in name: Glide's DownsampleStrategy; b is the CENTER_INSIDE strategy circleCrop() uses. */
public final class p_2 {
    private p_2() {}

    public static final DownsampleStrategy b = DownsampleStrategy.CENTER_INSIDE;
}
