/*
 * Data binding for the host message block of trip details. It shows a title built from the item's
 * user name and passes that item to a user info view. The constructor maps an 8-slot array, passes
 * the root, the title, the user info view, the message field and its layout to
 * RoomsCounterBinding, then sets dirty bit 0x2 and requests a rebind. executeBindings copies and
 * clears the flags under this object's lock, then reads mItem and updates the title and the user
 * view when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karta.R;

import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem;
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo;

public final class TripDetailsHostMessageBinding extends RoomsCounterBinding {

    /**
     * These IDs take slots 3 to 7; slots 0 to 2 are the root, the title and the user info view,
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.host_message, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.user_message, 6);
        sViewsWithIds.put(R.id.message, 7);
    }
    public long mDirtyFlags = -1L;
    // The item variable that the including layout hands in.
    public ApartmentHostGuestItem mItem;

    public TripDetailsHostMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private TripDetailsHostMessageBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (ViewUserInfo) bindings[2]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        ((ViewUserInfo) this.container).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask that executeBindings tests, so the first pass fills
            // the title even if no item was set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a flag set while the pass runs is
        // kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds first the user name, then the formatted title; with a null item, null is passed to
        // getString as the format argument.
        java.lang.String titleViewJavaLangStringCstrTripDetailsHostMessageDescriptionStartCstrTripDetailsHostMessageDescriptionEnd = null;
        // mItem is read once into a local, so both blocks below use the same item.
        ApartmentHostGuestItem item = (ApartmentHostGuestItem) (Object) mItem;
        android.content.res.Resources titleViewResources = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so this block
        // runs; with flags at 0 it is skipped and the views keep their earlier values.
        if ((dirtyFlags & 0x3L) != 0) {


            // read binding.item.getUserName(binding.getRoot().getContext())
            if (item != null) {
                // read binding.item.getUserName(binding.getRoot().getContext())
                titleViewJavaLangStringCstrTripDetailsHostMessageDescriptionStartCstrTripDetailsHostMessageDescriptionEnd = item.getUserName(getRoot().getContext());
            }
            // read binding.titleView.getResources()
            titleViewResources = titleText.getResources();
            // read binding.titleView.getResources().getString(R.string.trip_details_host_message_description, binding.item.getUserName(binding.getRoot().getContext()))
            titleViewJavaLangStringCstrTripDetailsHostMessageDescriptionStartCstrTripDetailsHostMessageDescriptionEnd = titleViewResources.getString(R.string.trip_details_host_message_description, titleViewJavaLangStringCstrTripDetailsHostMessageDescriptionStartCstrTripDetailsHostMessageDescriptionEnd);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the computed title and passes the item to bindUser with false as its second
            // argument, even when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleViewJavaLangStringCstrTripDetailsHostMessageDescriptionStartCstrTripDetailsHostMessageDescriptionEnd);
            ((ViewUserInfo) this.container).bindUser(item, false);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted here. mItem is a public field, and assigning it sets no
        // flag, so nothing rebinds until a flag is set, for example by invalidateAll.
        return false;
    }
}
