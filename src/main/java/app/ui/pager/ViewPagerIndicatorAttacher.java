package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * При скролинге организуется синхронизация между адаптером viewpager'a и его индикатором.
 */
public final class ViewPagerIndicatorAttacher implements ScrollingPagerIndicator.PagerAttacher<ViewPager> {
    // адаптер
    public androidx.viewpager.widget.PagerAdapter adapter;
    // наблюдатель за действиями с набором данных
    public IndicatorDataObserver observer;
    public ViewPager pager;
    public PagerPageListener pageListener;

    // Отключить адаптер
    @Override
    public final void detachFromPager() {
        // Прерывание работы наблюдателя. После этой операции наблюдатель больше не получит событий.
        adapter.unregisterDataSetObserver(observer);
        // Снимаем слушатель страниц с пейджера.
        pager.removeOnPageChangeListener(pageListener);
    }

    @Override public final void attachToPager(ScrollingPagerIndicator indicator, ViewPager pager) {
        ViewPager p = pager;
        androidx.viewpager.widget.PagerAdapter adapter = p.getAdapter();
        this.adapter = adapter;

        // Without an adapter the exception is thrown; adapter has already been set to null, and no
        // other field changes.
        if (adapter != null) {
            this.pager = p;
            // Count and position are set at once so the indicator is correct before the first
            // callback.
            indicator.setDotCount(adapter.getCount());
            indicator.setCurrentPosition(this.pager.getCurrentItem());
            this.observer = new IndicatorDataObserver(indicator);
            // The observer and page listener are kept in fields so detachFromPager can remove exactly these
            // instances.
            adapter.registerDataSetObserver(observer);
            this.pageListener = new PagerPageListener(this, indicator);
            p.addOnPageChangeListener(pageListener);
        } else throw new IllegalStateException("Set adapter before call attachToPager() method");
    }
}
