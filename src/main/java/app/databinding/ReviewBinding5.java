/*
 * Binding that shows three ratings from a TripLeaveReviewViewModel. bindReviewModel, or
 * setVariable with ID 5, stores the model and marks it changed. executeBindings then reads the
 * house-rules, value and location rating LiveData and pushes each into starOne, starTwo and
 * starThree. Each LiveData sits in its own local slot, so a new value comes back through
 * onFieldChange, sets one dirty bit and refreshes only that star.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.trips.viewmodel.TripLeaveReviewViewModel;
import io.galrerio.rentals.refactor.data.trip.TripItem;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView;

public final class ReviewBinding5 extends TripReviewBinding4 {

    /**
     * Slots 0 to 3 have no entry here; mapBindings fills them from binding tags, and they become
     * contentLayout, starOne, starTwo and starThree.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.karta.R.id.progress, 4);
        VIEW_IDS.put(com.karta.R.id.toolbar_view, 5);
        VIEW_IDS.put(com.karta.R.id.scroll_view, 6);
        VIEW_IDS.put(com.karta.R.id.item_title, 7);
        VIEW_IDS.put(com.karta.R.id.recommend_title, 8);
        VIEW_IDS.put(com.karta.R.id.recommend_description, 9);
        VIEW_IDS.put(com.karta.R.id.no, 10);
        VIEW_IDS.put(com.karta.R.id.yes, 11);
        VIEW_IDS.put(com.karta.R.id.next, 12);
    }

    public ReviewBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }
    private ReviewBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ReviewStarView) bindings[1]
            , (ReviewStarView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ReviewStarView) bindings[2]
            , (Button) bindings[12]
            , (MaterialButton) bindings[10]
            , (ProgressBar) bindings[4]
            , (ToolbarViewNew) bindings[5]
            , (MaterialButton) bindings[11]
            );
        this.starOne.setTag(null);
        this.starThree.setTag(null);
        this.contentLayout.setTag(null);
        this.starTwo.setTag(null);
        root.setTag(com.karta.R.id.dataBinding, this);
        synchronized(this) {
            // 0x20 is the full-refresh bit. It satisfies every mask in executeBindings, so the
            // first pass registers all three LiveData and sets all three stars.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A change that arrives while views are
            // being updated therefore sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelHouseRulesRatingDataValue = null;
        int viewModelHouseRulesRatingDataValueBoxed = 0;
        java.lang.Integer viewModelLocationRatingDataValue = null;
        int viewModelLocationRatingDataValueBoxed = 0;
        java.lang.Integer viewModelValueRatingDataValue = null;
        int viewModelValueRatingDataValueBoxed = 0;
        TripLeaveReviewViewModel viewModel = mReviewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelValueRatingData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLocationRatingData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHouseRulesRatingData = null;

        // 0x1/0x2/0x4: rating data changed, 0x10: view model replaced
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 is the house-rules bit 0x1 plus model-replaced 0x10 plus full-refresh 0x20;
            // 0x32 and 0x34 do the same for value (0x2) and location (0x4). For example, flags of
            // 0x4 match only 0x34, so only the location LiveData is reread.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelHouseRulesRatingData = viewModel.getHouseRulesRating();
                    }
                    // Registers the LiveData in local slot 0 so its updates reach onFieldChange
                    // with localFieldId 0. This runs even when the model is null.
                    updateLiveDataRegistration(0, viewModelHouseRulesRatingData);
                    if (viewModelHouseRulesRatingData != null) {
                        viewModelHouseRulesRatingDataValue = viewModelHouseRulesRatingData.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing model, a missing
                    // LiveData or a LiveData without a value shows a rating of 0.
                    viewModelHouseRulesRatingDataValueBoxed = ViewDataBinding.safeUnbox(viewModelHouseRulesRatingDataValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelValueRatingData = viewModel.getValueRating();
                    }
                    updateLiveDataRegistration(1, viewModelValueRatingData);
                    if (viewModelValueRatingData != null) {
                        viewModelValueRatingDataValue = viewModelValueRatingData.getValue();
                    }
                    viewModelValueRatingDataValueBoxed = ViewDataBinding.safeUnbox(viewModelValueRatingDataValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelLocationRatingData = viewModel.getLocationRating();
                    }
                    updateLiveDataRegistration(2, viewModelLocationRatingData);
                    if (viewModelLocationRatingData != null) {
                        viewModelLocationRatingDataValue = viewModelLocationRatingData.getValue();
                    }
                    viewModelLocationRatingDataValueBoxed = ViewDataBinding.safeUnbox(viewModelLocationRatingDataValue);
            }
        }
        // Views are set using the same masks as above, so a star is touched only when its own data
        // was reread.
        if ((dirtyFlags & 0x31L) != 0) {
            this.starOne.setRating(viewModelHouseRulesRatingDataValueBoxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.starThree.setRating(viewModelLocationRatingDataValueBoxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.starTwo.setRating(viewModelValueRatingDataValueBoxed);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: 0 is house rules, 1 is value and 2
    // is location. Returning true makes the framework schedule a rebind; false ignores the
    // notification.
    switch(localFieldId) {
        case 0 :
            // Only fieldId 0 counts as a change; any other ID leaves the flags alone.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            return onValueRatingChanged(fieldId);
        case 2 :
            return onLocationRatingChanged(fieldId);
    }
    return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public final boolean onValueRatingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onLocationRatingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindTrip(TripItem tripItem) {
    }
    @Override
    public final void bindReviewModel(TripLeaveReviewViewModel reviewModel) {
        // The new model takes effect on the next executeBindings, which rereads all three LiveData
        // and moves the registrations to the new model's objects.
        this.mReviewModel = reviewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is reset to 0x20 rather than ORed, since that single bit already selects
            // every branch.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other IDs return false, while a value that is not a TripLeaveReviewViewModel throws
        // ClassCastException in the cast.
        if (5 == variableId) {
            bindReviewModel((TripLeaveReviewViewModel) variable);
            return true;
        }
        return false;
    }
}
