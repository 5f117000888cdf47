/*
 * Binds the location section of an apartment page. A title, an osmdroid MapView with an overlay
 * view, description texts, an ExpandableTextView of neighborhoods with its show-more text and an
 * edit button are mapped by id and passed to ApartmentInfoBinding2. The constructor stores this
 * binding on the root and queues a first rebind. Only a dirty bit is tracked, since there are no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import io.galrerio.rentals.refactor.ui.view.ExpandableTextView;

import org.osmdroid.views.MapView;

public final class LocationBinding extends ApartmentInfoBinding2 {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.location_title, 1);
        viewIds.put(com.karta.R.id.map_view, 2);
        viewIds.put(com.karta.R.id.map_overlay, 3);
        viewIds.put(com.karta.R.id.location_description, 4);
        viewIds.put(com.karta.R.id.location_subtitle, 5);
        viewIds.put(com.karta.R.id.neighborhoods, 6);
        viewIds.put(com.karta.R.id.show_more_neighborhoods, 7);
        viewIds.put(com.karta.R.id.edit_location_section, 8);
    }

    public LocationBinding(DataBindingComponent component, View view) {
        // 9 slots: the root at 0 and the eight mapped ids at 1 to 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private LocationBinding(DataBindingComponent component, View view, Object[] objects) {
        // Arguments follow the superclass order, not slot order. For example,
        // edit_location_section is slot 8 yet comes first, and map_overlay (3) precedes map_view
        // (2).
        super(component, view, (Button) objects[8], (TextView) objects[5], (View) objects[3], (MapView) objects[2], (ExpandableTextView) objects[6], (TextView) objects[7]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);

        view.setTag(com.karta.R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int formIndex) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0 ? true : false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Rejects every variable id, so setting a layout variable on this binding has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
