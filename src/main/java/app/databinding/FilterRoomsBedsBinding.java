/*
 * Binds the bathroom, bedroom and bed counters of a filter screen to the counts of a
 * FilterRoomsBedsItem. The constructor maps eight slots, passes the root, a title and three
 * CounterViewNew views to RoomsCounterBinding, and marks bit 2 as pending. executeBindings then
 * reads the item from footerView and pushes each count into its counter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

import io.galrerio.rentals.refactor.data.search.FilterRoomsBedsItem;
import io.galrerio.rentals.refactor.ui.view.CounterViewNew;

public final class FilterRoomsBedsBinding extends RoomsCounterBinding{
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title ,4);
        viewIdMap.put(R.id.beds_title,5);
        viewIdMap.put(R.id.bedrooms_title,6);
        viewIdMap.put(R.id.bathrooms_title,7);
    }
    public long dirtyFlags=-1L;



    public FilterRoomsBedsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    // Receives the views found in the layout, indexed as in viewIdMap.
    private FilterRoomsBedsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 7 is the view registered for bathrooms_title; the counters come from slots 3, 2 and
        // 1, in that order, as container, divider and layout.
        super(bindingComponent, view, (ConstraintLayout) objects[0], (TextView) objects[7], (CounterViewNew) objects[3], (CounterViewNew) objects[2], (CounterViewNew) objects[1]);
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        this.layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 lies inside the mask of 3 that executeBindings uses, so the first pass does
            // write the counters.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a flag set after this point
            // stays for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FilterRoomsBedsItem filterRoomsBedsItem = (FilterRoomsBedsItem) (Object) this.footerView;
        long changedFlags = dirtyFlags & 3L;
        int bathrooms;
        int beds;
        int bedrooms;
        // With no item every count falls back to 0; for bathrooms 1, bedrooms 2 and beds 3, the
        // container, divider and layout counters get 1, 2 and 3.
        if (changedFlags != 0L && filterRoomsBedsItem != null) {
            bathrooms = filterRoomsBedsItem.getBathrooms();
            beds = filterRoomsBedsItem.getBeds();
            bedrooms = filterRoomsBedsItem.getBedrooms();
        } else {
            bathrooms = 0;
            beds = 0;
            bedrooms = 0;
        }

        if (changedFlags != 0L) {
            ((CounterViewNew) this.container).setCount(bathrooms);
            ((CounterViewNew) this.divider).setCount(bedrooms);
            ((CounterViewNew) this.layout).setCount(beds);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
