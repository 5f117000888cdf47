/*
 * Implements a profile edit binding that has no variables. The public constructor maps the
 * layout's views into an array. The private constructor clears the root tag, registers the binding
 * on the view and marks it dirty. requestRebind then schedules a pass that runs executeBindings,
 * which only clears the flag. mDirtyFlags is the only state, and every method here that touches it
 * does so under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

@SuppressWarnings("unchecked")
public final class ProfileEditBindingImpl extends ReviewsBaseBinding  {

    /**
     * Maps each child view ID to its index in the array that mapBindings returns. Index 0 holds
     * the root layout, which is cast at construction, so the fourteen IDs fill indexes 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_view, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.email_layout, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.verify_phone_view, 9);
        sViewsWithIds.put(R.id.counter_properties_text, 10);
        sViewsWithIds.put(R.id.counter_properties, 11);
        sViewsWithIds.put(R.id.country_layout, 12);
        sViewsWithIds.put(R.id.country_edit, 13);
        sViewsWithIds.put(R.id.submit, 14);
    }
    public long mDirtyFlags = -1L;
    /**
     * Constructs the binding for the given root view.
     * @param bindingComponent The binding component used to construct the new data binder.
     * @param root The root view of the binding.
     */
    public ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest index, 14, so every mapped view has a place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets data-binding helpers find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Setting the flag to 1 makes hasPendingBindings true until the first executeBindings. The
        // -1 initializer runs after super and is overwritten here.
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
