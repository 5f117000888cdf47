/*
 * Keeps a scrolling pager indicator in step with a RecyclerView adapter through an attacher. On
 * any change it reads the item count from the attacher's current adapter, then has the attacher
 * recompute the scroll offset.
 */
package app.ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Every adapter notification, whatever its range, leads to the same full refresh in onChanged().
 */
public final class IndicatorAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher helper;
    public final ScrollingPagerIndicator indicator;

    public IndicatorAdapterObserver(ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher helper, ScrollingPagerIndicator indicator) {
        this.helper = helper;
        this.indicator = indicator;
    }

    @Override public final void onChanged() {
        ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher helper = this.helper;
        // The count is read fresh from the adapter, not from the notified range, so inserting 2
        // items into 5 leaves 7 dots.
        indicator.setDotCount(helper.getAdapter().getItemCount());
        // The offset is recomputed only after the new dot count is set.
        helper.updateCurrentOffset();
    }
    @Override public final void onItemRangeChanged(int first, int second) {
        onChanged();
    }
    @Override public final void onItemRangeChanged(int first, int second, Object extra) {
        onChanged();
    }
    @Override public final void onItemRangeInserted(int first, int second) {
        onChanged();
    }
    @Override public final void onItemRangeMoved(int first, int second, int count) {
        onChanged();
    }
    @Override public final void onItemRangeRemoved(int first, int second) {
        onChanged();
    }
}
