/*
 * Holds the root ConstraintLayout of the amenities sub-section with its title text and its
 * RecyclerView list. All three views arrive through the constructor already found, because the
 * class has no bind or inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of amenities_sub_section: the views that AmenitiesSubSectionBinder reads.
 */
public final class AmenitiesSubSectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView sectionList;

  public final TextView sectionTitle;

  public AmenitiesSubSectionBinding(ConstraintLayout rootView, RecyclerView sectionList, TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionList = sectionList;
    this.sectionTitle = sectionTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
