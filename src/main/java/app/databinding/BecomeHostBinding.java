/*
 * Data binding for a become-host screen that builds its view references in one pass over the
 * layout and keeps no bound variables. The public constructor maps the view tree into an 18-slot
 * array using the ID table. The private constructor passes the button, the name text and the
 * toolbar to ToolbarButtonBindingBase, binds the two divider includes and registers itself on the
 * root. mDirtyFlags is shared by the rebind methods under this object's lock: the constructor and
 * invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.karta.R;

public final class BecomeHostBinding extends ToolbarButtonBindingBase {

    /**
     * Maps view IDs to slots in the array that mapBindings fills; slots 0 and 1 are left for the
     * two ConstraintLayouts the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.divider2, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nested, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.button1, 8);
        sViewsWithIds.put(R.id.header1, 9);
        sViewsWithIds.put(R.id.description1, 10);
        sViewsWithIds.put(R.id.start_earning_become_host, 11);
        sViewsWithIds.put(R.id.header2, 12);
        sViewsWithIds.put(R.id.description2, 13);
        sViewsWithIds.put(R.id.button3, 14);
        sViewsWithIds.put(R.id.header3, 15);
        sViewsWithIds.put(R.id.description3, 16);
        sViewsWithIds.put(R.id.action_bt, 17);
    }
    /**
     * Starts with every bit set; the constructor narrows it to 0x1, and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags = -1L;

    public BecomeHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 18 is one more than the highest slot in sViewsWithIds (17), so every mapped view has a
        // place.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private BecomeHostBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[17]
                , (TextView) bindings[7]
                , (Toolbar) bindings[4]
                );
        // included divider layouts
        if (bindings[2] != null) {
            // Divider includes can be missing from the map, hence the null checks; each one found
            // is bound on its own.
            RecyclerDialogBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            RecyclerDialogBinding.bind((View) bindings[3]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets the data-binding library
        // find this instance from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag set just above makes the scheduled executeBindings run once, and here that pass
        // only clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        // No variables are declared, so every id is reported as not handled.
        return false;
    }
}
