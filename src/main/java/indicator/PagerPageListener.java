/*
 * Keeps an indicator in step with a pager. attachToPager seeds the dot count and current dot, then
 * registers this listener. Each page selection refreshes both, so a changed adapter size shows on
 * the next selection. detachFromPager unregisters and clears both references, after which the
 * callbacks do nothing.
 */
package indicator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fentera.fitness.ui.dashboard.home.custompagerindicator.ScrollingPagerIndicator;

/**
 * Attaches a ScrollingPagerIndicator to a ViewPager: the dot count follows the adapter and the
 * current dot follows the selected page.
 */
public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    private ScrollingPagerIndicator indicator;
    private ViewPager pager;

    public void attachToPager(ScrollingPagerIndicator indicator, ViewPager pager) {
        this.indicator = indicator;
        this.pager = pager;
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter shows zero dots.
        indicator.setDotCount(adapter != null ? adapter.getCount() : 0);
        indicator.setCurrentPosition(pager.getCurrentItem());
        pager.addOnPageChangeListener(this);
    }

    public void detachFromPager() {
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        pager = null;
        indicator = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // indicator and pager are set and cleared together, so a non-null indicator means pager is
        // also set.
        if (indicator != null) {
            PagerAdapter adapter = pager.getAdapter();
            indicator.setDotCount(adapter != null ? adapter.getCount() : 0);
            indicator.setCurrentPosition(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
