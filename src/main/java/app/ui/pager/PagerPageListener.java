package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    public final ViewPagerIndicatorAttacher owner;
    public final ScrollingPagerIndicator indicator;
    /**
     * Starts as true, so onPageSelected resyncs even before any state callback arrives.
     */
    public boolean idle;

    public PagerPageListener(ViewPagerIndicatorAttacher owner, ScrollingPagerIndicator indicator) {
        this.owner = owner;
        this.indicator = indicator;
        this.idle = true;
    }

    @Override public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // getClass() throws NullPointerException if owner is null.
        owner.getClass();
        // Смещение ограничивается диапазоном [0, 1].
        float value = 0.0f;
        // Offset is clamped: -0.2 becomes 0, 1.5 becomes 1, 0.3 stays 0.3; NaN fails both tests
        // and passes through unchanged.
        if (!(offset < 0.0f)) {
            value = 1.0f;
            if (!(offset > 1.0f)) {
                value = offset;
            }
        }
        indicator.onPageScrolled(position, value);
    }
    @Override public final void onPageScrollStateChanged(int state) {
        // Only state 0 counts as idle; any other state stops onPageSelected from resyncing.
        this.idle = state == 0;
    }
    @Override public final void onPageSelected(int position) {
        // Count and position are pushed only when idle; otherwise it does nothing.
        if (idle) {
            int count = owner.adapter.getCount();
            indicator.setDotCount(count);
            indicator.setCurrentPosition(owner.pager.getCurrentItem());
        }
    }
}
