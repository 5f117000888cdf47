/*
 * View binding for a layout that holds a content area, an image, a divider and a list. inflate
 * inflates that layout, and bind looks up the four children and builds the binding only when all
 * of them are present. bind always passes 0 as the variant, and getRoot returns rootLayout
 * whatever the variant. getImage and getDivider return imageView and view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

public final class ListItemBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    @androidx.annotation.NonNull
    public final View view;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    public ListItemBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
            @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull View view,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull ConstraintLayout contentLayout, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.view = view;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // every variant uses the same root view
        switch (variant) {
            default:
                return rootLayout;
        }
    }

  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params come from it. The view is attached to the parent
    // only by the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apartment_payment_booking_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the labelled block
    // leaves the id of the first missing view, and the exception names that view. For example, a
    // layout that lacks both the divider and the list reports the divider's resource name.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root type throws a ClassCastException here.
      return new ListItemBinding((LinearLayout) rootView, image, divider, recyclerView, contentLayout, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public ImageView getImage() { return imageView; }
  public View getDivider() { return view; }
}
