package app.ui.pager;

import android.database.DataSetObserver;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

// Наблюдатель за действиями с набором данных.
public final class IndicatorDataObserver extends DataSetObserver {
    public final ScrollingPagerIndicator indicator;

    public IndicatorDataObserver(ScrollingPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override public final void onChanged() {
        indicator.reattach();
    }
    /**
     * Invalidation is handled exactly like a change, so both refresh the indicator through reattach().
     */
    @Override public final void onInvalidated() {
        onChanged();
    }
}
