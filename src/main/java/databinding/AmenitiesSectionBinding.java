/*
 * Holds the amenities section's root, its edit button, its RecyclerView and its show-more text. It
 * has no inflate or bind of its own, so whoever creates it must find the views and pass them to
 * the constructor, which stores them as given.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_apartment_details_section_amenities2023: the views that
 * AmenitiesSectionBinder.2, AmenitiesSectionInflater read.
 */
public final class AmenitiesSectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button editAmenitiesSection;

  public final RecyclerView list;

  public final TextView showMore;

  public AmenitiesSectionBinding(ConstraintLayout rootView, Button editAmenitiesSection, RecyclerView list, TextView showMore) {
    this.rootView = rootView;
    this.editAmenitiesSection = editAmenitiesSection;
    this.list = list;
    this.showMore = showMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
