/*
 * Binds a photo upload screen: a toolbar, the photo, a progress bar, an upload button and a next
 * button are found by id among eight mapped views and handed to PhotoUploadBindingBase by slot.
 * Construction tags the root with this binding and asks for a first rebind. The dirty bit it
 * raises is the only state, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import io.galrerio.rentals.refactor.ui.view.OutlinedButton;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class PhotoUploadBinding extends PhotoUploadBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.toolbar_view, 1);
        viewIds.put(com.karta.R.id.nested, 2);
        viewIds.put(com.karta.R.id.textView13, 3);
        viewIds.put(com.karta.R.id.textView14, 4);
        viewIds.put(com.karta.R.id.photo, 5);
        viewIds.put(com.karta.R.id.progress, 6);
        viewIds.put(com.karta.R.id.upload, 7);
        viewIds.put(com.karta.R.id.next, 8);
    }

    public PhotoUploadBinding(DataBindingComponent component, View view) {
        // 9 slots: slot 0 for the root and slots 1 to 8 from viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private PhotoUploadBinding(DataBindingComponent component, View view, Object[] objects) {
        // The next button (slot 8) leads, then the photo (5), progress (6), toolbar (1) and upload
        // (7), matching the superclass parameter order.
        super(component, view, (Button) objects[8], (ImageView) objects[5], (ProgressBar) objects[6], (ToolbarViewNew) objects[1], (OutlinedButton) objects[7]);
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
