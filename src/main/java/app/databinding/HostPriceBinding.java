/*
 * Binds a host pricing form: a toolbar, price and currency inputs, a preview view and a next
 * button are found by id among ten mapped views and handed to PreviewFormBinding. Construction
 * tags the root with this binding and schedules one rebind pass. The dirty bit it sets is the only
 * tracked state: executeBindings clears it and invalidateAll raises it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class HostPriceBinding extends PreviewFormBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.toolbar_view, 1);
        viewIds.put(com.karta.R.id.nested, 2);
        viewIds.put(com.karta.R.id.textView1, 3);
        viewIds.put(com.karta.R.id.textView2, 4);
        viewIds.put(com.karta.R.id.host_how_much_price_layout, 5);
        viewIds.put(com.karta.R.id.host_how_much_price_edit, 6);
        viewIds.put(com.karta.R.id.host_how_much_currency_layout, 7);
        viewIds.put(com.karta.R.id.host_how_much_currency_edit, 8);
        viewIds.put(com.karta.R.id.preview, 9);
        viewIds.put(com.karta.R.id.next, 10);
    }

    public HostPriceBinding(DataBindingComponent component, View view) {
        // 11 slots: the root at 0 and the ten ids of viewIds at 1 to 10.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIds));
    }

    private HostPriceBinding(DataBindingComponent component, View view, Object[] objects) {
        // Five slots go up, currency edit first. host_how_much_currency_edit is slot 8 and
        // host_how_much_price_edit is slot 6, so objects[8] precedes objects[6].
        super(component, view, (TextInputEditText) objects[8], (TextInputEditText) objects[6], (Button) objects[10], (ButtonPreviewView) objects[9], (ToolbarViewNew) objects[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);

        view.setTag(com.karta.R.id.dataBinding, this);

        synchronized (this) {
            // Replaces the initial -1 with the single bit 1, so hasPendingBindings reports true
            // until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
