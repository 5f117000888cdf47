/*
 * Inflates an amenities sub-section row and wraps its views: inflate() looks up the list and the
 * title inside the new layout and returns a binding holding them with the root, or throws if
 * either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.karta.R;

public final class AmenitiesSectionBinding2 implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView sectionList;

  public final TextView sectionTitle;

  public AmenitiesSectionBinding2(TextView sectionTitle, ConstraintLayout root,
      RecyclerView sectionList) {
    this.root = root;
    this.sectionList = sectionList;
    this.sectionTitle = sectionTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * The view is inflated with attachToRoot false, so parent only supplies layout params and the
   * caller must add getRoot() to a container itself.
   */
  public static AmenitiesSectionBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.adapter_apartment_details_sub_section_amenities, parent, false);
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view; if section_list is found but section_title is not, the exception names
    // section_title.
    missingId: {
      id = R.id.section_list;
      RecyclerView sectionList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (sectionList == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new AmenitiesSectionBinding2(sectionTitle, (ConstraintLayout) root, sectionList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
