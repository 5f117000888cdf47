/*
 * Binds a screen with a toolbar, a title and description, a reason input inside its container
 * layout and a next button, with no variables. The constructor maps the layout into nine slots,
 * passes six views to FormToolbarBinding and registers itself on the root. It then marks one
 * pending pass. The remaining methods only set, test or clear that single pending bit.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karta.R;

public final class ReasonTitleBinding extends FormToolbarBinding  {

    /**
     * Maps view ids to slots 1 to 8 of the mapBindings array; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        final SparseIntArray array = new SparseIntArray();
        VIEW_IDS = array;

        array.put(R.id.toolbar, 1);
        array.put(R.id.text_title, 2);
        array.put(R.id.scroll_view, 3);
        array.put(R.id.title, 4);
        array.put(R.id.title_desc, 5);
        array.put(R.id.reason_container, 6);
        array.put(R.id.reason, 7);
        array.put(R.id.next_btn, 8);
    }

    /**
     * Bit 0x1 means a pass is pending; executeBindings clears it and invalidateAll sets it again.
     */
    public long mDirtyFlags = -1;

    public ReasonTitleBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, VIEW_IDS));
    }

    private ReasonTitleBinding(DataBindingComponent component, View root, Object[] binds) {
        // Superclass order: next button (8), reason input (7), reason container (6), title (4),
        // description (5), toolbar (1). Slots 2 and 3 are mapped but not kept.
        super(component, root, (Button) binds[8], (TextInputEditText) binds[7], (TextInputLayout) binds[6],
                (TextView) binds[4], (TextView) binds[5], (Toolbar) binds[1]);

        final ConstraintLayout constraintLayout = (ConstraintLayout) binds[0];
        // Clears the root's layout tag.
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
            // True from construction or invalidateAll until executeBindings runs.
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
        // There are no observable fields, so no change is ever reported.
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
        // No variables are declared, so every id is refused.
        return false;
    }
}
