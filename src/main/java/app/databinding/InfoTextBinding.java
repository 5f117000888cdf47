/*
 * View binding that holds one text view and the ConstraintLayout containing it. The constructor
 * takes the text first and the root second, and getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoTextBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView infoText;

  public InfoTextBinding(TextView infoText, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
