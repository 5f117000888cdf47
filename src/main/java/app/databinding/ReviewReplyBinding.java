package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class ReviewReplyBinding extends EditFormBinding {

    /**
     * Child slots read by the private constructor. Slot 0 is the root, and the edit layout at slot
     * 2 is never handed to the base.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.toolbar_view, 1);
        viewIds.put(com.karta.R.id.review_reply_edit_layout, 2);
        viewIds.put(com.karta.R.id.review_reply_edit, 3);
        viewIds.put(com.karta.R.id.review_reply_send, 4);
    }

    public ReviewReplyBinding(c_2 component, View view) {
        // 5 is the highest slot plus one, so raise it along with any new id in viewIds.
        this(component,view, ViewDataBinding.I0(view, 5, viewIds));
    }

    private ReviewReplyBinding(c_2 component, View view, Object[] objects) {
        super(component, view, (TextInputEditText) objects[3], (Button) objects[4], (ToolbarViewNew) objects[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);

        view.setTag(com.karta.R.id.dataBinding, this);

        // Leaves dirtyFlags at 1, so F0 reports pending work until E0 clears it.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        L0();
    }

    @Override
    public final boolean J0(int localFieldId, int formIndex, Object object) {
        return false;
    }

    @Override
    public final boolean F0() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0 ? true : false;
        }
    }

    @Override
    public final void E0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
