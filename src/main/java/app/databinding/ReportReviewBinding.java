/*
 * Binds a review-report screen whose title and footer texts include the trip host's first name.
 * setTrip stores the TripItem and sets dirty bit 0x1, while the constructor and invalidateAll set
 * bit 0x2. executeBindings takes and clears the flags under the lock, formats both strings from
 * the host name and writes them to the two text views. setVariable sends variable id 4 to setTrip.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;

import io.galrerio.rentals.refactor.data.review.UserEntity;
import io.galrerio.rentals.refactor.data.trip.TripItem;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class ReportReviewBinding extends TripItemBinding2  {

    public static final SparseIntArray VIEW_IDS;

    static {
        final SparseIntArray array = new SparseIntArray();
        VIEW_IDS = array;

        // The ids start at slot 3 because slots 1 and 2 hold the title and footer text views,
        // which are not looked up by id here; slot 0 is the root.
        array.put(R.id.toolbar_view, 3);
        array.put(R.id.scroll_view, 4);
        array.put(R.id.item_title, 5);
        array.put(R.id.message_container, 6);
        array.put(R.id.message, 7);
        array.put(R.id.private_description, 8);
        array.put(R.id.private_message_container, 9);
        array.put(R.id.private_message, 10);
        array.put(R.id.report, 11);
        array.put(R.id.next, 12);
    }

    /**
     * Bit 0x1 means the trip changed and bit 0x2 means a full rebind was requested.
     */
    public long mDirtyFlags = -1;

    public ReportReviewBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, VIEW_IDS));
    }

    private ReportReviewBinding(DataBindingComponent component, View root, Object[] binds) {
        // Slot 1 is the title text, slot 7 the message input, slot 12 the next button, slot 10 the
        // private message input, slot 2 the footer text and slot 3 the toolbar view.
        super(component, root, (TextView) binds[1], (TextInputEditText) binds[7], (Button) binds[12],
                (TextInputEditText) binds[10], (TextView) binds[2], (ToolbarViewNew) binds[3]);

        // Clears the binding tags on the two text views that executeBindings writes, and on the
        // root layout.
        titleText.setTag(null);

        final ConstraintLayout constraintLayout = (ConstraintLayout) binds[0];
        constraintLayout.setTag(null);
        footerText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Uses the full-rebind bit so the first executeBindings fills both texts even before
            // any trip is set.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Copies and clears the flags under the lock, so a setTrip during this pass sets a bit
            // again and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }

        final TripItem item = this.mTrip;
        // Either bit triggers the text update: 0x1 after setTrip, 0x2 after construction or
        // invalidateAll.
        final boolean changed = (dirtyFlags & 0x3L) != 0;

        String titleMessage = null;
        final String footerMessage;
        if (changed) {
            // A null trip or null host leaves hostName null. Java string formatting then inserts
            // the literal text "null" into both strings.
            final UserEntity host = item != null ? item.getHost() : null;

            final String hostName;
            if (host != null) {
                hostName = host.getFirstName();
            } else {
                hostName = null;
            }

            final Resources res = titleText.getResources();
            // Both strings take the host's first name as their only format argument.
            titleMessage = res.getString(R.string.trip_review_standard_text_review_guest_description,
                    hostName);

            final Resources footerRes = footerText.getResources();
            footerMessage = footerRes.getString(R.string.trip_review_standard_text_review_private_title, hostName);
        } else {
            footerMessage = null;
        }


        // Writes the texts only when a bit was set; an empty flag set leaves the views untouched.
        if (changed) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, footerMessage);
        }
    }

    @Override
    public final boolean onFieldChange(int localComponent, Object obj, int i) {
        return false;
    }

    @Override
    public final void setTrip(TripItem item) {
        this.mTrip = item;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 4, the same id setVariable uses for the trip.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit; it still falls inside the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted; any other id returns false so the caller can tell the variable
        // was not set.
        if (4 == variableId) {
            setTrip((TripItem) variable);
            return true;
        }
        return false;
    }
}
