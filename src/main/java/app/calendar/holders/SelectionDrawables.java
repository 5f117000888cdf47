package app.calendar.holders;

import android.graphics.drawable.Drawable;

/**
 * The backgrounds a day cell takes for the chosen range: a single chosen day, the circle of
 * either end, and the band under the start, the middle and the end.
 */
public interface SelectionDrawables {
    Drawable getSelectedOneItem();

    Drawable getSelectedStartEndBackground();

    Drawable getSelectedStartBackground();

    Drawable getSelectedMiddleBackground();

    Drawable getSelectedEndBackground();
}
