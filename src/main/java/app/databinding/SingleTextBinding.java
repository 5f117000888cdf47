package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  /**
   * This is always 0: it is set once in the static block and the field is final.
   */
  public static final int DEFAULT_VALUE;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * titleText is the only view this binding holds.
   */
  public SingleTextBinding(Object _bindingComponent, View _root, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
