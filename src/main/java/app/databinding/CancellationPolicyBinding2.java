/*
 * Binds a cancellation policy card: mapBindings locates four id-mapped views plus the root and
 * hands them to TitleSubtitleBinding by slot. Construction tags the root with this binding and
 * requests a first rebind. A one-bit dirty flag is all the binding state: construction and
 * invalidateAll raise it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class CancellationPolicyBinding2 extends TitleSubtitleBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.title_text, 1);
        viewIds.put(com.karta.R.id.cancellation_refundable, 2);
        viewIds.put(com.karta.R.id.cancellation_value, 3);
        viewIds.put(com.karta.R.id.shadow, 4);
    }

    public CancellationPolicyBinding2(DataBindingComponent component, View view) {
        // 5 slots: slot 0 for the root and slots 1 to 4 from viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private CancellationPolicyBinding2(DataBindingComponent component, View view, Object[] objects) {
        // The root in slot 0 is passed up and is also cleared of its tag below. For example,
        // cancellation_value sits at 3, so objects[3] is the second TextView argument.
        super(component, view, (TextView) objects[2], (TextView) objects[3], (ConstraintLayout) objects[0], (View) objects[4]);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
