/*
 * Builds the property edit binding from an inflated root. The public constructor maps the layout's
 * views into an array by ID. The private constructor hands five of them to PropertyEditBinding,
 * clears the root tag, registers itself on the view and marks itself dirty. Because there are no
 * variables, executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether that
 * flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

@SuppressWarnings("unchecked")
public final class PropertyEditBindingImpl extends PropertyEditBinding {

    /**
     * These index numbers decide the array indexes read in the private constructor. For example,
     * next is 10, so bindings[10] becomes nextButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.karta.R.id.toolbar_view, 1);
        sViewsWithIds.put(com.karta.R.id.nested, 2);
        sViewsWithIds.put(com.karta.R.id.textView1, 3);
        sViewsWithIds.put(com.karta.R.id.property_name_layout, 4);
        sViewsWithIds.put(com.karta.R.id.property_name_edit, 5);
        sViewsWithIds.put(com.karta.R.id.property_description_layout, 6);
        sViewsWithIds.put(com.karta.R.id.property_description_edit, 7);
        sViewsWithIds.put(com.karta.R.id.property_neighborhood_layout, 8);
        sViewsWithIds.put(com.karta.R.id.property_neighborhood_edit, 9);
        sViewsWithIds.put(com.karta.R.id.next, 10);
    }
    public long mDirtyFlags = -1L;
    /**
     * Constructs the binding for the given root view.
     * @param bindingComponent The binding component used to construct the new data binder.
     * @param root The root view of the binding.
     */
    public PropertyEditBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 entries cover indexes 0 to 10: the root at 0 and the ten IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PropertyEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass signature (button, description, name, neighborhood,
        // toolbar), which is why the indexes run 10, 7, 5, 9, 1 instead of ascending.
        super(bindingComponent, root, (Button) bindings[10], (TextInputEditText) bindings[7], (TextInputEditText) bindings[5], (TextInputEditText) bindings[9], (ToolbarViewNew) bindings[1]);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, so the view carries no tag once it is bound.
        layout.setTag(null);
        root.setTag(com.karta.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind; that later runs executeBindings, which
        // brings the flag back to 0.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, @Nullable Object variable, int viewId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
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
        return false;
    }
}
