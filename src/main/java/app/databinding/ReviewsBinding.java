/*
 * Binds a reviews section. mapBindings fills a seven-slot array, with the root at slot 0 and the
 * views with ids at the slots in viewIndexes. The constructor passes the rating text, show-more
 * button, total count and review view to ReviewBinding in that order. The class holds no variables
 * or observable fields, so a pending rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.galrerio.rentals.refactor.ui.view.ReviewViewNew;

public final class ReviewsBinding extends ReviewBinding {

    /**
     * Slot numbers 1 to 6 must stay below 7, the size passed to mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(com.karta.R.id.reviews_title, 1);
        viewIndexes.put(com.karta.R.id.star_icon, 2);
        viewIndexes.put(com.karta.R.id.rating_rating, 3);
        viewIndexes.put(com.karta.R.id.rating_total_count, 4);
        viewIndexes.put(com.karta.R.id.review_view, 5);
        viewIndexes.put(com.karta.R.id.rating_show_more, 6);

    }

    public ReviewsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexes));
    }

    private ReviewsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The order follows the superclass parameters, not the slot order: slots 3, 6, 4, then 5.
        super(bindingComponent, view,
            (TextView) objArr[3],
            (MaterialButton) objArr[6],
            (TextView) objArr[4],
            (ReviewViewNew) objArr[5]);
        this.dirtyFlags = -1L;

        // The title and the star icon are cast only to check the layout's view types; neither is
        // stored.
        TextView titleText = (TextView) objArr[1];
        ImageView starIcon = (ImageView) objArr[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);

        view.setTag(com.karta.R.id.dataBinding, this);
        // Setting 1 marks a rebind as pending, which requestRebind then schedules.
        synchronized(this) { this.dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() { synchronized(this) { this.dirtyFlags = 0L; } }

    @Override
    public final boolean hasPendingBindings() { synchronized(this) { return this.dirtyFlags != 0L; } }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
