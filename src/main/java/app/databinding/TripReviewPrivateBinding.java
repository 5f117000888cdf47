/*
 * Binds the private trip-review screen and fills one text view with a title built from the trip
 * guest's first name. setTrip, or setVariable with id 4, stores the TripItem in the inherited trip
 * field, sets bit 0 and requests a rebind. executeBindings snapshots and clears the flags under
 * the lock, builds the string from a resource and writes it with TextViewBindingAdapter.
 * hasPendingBindings and invalidateAll work on the same dirtyFlags.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;

import io.galrerio.rentals.refactor.data.review.UserEntity;
import io.galrerio.rentals.refactor.data.trip.TripItem;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class TripReviewPrivateBinding extends TripNoteBaseBinding {
    //region views
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids fill slots 2 to 12. Slot 0 is the root ConstraintLayout and slot 1 is the text
        // view found by its binding tag, making 13 slots in all.
        sViewsWithIds.put(R.id.toolbar_view, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.item_title, 4);
        sViewsWithIds.put(R.id.item_description, 5);
        sViewsWithIds.put(R.id.message_container, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.private_description, 8);
        sViewsWithIds.put(R.id.private_message_container, 9);
        sViewsWithIds.put(R.id.private_message, 10);
        sViewsWithIds.put(R.id.report, 11);
        sViewsWithIds.put(R.id.next, 12);
    }
    //endregion

    //region parameters
    // bit 0: trip changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;
    //endregion

    //region initializes
    public TripReviewPrivateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private TripReviewPrivateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets the two message fields (slots 7 and 10), next (12), the tagged text view
        // (1) as counterText and the toolbar (2). The other id slots are mapped but not kept.
        super(
            bindingComponent,
            root,
            ((TextInputEditText) bindings[7]),
            ((Button) bindings[12]),
            ((TextInputEditText) bindings[10]),
            ((TextView) bindings[1]),
            ((ToolbarViewNew) bindings[2])
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag on counterText, the one view whose content executeBindings
        // writes.
        this.counterText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 2, the full-rebind bit, makes the first pass set the text even if no
            // trip has been given.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    //endregion

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step lets a setTrip made during the pass
            // schedule another rebind instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TripItem item = this.trip;
        UserEntity guest;

        String text = null;

        // Mask 3 matches either bit. For example, after the constructor and then setTrip the flags
        // are 2 | 1 = 3 and the text is rebuilt, while 0 leaves the view alone.
        if ((dirtyFlags & 3) != 0) {
            // A null trip, or a trip without a guest, gives a null name, which is still passed to
            // getString as the format argument.
            guest = item != null ? item.getGuest() : null;
            String guestName = guest != null ? guest.getFirstName() : null;

            Resources resources = counterText.getResources();
            text = resources.getString(R.string.trip_review_standard_text_review_private_title, guestName);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(counterText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTrip(TripItem variable) {
        this.trip = variable;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 4 is the same id that setVariable accepts for the trip.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setTrip((TripItem) variable);
            return true;
        }
        return false;
    }
}
