/*
 * Builds a report list item binding by inflating the layout and looking up a required checkbox and
 * title. Inflation uses the parent only for layout parameters and never attaches. The root view is
 * used both as rootView and as container. If either child is missing, inflate throws a
 * NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.karta.R;

import androidx.viewbinding.ViewBindings;

public final class ReportItemBinding
  implements ViewBinding
{
  public final ConstraintLayout container;
  public final CheckBox checkBox;
  public final ConstraintLayout rootView;
  public final TextView titleView;
  
  /**
   * Argument order differs from field order: checkbox, title, root, container.
   */
  public ReportItemBinding(CheckBox paramCheckBox, TextView paramTextView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2)
  {
    this.rootView = paramConstraintLayout1;
    this.checkBox = paramCheckBox;
    this.container = paramConstraintLayout2;
    this.titleView = paramTextView;
  }
  
  public static ReportItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // Passing false inflates without attaching to paramViewGroup, leaving that to the caller.
    View localView = paramLayoutInflater.inflate(R.layout.adapter_report_item, paramViewGroup, false);
    // i holds the id to report on failure: the checkbox id, switched to the title id only when the
    // checkbox was found but the title was not.
    int i = R.id.checkbox;
    CheckBox localCheckBox = (CheckBox)ViewBindings.findChildViewById(localView, R.id.checkbox);
    if (localCheckBox != null)
    {
      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout localConstraintLayout = (ConstraintLayout)localView;
      TextView localTextView = (TextView)ViewBindings.findChildViewById(localView, R.id.title);
      if (localTextView != null) {
        // The same root object goes in as both rootView and container.
        return new ReportItemBinding(localCheckBox, localTextView, localConstraintLayout, localConstraintLayout);
      }
      i = R.id.title;
    }
    // Example: checkbox present and title absent sets i to R.id.title, so the message ends with
    // the title's resource name.
    String localResourceName = localView.getResources().getResourceName(i);
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("Missing required view with ID: ");
    localStringBuilder.append(localResourceName);
    throw new NullPointerException(localStringBuilder.toString());
  }
  
  @Override
  public final View getRoot()
  {
    return this.rootView;
  }
}
