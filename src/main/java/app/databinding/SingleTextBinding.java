/*
 * Holds a single TextView passed by a subclass, with 0 observed local fields, and offers an
 * inflate that goes through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.karta.R;

public abstract class SingleTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView titleText;

  static {
    // Because it is assigned in a static block, DEFAULT_VALUE is not a constant expression, and
    // other classes read it at run time.
    DEFAULT_VALUE = 0;
  }

  public SingleTextBinding(Object _bindingComponent, View _root, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

  /** Inflates adapter_apartment_rule_item, the rule and acknowledgement row (RuleTitleBinding). */
  public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.adapter_apartment_rule_item, root, attachToRoot);
  }
}
