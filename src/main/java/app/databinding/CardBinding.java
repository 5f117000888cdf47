/*
 * View binding for a header row with a single title view. bind looks up the title under the root
 * and wraps both views, and getSimilarSectionTitle returns the same titleText field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView titleText;

    public CardBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
            @androidx.annotation.NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootLayout;
    }

  public TextView getSimilarSectionTitle() { return titleText; }

  /** Binds the similar-listings header row (adapter_apartment_details_similar_header_2023). */
  @androidx.annotation.NonNull
  public static CardBinding bind(@androidx.annotation.NonNull View rootView) {
    TextView title = rootView.findViewById(com.karta.R.id.similar_section_title);
    // When the title is missing, this throws a NullPointerException that names the resource id, so
    // no binding is ever returned with a null field.
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(com.karta.R.id.similar_section_title));
    }
    // The cast requires the root passed in to be a ConstraintLayout; any other root type fails
    // here with a ClassCastException.
    return new CardBinding((ConstraintLayout) rootView, title);
  }
}
