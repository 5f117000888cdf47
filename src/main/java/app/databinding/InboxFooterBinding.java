/*
 * Data binding for a message composer footer that maps a 10-slot view array. It passes the file
 * and gallery attach views, the footer view, the image list and the send button to
 * AttachmentsBindingBase. It binds no variables, so its dirty flag only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.inbox.AttachTypeView;

public final class InboxFooterBinding extends AttachmentsBindingBase {

    /**
     * Slots 1 to 9 come from these IDs; slot 0 is the root RelativeLayout that the constructor
     * reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.images_list, 1);
        sViewsWithIds.put(R.id.shadow, 2);
        sViewsWithIds.put(R.id.btn_root, 3);
        sViewsWithIds.put(R.id.send, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.bottom_barrier, 6);
        sViewsWithIds.put(R.id.gallery, 7);
        sViewsWithIds.put(R.id.file, 8);
        sViewsWithIds.put(R.id.footer, 9);
    }
    public long mDirtyFlags = -1L;

    public InboxFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 slots: the root plus the nine IDs above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private InboxFooterBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the base constructor, not slot order: file (8), footer (9), gallery
        // (7), images_list (1), send (4). shadow, btn_root, space and bottom_barrier are mapped
        // but given no field.
        super(bindingComponent, root
                , (AttachTypeView) bindings[8]
                , (View) bindings[9]
                , (AttachTypeView) bindings[7]
                , (RecyclerView) bindings[1]
                , (MaterialButton) bindings[4]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the first pass; because the bit was just set, hasPendingBindings returns true
        // until that pass runs.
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
