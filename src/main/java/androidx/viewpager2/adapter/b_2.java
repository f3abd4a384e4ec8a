package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * The app's own pager callbacks, under the minified name the minifier gave them (not a ViewPager2
 * class); kind picks the screen. Kind 2: ZenraRexFragment's program pages, whose selected page
 * selects the tab of the same type.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public b_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 2) {
            ZenraRexFragment fragment = (ZenraRexFragment) owner;
            if (fragment.binding != null) {
                TabLayout tabs = (TabLayout) fragment.binding.tabPrograms;
                tabs.selectTab(tabs.getTabAt(position));
            }
        }
    }
}
