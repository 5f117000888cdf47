/*
 * Shares one binding class across three layouts, selected by constructor. Each constructor sets
 * variant to 1, 2 or 3 and stores its views in the same six fields. The meaning of each field
 * changes with the variant, and getRoot uses variant to decide which field is the root. Readers of
 * a field must know which constructor built the instance.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ToolbarBinding
  implements ViewBinding
{
  // Selects which layout this binding holds.
  public final int variant;
  public final View rootView;
  public final View titleViewContainer;
  public final View toolbarName;
  public final View toolbarLeftImage;
  public final Button button;
  public final ConstraintLayout contentLayout;
  
  public ToolbarBinding(LinearLayout paramLinearLayout, FrameLayout paramFrameLayout, TextView paramTextView, ImageView paramImageView, Button paramButton, ConstraintLayout paramConstraintLayout)
  {
    // Variant 1: rootView is the LinearLayout, titleViewContainer a FrameLayout, toolbarName a
    // TextView and toolbarLeftImage an ImageView.
    this.variant = 1;
    this.rootView = paramLinearLayout;
    this.titleViewContainer = paramFrameLayout;
    this.toolbarName = paramTextView;
    this.toolbarLeftImage = paramImageView;
    this.button = paramButton;
    this.contentLayout = paramConstraintLayout;
  }
  
  @Override
  public final View getRoot()
  {
    // Example: variant 1 returns rootView; variant 2 and variant 3 (through default) return
    // contentLayout.
    int i = this.variant;
    ConstraintLayout localConstraintLayout = this.contentLayout;
    switch (i)
    {
      case 1:
        // In variant 1 rootView holds the LinearLayout, so the cast holds; variant 2 also stores a
        // LinearLayout there but never reaches this case.
        return (LinearLayout)this.rootView;
      case 2:
        return localConstraintLayout;
      default:
        return localConstraintLayout;
    }
  }
  
  public ToolbarBinding(ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout, FrameLayout paramFrameLayout, ImageView paramImageView, Button paramButton, View paramView)
  {
    // Variant 2 swaps roles: toolbarName gets a FrameLayout, titleViewContainer an ImageView and
    // toolbarLeftImage any View.
    this.variant = 2;
    this.contentLayout = paramConstraintLayout;
    this.rootView = paramLinearLayout;
    this.toolbarName = paramFrameLayout;
    this.titleViewContainer = paramImageView;
    this.button = paramButton;
    this.toolbarLeftImage = paramView;
  }
  
  public ToolbarBinding(ConstraintLayout paramConstraintLayout, TextView paramTextView1, MaterialButton paramMaterialButton, ImageView paramImageView, TextView paramTextView2, Toolbar paramToolbar)
  {
    // Variant 3: rootView holds an ImageView, titleViewContainer a second TextView and
    // toolbarLeftImage a Toolbar.
    this.variant = 3;
    this.contentLayout = paramConstraintLayout;
    this.toolbarName = paramTextView1;
    this.button = paramMaterialButton;
    this.rootView = paramImageView;
    this.titleViewContainer = paramTextView2;
    this.toolbarLeftImage = paramToolbar;
  }
  /**
   * Only the variant-3 constructor is typed to store a Toolbar here; in variant 1 the field holds
   * an ImageView and this cast throws ClassCastException.
   */
  public Toolbar getFourthView() { return (Toolbar) toolbarLeftImage; }
  /**
   * Returns a MaterialButton in variant 3 and a plain Button in the others.
   */
  public Button getButtonDone() { return button; }
}
