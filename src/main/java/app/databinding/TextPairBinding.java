/*
 * View binding over two text views where the first is itself the root: getRoot and getFirstText
 * return the same rootView, and secondText holds the other.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
  public final TextView rootView;

  public final TextView secondText;

  public TextPairBinding(TextView rootView, TextView secondText) {
    this.rootView = rootView;
    this.secondText = secondText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public TextView getFirstText() { return rootView; }
}
