package app.ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Every adapter notification, whatever its range, leads to the same full refresh in a().
 */
public final class IndicatorAdapterObserver extends RecyclerView.g {
    public final ru.tinkoff.scrollingpagerindicator.b_2 helper;
    public final ScrollingPagerIndicator indicator;

    public IndicatorAdapterObserver(ru.tinkoff.scrollingpagerindicator.b_2 helper, ScrollingPagerIndicator indicator) {
        this.helper = helper;
        this.indicator = indicator;
    }

    /**
     * The dot count is read from the adapter each time, so removals shrink the indicator as well.
     */
    @Override public final void a() {
        ru.tinkoff.scrollingpagerindicator.b_2 helper = this.helper;
        indicator.setDotCount(helper.d.a());
        helper.g();
    }
    /**
     * Range and payload arguments are ignored in all overrides below.
     */
    @Override public final void b() {
        a();
    }
    @Override public final void c(int first, int second, Object extra) {
        a();
    }
    @Override public final void d(int first, int second) {
        a();
    }
    @Override public final void e(int first, int second) {
        a();
    }
    @Override public final void f(int first, int second) {
        a();
    }
}
