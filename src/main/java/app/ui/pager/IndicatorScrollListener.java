/*
 * Drives a scrolling pager indicator from RecyclerView scroll events through an attacher. While
 * scrolling, onScrolled only moves the offset. When scrolling settles, the current page and the
 * dot count are committed.
 */
package app.ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class IndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher helper;
    public final ScrollingPagerIndicator indicator;

    public IndicatorScrollListener(ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher helper, ScrollingPagerIndicator indicator) {
        this.helper = helper;
        this.indicator = indicator;
    }

    @Override public final void onScrollStateChanged(RecyclerView recyclerview, int scrollState) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so nothing is committed during drags or flings.
        if (scrollState == 0) {
            ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher helper = this.helper;
            // -1 from currentPage() means there is no position; it is called again below, so the result is
            // checked a second time.
            boolean ok = helper.currentPage() != -1;
            if (ok) {
                int pos = helper.currentPage();
                if (pos != -1) {
                    ScrollingPagerIndicator indicator = this.indicator;
                    // The dot count is refreshed even when the position is then skipped.
                    indicator.setDotCount(helper.getAdapter().getItemCount());
                    // A page at or past the count is skipped: with 5 items, page 5 leaves the old
                    // position shown.
                    if (pos < helper.getAdapter().getItemCount()) {
                        indicator.setCurrentPosition(pos);
                    }
                }
            }
        }
    }

    /**
     * Any scroll delta, in either direction, updates the offset.
     */
    @Override public final void onScrolled(RecyclerView recyclerview, int dx, int dy) {
        helper.updateCurrentOffset();
    }
}
