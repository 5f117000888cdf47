/*
 * Data binding for a photo editing section that maps its layout into a 4-slot array and hands the
 * edit button and the photo RecyclerView to ButtonRecyclerBindingBase. It binds no variables. The
 * constructor and invalidateAll mark the 0x1 bit and schedule a rebind, executeBindings only
 * clears the bits under the object's lock, and hasPendingBindings reports whether any bits remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.karta.R;

public final class EditPhotoBinding extends ButtonRecyclerBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_title, 1);
        sViewsWithIds.put(R.id.edit_photo_section, 2);
        sViewsWithIds.put(R.id.photo_recycler, 3);
    }
    public long mDirtyFlags = -1L;

    public EditPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots cover the root at 0 plus the three mapped IDs at 1 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private EditPhotoBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 2 (edit_photo_section) is the button and slot 3 (photo_recycler) is the list;
        // photo_title in slot 1 gets no field.
        super(bindingComponent, root
                , (Button) bindings[2]
                , (RecyclerView) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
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
