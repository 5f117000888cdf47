/*
 * Binds the review-ratings layout. A 22-slot array from mapBindings supplies IndicatorBinding2
 * with the circle indicator, the expectation value, the total-reviews text, and a value text plus
 * horizontal indicator for each of six categories: cleanliness, comfort, communication,
 * facilities, location and value of money. The six category titles are only cast. No variables are
 * declared, so dirtyFlags under the instance lock is the sole state, set with requestRebind at
 * construction and in invalidateAll and cleared in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.CircleIndicatorView;
import io.galrerio.rentals.refactor.ui.view.HorizontalIndicatorView;

public final class ReviewRatingsBinding
        extends IndicatorBinding2 {
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.circle_indicator, 1);
        VIEW_INDEX_MAP.put(R.id.expectation_value, 2);
        VIEW_INDEX_MAP.put(R.id.total_reviews, 3);
        VIEW_INDEX_MAP.put(R.id.cleanliness_title, 4);
        VIEW_INDEX_MAP.put(R.id.cleanliness_value, 5);
        VIEW_INDEX_MAP.put(R.id.cleanliness_indicator_view, 6);
        VIEW_INDEX_MAP.put(R.id.comfort_title, 7);
        VIEW_INDEX_MAP.put(R.id.comfort_value, 8);
        VIEW_INDEX_MAP.put(R.id.comfort_indicator_view, 9);
        VIEW_INDEX_MAP.put(R.id.location_title, 10);
        VIEW_INDEX_MAP.put(R.id.location_value, 11);
        VIEW_INDEX_MAP.put(R.id.location_indicator_view, 12);
        VIEW_INDEX_MAP.put(R.id.money_title, 13);
        VIEW_INDEX_MAP.put(R.id.value_of_money_value, 14);
        VIEW_INDEX_MAP.put(R.id.value_of_money_indicator_view, 15);
        VIEW_INDEX_MAP.put(R.id.facilities_title, 16);
        VIEW_INDEX_MAP.put(R.id.facilities_value, 17);
        VIEW_INDEX_MAP.put(R.id.facilities_indicator_view, 18);
        VIEW_INDEX_MAP.put(R.id.communication_title, 19);
        VIEW_INDEX_MAP.put(R.id.communication_value, 20);
        VIEW_INDEX_MAP.put(R.id.communication_indicator_view, 21);
    }

    public long dirtyFlags = -1L;

    public ReviewRatingsBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots: the root at 0 plus the 21 ids of VIEW_INDEX_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_INDEX_MAP));
    }

    private ReviewRatingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the circle indicator, each category pair is passed indicator first and value
        // second, in the order cleanliness, comfort, communication, expectation value, facilities,
        // location, total reviews, value of money. This follows the superclass parameters, not
        // VIEW_INDEX_MAP, so each index must match its category.
        super(bindingComponent, root, (CircleIndicatorView) bindings[1], (HorizontalIndicatorView) bindings[6],
                (TextView) bindings[5], (HorizontalIndicatorView) bindings[9], (TextView) bindings[8],
                (HorizontalIndicatorView) bindings[21], (TextView) bindings[20], (TextView) bindings[2],
                (HorizontalIndicatorView) bindings[18], (TextView) bindings[17],
                (HorizontalIndicatorView) bindings[12], (TextView) bindings[11], (TextView) bindings[3],
                (HorizontalIndicatorView) bindings[15], (TextView) bindings[14]);
        // Titles have no field of their own and are only type-checked
        TextView cleanlinessTitle = (TextView) bindings[4];
        TextView comfortTitle = (TextView) bindings[7];
        TextView communicationTitle = (TextView) bindings[19];
        TextView facilitiesTitle = (TextView) bindings[16];
        TextView locationTitle = (TextView) bindings[10];
        TextView moneyTitle = (TextView) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable is registered, so no change needs a rebind.
        return false;
    }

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
