/*
 * Binds a review reply screen: a toolbar, a reply text input inside its layout and a send button
 * are mapped by id and handed to EditFormBinding. The constructor tags the root with this binding
 * and queues a first rebind. A dirty bit is all the state it keeps: construction and invalidateAll
 * raise it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class ReviewReplyBinding extends EditFormBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.toolbar_view, 1);
        viewIds.put(com.karta.R.id.review_reply_edit_layout, 2);
        viewIds.put(com.karta.R.id.review_reply_edit, 3);
        viewIds.put(com.karta.R.id.review_reply_send, 4);
    }

    public ReviewReplyBinding(DataBindingComponent component, View view) {
        // 5 slots: the root at 0 plus the four ids of viewIds at 1 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ReviewReplyBinding(DataBindingComponent component, View view, Object[] objects) {
        // The edit text comes from slot 3, the send button from 4 and the toolbar from 1, in the
        // superclass parameter order.
        super(component, view, (TextInputEditText) objects[3], (Button) objects[4], (ToolbarViewNew) objects[1]);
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
        // Raising the bit again and requesting a rebind makes hasPendingBindings true until the
        // next executeBindings.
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
