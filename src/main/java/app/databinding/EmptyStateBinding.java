/*
 * Binds an empty-state layout rooted in a LinearLayout: an image, title, description and retry
 * button are located by id and passed to CardSectionBinding by slot. The constructor tags the root
 * with this binding and queues a first rebind. A single dirty bit tracks whether a pass is
 * pending, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class EmptyStateBinding extends CardSectionBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.image, 1);
        viewIds.put(com.karta.R.id.title, 2);
        viewIds.put(com.karta.R.id.description, 3);
        viewIds.put(com.karta.R.id.try_again_btn, 4);
    }

    public EmptyStateBinding(DataBindingComponent component, View view) {
        // 5 slots: the root at 0 and the four ids in viewIds at 1 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private EmptyStateBinding(DataBindingComponent component, View view, Object[] objects) {
        // Argument order differs from slot order to match the superclass parameters: description
        // (slot 3) comes before image (1) and title (2).
        super(component, view, (LinearLayout) objects[0], (TextView) objects[3], (ImageView) objects[1], (TextView) objects[2], (Button) objects[4]);
        this.dirtyFlags = -1;
        ((LinearLayout) objects[0]).setTag(null);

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
