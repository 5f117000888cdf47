package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * При скролинге организуется синхронизация между адаптером viewpager'a и его индикатором.
 */
public final class ViewPagerIndicatorAttacher extends ru.tinkoff.scrollingpagerindicator.a_2 {
    // адаптер
    public c5.a_2 adapter;
    // наблюдатель за действиями с набором данных
    public IndicatorDataObserver observer;
    public ViewPager pager;
    public PagerPageListener pageListener;

    // Отключить адаптер
    @Override
    public final void a() {
        // Прерывание работы наблюдателя. После этой операции наблюдатель больше не получит событий.
        adapter.a.unregisterObserver(observer);
        // Снимаем слушатель страниц с пейджера.
        ArrayList listeners = pager.Q;
        // A null listener list means there is nothing to remove.
        if (listeners != null) {
            listeners.remove(pageListener);
        }
    }

    /**
     * The pager argument must be a ViewPager, or the cast throws ClassCastException.
     */
    @Override public final void b(ScrollingPagerIndicator indicator, Object pager) {
        ViewPager p = (ViewPager) pager;
        c5.a_2 adapter = p.getAdapter();
        this.adapter = adapter;

        // Without an adapter the exception is thrown; adapter has already been set to null, and no
        // other field changes.
        if (adapter != null) {
            this.pager = p;
            // Count and position are set at once so the indicator is correct before the first
            // callback.
            indicator.setDotCount(adapter.b());
            indicator.setCurrentPosition(this.pager.getCurrentItem());
            this.observer = new IndicatorDataObserver(indicator);
            // The observer and page listener are kept in fields so a() can remove exactly these
            // instances.
            adapter.a.registerObserver(observer);
            this.pageListener = new PagerPageListener(this, indicator);
            p.b(pageListener);
        } else throw new IllegalStateException("Set adapter before call attachToPager() method");
    }
}
