/*
 * Binds the four views of the toolbar layout into one holder, either by inflating the layout first
 * or by finding them in a view tree that already exists. `inflate` inflates the layout without
 * attaching it, adds the root to the parent itself when asked, and then hands the root to `bind`.
 * `bind` looks up each required id in turn and fails with the resource name of the first one it
 * cannot find. The root must be a ConstraintLayout, because `bind` casts it to one before building
 * the holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of toolbar: the views that ToolbarViewNew reads.
 */
public final class ToolbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final ProgressBar toolbarProgressHorizontal;

  public final ProgressBar toolbarProgress;

  public ToolbarBinding(ConstraintLayout rootView, Toolbar toolbar, TextView toolbarTitle, ProgressBar toolbarProgressHorizontal, ProgressBar toolbarProgress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarProgressHorizontal = toolbarProgressHorizontal;
    this.toolbarProgress = toolbarProgress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // `bind` looks up the toolbar's children under the right view even when the root is added to
    // the parent just below.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarBinding bind(View rootView) {
    int id;
    // The labeled block leaves `id` holding the lookup that failed, and breaking out skips the
    // constructor and goes to the throw. For example, if `toolbar` is found but `toolbar_title` is
    // not, the message names `toolbar_title`.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.toolbar_progress_horizontal;
      ProgressBar toolbarProgressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressHorizontal == null) {
        break missingId;
      }
      id = R.id.toolbar_progress;
      ProgressBar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout fails here with a ClassCastException, after all four
      // lookups have passed.
      return new ToolbarBinding((ConstraintLayout) rootView, toolbar, toolbarTitle, toolbarProgressHorizontal, toolbarProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * `getTitle` and `getContent` return the same title TextView, so text set through one accessor
   * replaces text set through the other.
   */
  public TextView getTitle() { return toolbarTitle; }
  public TextView getContent() { return toolbarTitle; }
}
