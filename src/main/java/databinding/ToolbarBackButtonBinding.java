/*
 * Holds a back-button toolbar's views under a ConstraintLayout root: a title, a share button, a
 * frame container and a back image. inflate builds the tree from the layout resource and passes
 * its root to bind. bind finds the four children by id in order and throws naming the first one
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of toolbar_back_button: the views that ToolbarViewBackButton2023 reads.
 */
public final class ToolbarBackButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textTitle;

  public final Button shareBtn;

  public final FrameLayout container;

  public final ImageView back;

  public ToolbarBackButtonBinding(ConstraintLayout rootView, TextView textTitle, Button shareBtn, FrameLayout container, ImageView back) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.shareBtn = shareBtn;
    this.container = container;
    this.back = back;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attach false returns the toolbar's own root. The manual addView lets bind still
   * work on that root when attachToParent is true, which also needs a non-null parent.
   */
  public static ToolbarBackButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarBackButtonBinding bind(View rootView) {
    int id;
    // If text_title is present but share_btn is missing, the exception names share_btn, and
    // container and back are not looked up.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.share_btn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      // The root cast assumes a ConstraintLayout, and any other root type fails with a
      // ClassCastException.
      return new ToolbarBackButtonBinding((ConstraintLayout) rootView, textTitle, shareBtn, container, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The share button, under the name the rules screen reads. */
  public Button getShare() {
    // Returns the same object as the public shareBtn field.
    return shareBtn;
  }
}
