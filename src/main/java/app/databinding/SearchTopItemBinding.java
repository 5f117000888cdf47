/*
 * Data binding for a top search result card that maps a 4-slot view array and passes the price
 * text and the root CardView to SimilarItemsBinding. The image and name IDs are mapped but given
 * no field. It declares no variables, and its dirty flag is 0x1 after construction or
 * invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.karta.R;

public final class SearchTopItemBinding extends SimilarItemsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.adapter_search_top_name, 2);
        sViewsWithIds.put(R.id.adapter_search_top_price, 3);
    }
    public long mDirtyFlags = -1L;

    public SearchTopItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SearchTopItemBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 3 is adapter_search_top_price. Slot 0 is the root CardView, which the base stores
        // as secondaryView and whose tag is cleared just below.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (CardView) bindings[0]
                );
        ((CardView) this.secondaryView).setTag(null);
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
        // No variables are declared, so every id is reported as not handled.
        return false;
    }
}
