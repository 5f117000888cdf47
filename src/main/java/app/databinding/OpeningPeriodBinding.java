/*
 * Binds the opening-period editing screen. mapBindings fills twelve slots, and the open and close
 * radio buttons, days text field, save button and toolbar are passed to OpeningPeriodBindingBase,
 * while the scroll view, radio group, title, input layout, divider and shadow are only cast. With
 * no variables declared, the binding's only state is dirtyFlags under the instance lock. The
 * constructor and invalidateAll set it to 1 and call requestRebind, and executeBindings sets it
 * back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingNestedScroll;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class OpeningPeriodBinding
        extends OpeningPeriodBindingBase {
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.toolbar_view, 1);
        VIEW_INDEX_MAP.put(R.id.scroll_view, 2);
        VIEW_INDEX_MAP.put(R.id.title, 3);
        VIEW_INDEX_MAP.put(R.id.title_days_selected, 4);
        VIEW_INDEX_MAP.put(R.id.days_text, 5);
        VIEW_INDEX_MAP.put(R.id.radio_group, 6);
        VIEW_INDEX_MAP.put(R.id.open_period, 7);
        VIEW_INDEX_MAP.put(R.id.close_period, 8);
        VIEW_INDEX_MAP.put(R.id.divider, 9);
        VIEW_INDEX_MAP.put(R.id.shadow, 10);
        VIEW_INDEX_MAP.put(R.id.save_edit, 11);
    }

    public long dirtyFlags = -1L;

    public OpeningPeriodBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and the eleven ids of VIEW_INDEX_MAP at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_INDEX_MAP));
    }

    private OpeningPeriodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants close, then days text, then open, so slot 8 comes first and
        // slot 7 third.
        super(bindingComponent, root, (MaterialRadioButton) bindings[8], (TextInputEditText) bindings[5],
                (MaterialRadioButton) bindings[7], (Button) bindings[11], (ToolbarViewNew) bindings[1]);
        // Views without a field of their own are only type-checked
        View divider = (View) bindings[9];
        RadioGroup radioGroup = (RadioGroup) bindings[6];
        KeyboardDismissingNestedScroll scrollView = (KeyboardDismissingNestedScroll) bindings[2];
        View shadow = (View) bindings[10];
        TextView title = (TextView) bindings[3];
        TextInputLayout titleDaysSelected = (TextInputLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock because hasPendingBindings and executeBindings read and write the
            // same field.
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
        // Every variable id is refused.
        return false;
    }
}
