package u2;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in name: AndroidX ViewPager.OnPageChangeListener, implemented by a decompiled fragment
 * under minified names (b = onPageScrollStateChanged, e = onPageScrolled without the pixel
 * offset, d = onPageSelected). The pager reaches them through the real names.
 */
public interface f_2 extends ViewPager.OnPageChangeListener {
    void b(int state);

    void e(int position, float positionOffset);

    void d(int position);

    @Override
    default void onPageScrollStateChanged(int state) {
        b(state);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        e(position, positionOffset);
    }

    @Override
    default void onPageSelected(int position) {
        d(position);
    }
}
