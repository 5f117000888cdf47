/*
 * Binds a layout with an app bar, a toolbar, a free-text reason field and two buttons, with no
 * variables or expressions. The constructor maps the layout's views into an 11-slot array and
 * hands four of them to the ReasonFormBaseBinding fields. It then registers itself on the root
 * view and marks one pending pass. executeBindings, hasPendingBindings and invalidateAll work only
 * on the one-bit mDirtyFlags, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;

public final class AppBarReasonBinding extends ReasonFormBaseBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the ids
     * take slots 1 to 10.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        final SparseIntArray array = new SparseIntArray();
        VIEW_IDS = array;

        array.put(R.id.app_bar, 1);
        array.put(R.id.toolbar, 2);
        array.put(R.id.text_title, 3);
        array.put(R.id.content, 4);
        array.put(R.id.section_title, 5);
        array.put(R.id.description, 6);
        array.put(R.id.own_reason_layout, 7);
        array.put(R.id.own_reason, 8);
        array.put(R.id.keep_instant_book, 9);
        array.put(R.id.apply, 10);
    }

    /**
     * Bit 0x1 marks a pending binding pass; the constructor replaces the initial -1 with 0x1, and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public AppBarReasonBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 11 slots: the root plus the ten ids in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, VIEW_IDS));
    }

    private AppBarReasonBinding(DataBindingComponent component, View root, Object[] binds) {
        // Slot 10 (apply) becomes the primary button, slot 9 (keep_instant_book) the secondary,
        // slot 8 the reason input and slot 2 the toolbar; the other slots are found but not kept.
        super(component, root, (Button) binds[10], (Button) binds[9], (TextInputEditText) binds[8],
                (Toolbar) binds[2]);

        final ConstraintLayout constraintLayout = (ConstraintLayout) binds[0];
        // Clears the root's layout tag so the view carries no leftover data-binding marker.
        constraintLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        // Schedules executeBindings, which here only clears the flag set just above.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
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
        // No observable fields are registered, so no change ever needs a rebind.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
