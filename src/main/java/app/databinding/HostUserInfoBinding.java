/*
 * Binds the host information block. mapBindings fills 7 slots, and the details button, the
 * languages, response-rate and response-time texts and the user-info view go to
 * UserInfoBaseBinding. The binding has no variables; dirtyFlags, guarded by the object's lock,
 * only records a pending rebind that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.ViewUserInfo;

public final class HostUserInfoBinding extends UserInfoBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from these ids and slot 0 is the root ConstraintLayout. host_title in
        // slot 1 is mapped but passed to no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.host_title, 1);
        sViewsWithIds.put(R.id.detail_host, 2);
        sViewsWithIds.put(R.id.host_user_info, 3);
        sViewsWithIds.put(R.id.host_languages, 4);
        sViewsWithIds.put(R.id.host_response_rate, 5);
        sViewsWithIds.put(R.id.host_response_time, 6);
    }
    // variables
    public long dirtyFlags = -1L;


    public HostUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HostUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((MaterialButton) bindings[2]), ((TextView) bindings[4]), ((TextView) bindings[5]), ((TextView) bindings[6]), ((ViewUserInfo) bindings[3]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tagging the root under R.id.dataBinding lets the library return this binding for the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting the flag back to 1 and requesting a rebind makes hasPendingBindings true until
        // the next pass; no view content changes.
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
