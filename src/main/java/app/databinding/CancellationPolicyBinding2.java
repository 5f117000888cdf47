package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

public final class CancellationPolicyBinding2 extends TitleSubtitleBinding {

    /**
     * Slot 1 holds the title text, which the constructor never passes to the base. Slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.karta.R.id.title_text, 1);
        viewIds.put(com.karta.R.id.cancellation_refundable, 2);
        viewIds.put(com.karta.R.id.cancellation_value, 3);
        viewIds.put(com.karta.R.id.shadow, 4);
    }

    public CancellationPolicyBinding2(c_2 component, View view) {
        this(component,view, ViewDataBinding.I0(view, 5, viewIds));
    }

    private CancellationPolicyBinding2(c_2 component, View view, Object[] objects) {
        // Base order is refundable (2), value (3), root (0), then shadow (4), typed only as View.
        super(component, view, (TextView) objects[2], (TextView) objects[3], (ConstraintLayout) objects[0], (View) objects[4]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);

        view.setTag(com.karta.R.id.dataBinding, this);

        // dirtyFlags ends at 1, so F0 is true until E0 clears it.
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
