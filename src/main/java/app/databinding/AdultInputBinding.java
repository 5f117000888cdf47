/*
 * Binds an inflated adult-input layout for data binding. The public constructor collects the
 * layout's views into an array through mapBindings, and the private one hands the root
 * ConstraintLayout to ConstraintBaseBinding and casts the rest. No layout variables or observable
 * fields exist, so the only state is dirtyFlags, guarded by the instance lock. The constructor and
 * invalidateAll set it and call requestRebind; executeBindings later clears it, and
 * hasPendingBindings reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karta.R;

public final class AdultInputBinding
        extends ConstraintBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because it holds
     * the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.fucused, 1);
        VIEW_INDEX_MAP.put(R.id.adult_number, 2);
        VIEW_INDEX_MAP.put(R.id.adult_first_input_layout, 3);
        VIEW_INDEX_MAP.put(R.id.adult_first_input_edit, 4);
        VIEW_INDEX_MAP.put(R.id.adult_last_input_layout, 5);
        VIEW_INDEX_MAP.put(R.id.adult_last_input_edit, 6);
    }

    public long dirtyFlags = -1L;

    public AdultInputBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root plus 1 to 6 from VIEW_INDEX_MAP, from fucused through
        // adult_last_input_edit; a view whose id is not found leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_INDEX_MAP));
    }

    private AdultInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Views without a field of their own are only type-checked
        TextInputEditText adultFirstInputEdit = (TextInputEditText) bindings[4];
        TextInputLayout adultFirstInputLayout = (TextInputLayout) bindings[3];
        TextInputEditText adultLastInputEdit = (TextInputEditText) bindings[6];
        TextInputLayout adultLastInputLayout = (TextInputLayout) bindings[5];
        TextView adultNumber = (TextView) bindings[2];
        View fucused = (View) bindings[1];
        rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
