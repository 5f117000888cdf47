/*
 * Data binding for a payment-processed screen whose base class takes no views, so the five mapped
 * IDs only fill the array and no field holds them. The constructor clears the root's tag,
 * registers this binding on the root and schedules a first pass. executeBindings, invalidateAll
 * and hasPendingBindings only move the 0x1 dirty bit under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.karta.R;

public final class PaymentProceedBinding extends EmptyBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.proceed_info, 1);
        sViewsWithIds.put(R.id.proceed_info2, 2);
        sViewsWithIds.put(R.id.payment_title_text, 3);
        sViewsWithIds.put(R.id.paid_info, 4);
        sViewsWithIds.put(R.id.logo, 5);
    }
    public long mDirtyFlags = -1L;

    public PaymentProceedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: the root ConstraintLayout at 0 and the five IDs at 1 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private PaymentProceedBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        return false;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers hold, so a flag set by invalidateAll
            // on another thread is seen here.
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
        return false;
    }
}
