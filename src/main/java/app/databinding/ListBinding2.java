/*
 * Abstract data-binding base that exposes a RecyclerView and a TextView. It tells ViewDataBinding
 * there are zero observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;


    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Stores both views as given; subclasses supply them from their layout.
     */
    public ListBinding2(Object obj, View view, RecyclerView upcomingReservationsList, TextView upcomingReservationsEmptyText) {
        super(obj, view, 0);

        this.recyclerView = upcomingReservationsList;
        this.emptyText = upcomingReservationsEmptyText;
    }
}
