/*
 * Holds seven CheckBox views passed in order by a subclass constructor, with the first argument
 * becoming day1Check and so on through day7Check. It has 0 observed local fields, so the library
 * tracks no observable values for it.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class WeekdaySelectionBinding extends ViewDataBinding {
  public final CheckBox day1Check;

  public final CheckBox day2Check;

  public final CheckBox day3Check;

  public final CheckBox day4Check;

  public final CheckBox day5Check;

  public final CheckBox day6Check;

  public final CheckBox day7Check;

  public WeekdaySelectionBinding(Object _bindingComponent, View _root, CheckBox day1Check,
      CheckBox day2Check, CheckBox day3Check, CheckBox day4Check, CheckBox day5Check,
      CheckBox day6Check, CheckBox day7Check) {
    super(_bindingComponent, _root, 0);
    this.day1Check = day1Check;
    this.day2Check = day2Check;
    this.day3Check = day3Check;
    this.day4Check = day4Check;
    this.day5Check = day5Check;
    this.day6Check = day6Check;
    this.day7Check = day7Check;
  }
}
