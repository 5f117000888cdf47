/*
 * Binds a layout that holds one rule-title text view, with no variables or expressions. The
 * constructor maps the layout into two slots, passes the text view to SingleTextBinding, registers
 * itself on the root and marks one pending pass. The other methods only set, test or clear that
 * bit.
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

public final class RuleTitleBinding extends SingleTextBinding  {

    /**
     * Maps the rule title to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * -1 until the constructor sets the pending bit 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;

        sparseIntArray.put(R.id.rule_title, 1);
    }

    public RuleTitleBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Two slots: the root and the rule title.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, VIEW_IDS));
    }

    private RuleTitleBinding(DataBindingComponent component, View root, Object[] binds) {
        super(component, root, (TextView) binds[1]);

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the bit is all a pass does.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localComponent, Object obj, int i) {
        // No observable fields are registered.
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
