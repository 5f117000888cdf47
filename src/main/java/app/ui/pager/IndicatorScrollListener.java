package app.ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class IndicatorScrollListener extends RecyclerView.q_2 {
    public final ru.tinkoff.scrollingpagerindicator.b_2 helper;
    public final ScrollingPagerIndicator indicator;

    public IndicatorScrollListener(ru.tinkoff.scrollingpagerindicator.b_2 helper, ScrollingPagerIndicator indicator) {
        this.helper = helper;
        this.indicator = indicator;
    }

    @Override public final void a(RecyclerView recyclerview, int scrollState) {
        // Only scroll state 0 is handled; all other states leave the indicator as it is.
        if (scrollState == 0) {
            ru.tinkoff.scrollingpagerindicator.b_2 helper = this.helper;
            // -1 from c() means there is no position; c() is called again below, so the result is
            // checked a second time.
            boolean ok = helper.c() != -1;
            if (ok) {
                int pos = helper.c();
                if (pos != -1) {
                    ScrollingPagerIndicator indicator = this.indicator;
                    indicator.setDotCount(helper.d.a());
                    // The position is applied only when it is below the dot count, so an index
                    // past the end is never set.
                    if (pos < helper.d.a()) {
                        indicator.setCurrentPosition(pos);
                    }
                }
            }
        }
    }

    /**
     * Any scroll delta, in either direction, calls g().
     */
    @Override public final void b(RecyclerView recyclerview, int dx, int dy) {
        helper.g();
    }
}
