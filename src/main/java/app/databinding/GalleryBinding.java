/*
 * Concrete data binding for the gallery screen layout, which has no variables and no bound
 * expressions. The id table gives nine views fixed slots, mapBindings fills a 10-slot array from
 * the root, and the private constructor casts each slot into the base class constructor. The dirty
 * flag holds only the initial-rebind bit, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.OutlinedButton;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class GalleryBinding extends ListingDetailsBinding2 {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * slots run from 1 to 9 and the count passed to mapBindings must be at least 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_view, 1);
        sViewsWithIds.put(R.id.gallery_message1, 2);
        sViewsWithIds.put(R.id.gallery_message2, 3);
        sViewsWithIds.put(R.id.gallery_upload, 4);
        sViewsWithIds.put(R.id.gallery_main_photo, 5);
        sViewsWithIds.put(R.id.gallery_message3, 6);
        sViewsWithIds.put(R.id.gallery_message4, 7);
        sViewsWithIds.put(R.id.gallery_recycler_view, 8);
        sViewsWithIds.put(R.id.next, 9);
    }
    public long mDirtyFlags = -1;

    public GalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private GalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers: slot 5 (the main
        // photo) comes first and slot 1 (the toolbar) comes last.
        super(bindingComponent, root,
                (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8], (OutlinedButton) bindings[4], (Button) bindings[9], (ToolbarViewNew) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
}
