/*
 * Binds the host-discount settings form with no variables or expressions. The constructor maps the
 * layout into a 13-slot array, passes seven views to ButtonPreviewFormBinding and registers itself
 * on the root view. A one-bit mDirtyFlags tracks whether a binding pass is still due, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class HostDiscountSettingsBinding extends ButtonPreviewFormBinding  {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root, so the twelve
     * ids take slots 1 to 12.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1 and is set to 0x1 by the constructor and invalidateAll; executeBindings sets it
     * to 0, which ends hasPendingBindings.
     */
    public long mDirtyFlags = -1;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;

        sparseIntArray.put(R.id.toolbar_view, 1);
        sparseIntArray.put(R.id.nested, 2);
        sparseIntArray.put(R.id.textView1, 3);
        sparseIntArray.put(R.id.textView2, 4);
        sparseIntArray.put(R.id.host_discount_weekly_layout, 5);
        sparseIntArray.put(R.id.host_discount_weekly_edit, 6);
        sparseIntArray.put(R.id.host_discount_monthly_layout, 7);
        sparseIntArray.put(R.id.host_discount_monthly_edit, 8);
        sparseIntArray.put(R.id.monthly_percent, 9);
        sparseIntArray.put(R.id.weekly_percent, 10);
        sparseIntArray.put(R.id.preview, 11);
        sparseIntArray.put(R.id.next, 12);
    }

    public HostDiscountSettingsBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 13 slots: the root plus twelve mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, VIEW_IDS));
    }

    private HostDiscountSettingsBinding(DataBindingComponent component, View root, Object[] binds) {
        // Slot order for the superclass: monthly edit (8), weekly edit (6), monthly percent text
        // (9), next button (12), preview (11), toolbar (1), weekly percent text (10). Slots 2 to 5
        // and 7 are mapped but not kept. Reordering VIEW_IDS requires changing these indexes.
        super(component, root, (TextInputEditText) binds[8], (TextInputEditText) binds[6], (TextView) binds[9],
                (Button) binds[12], (ButtonPreviewView) binds[11], (ToolbarViewNew) binds[1], (TextView) binds[10]);

        final ConstraintLayout constraintLayout = (ConstraintLayout) binds[0];
        // Clears the layout tag left on the root view.
        constraintLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        // Queues executeBindings, which only clears the pending bit.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localComponent, Object obj, int i) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; any id is rejected with false.
        return false;
    }
}
