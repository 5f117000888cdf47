/*
 * Keeps the views of one reservation row. Six constructor arguments fill seven fields, because
 * dateText is set from the same TextView as date. getRoot returns the outer ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_profile_reservation: the views that ReservationItemBinder,
 * ReservationsBinder, ReservationsItemBinder read.
 */
public final class ReservationItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final TextView date;

  public final TextView descriptionText;

  public final TextView headerText;

  /**
   * A ConstraintLayout Group: its visibility applies to every view it references, so a single call
   * shows or hides them all.
   */
  public final Group adapterReservationOffersRequestGroup;

  /**
   * Same object as date, so text written through either field appears in the one view.
   */
  public final TextView dateText;

  public ReservationItemBinding(ConstraintLayout rootView, ConstraintLayout layout, TextView date, TextView descriptionText, TextView headerText, Group adapterReservationOffersRequestGroup) {
    this.rootView = rootView;
    this.layout = layout;
    this.date = date;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.adapterReservationOffersRequestGroup = adapterReservationOffersRequestGroup;
    this.dateText = date;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
