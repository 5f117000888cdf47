/*
 * View binding for the bed item row. inflate creates the layout and optionally attaches it, then
 * looks up the arrow, bed count and bed icon children in that order and wraps them with the root.
 * If a child is missing, it throws a NullPointerException naming the first missing id rather than
 * returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.karta.R;

public final class BedItemBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView arrowView;

  public final TextView bedCountView;

  public final ImageView bedIconView;

  public final ConstraintLayout bedItemLayout;

  public BedItemBinding(ImageView arrowView, ImageView bedIconView, TextView bedCountView,
      ConstraintLayout rootView, ConstraintLayout bedItemLayout) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.bedCountView = bedCountView;
    this.bedIconView = bedIconView;
    this.bedItemLayout = bedItemLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BedItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view afterwards returns the layout's own root, not the
    // parent, which the ConstraintLayout cast below relies on. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_apartment_bed_item_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the id that failed. For
      // example, if the arrow is found but bed_count is absent, id is R.id.bed_count.
      id = R.id.arrow;
      ImageView arrowView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.arrow);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.bed_count;
      TextView bedCountView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.bed_count);
      if (bedCountView == null) {
        break missingId;
      }

      id = R.id.bed_icon;
      ImageView bedIconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.bed_icon);
      if (bedIconView == null) {
        break missingId;
      }

      // The root doubles as bedItemLayout, so rootView and bedItemLayout refer to the same view.
      ConstraintLayout bedItemLayout = (ConstraintLayout) root;
      return new BedItemBinding(arrowView, bedIconView, bedCountView, bedItemLayout,
          bedItemLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public ImageView getArrow() { return arrowView; }
  public ImageView getBedIcon() { return bedIconView; }
}
