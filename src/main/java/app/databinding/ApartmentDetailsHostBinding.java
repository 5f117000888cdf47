/*
 * Holds the host block of the listing page: the contact text, the user info view, and the report
 * row with its text. The constructor sets them once, and no lookup happens in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo2023;

/**
 * View binding of adapter_apartment_details_host_2023: the views that
 * ApartmentDetailsHostInflater, HostGuestItemBinder, ReportListingBinder read.
 */
public final class ApartmentDetailsHostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView contactHost;

  public final ViewUserInfo2023 userInfo;

  public final LinearLayout reportListing;

  public final TextView reportText;

  public final TextView contactHostButton;

  public final ViewUserInfo2023 userDescription;

  public ApartmentDetailsHostBinding(ConstraintLayout rootView, TextView contactHost, ViewUserInfo2023 userInfo, LinearLayout reportListing, TextView reportText) {
    this.rootView = rootView;
    this.contactHost = contactHost;
    this.userInfo = userInfo;
    this.reportListing = reportListing;
    this.reportText = reportText;
    // contactHostButton and userDescription are not extra views. They hold the same instances as
    // contactHost and userInfo, so a change made through either name shows under the other.
    this.contactHostButton = contactHost;
    this.userDescription = userInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
