/*
 * Navigation directions to the reservation cancel reason destination, carrying one isGuest flag
 * that goes into the arguments bundle; equality, hashing and the text form depend on that flag
 * alone.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.karta.R;

public final class ReservationCancelFragmentArgs2 implements NavDirections {
    public final boolean isGuest;
    /**
     * Set to the cancel-reason id in the constructor, so every instance reports the same action
     * id.
     */
    public final int layoutId;
    
    @Override
    public final int getActionId() {
        return this.layoutId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Only isGuest is compared; layoutId never differs between instances.
        return this == o || (o instanceof ReservationCancelFragmentArgs2 && this.isGuest == ((ReservationCancelFragmentArgs2)o).isGuest);
    }
    
    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("isGuest", this.isGuest);
        return bundle;
    }
    
    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so equal flags always give equal hashes.
        final int isGuest = this.isGuest ? 1 : 0;
        if (isGuest != 0) {
            return 1;
        }
        return isGuest;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ReservationCancelReason(isGuest=");
        sb.append(this.isGuest);
        sb.append(")");
        return sb.toString();
    }
    
    public ReservationCancelFragmentArgs2(final boolean b) {
        this.isGuest = b;
        this.layoutId = R.id.reservation_cancel_reason;
    }
    
    /**
     * The no-argument form defaults isGuest to false.
     */
    public ReservationCancelFragmentArgs2() {
        this(false);
    }
}
