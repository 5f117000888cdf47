/*
 * Abstract data binding base that holds the special price screen's views and a list of week days.
 * setWeekDays stores the list and pushes it into weekView, and getWeekDays hands back the stored
 * list. getSaveEdit and getToolBar return saveButton and toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.calendar.SelectableWeekView;
import java.util.List;
import io.galrerio.rentals.refactor.data.common.WeekDayItem;

public abstract class SpecialPriceBindingBase extends ViewDataBinding {
  public final TextInputEditText daysText;

  public final Button saveButton;

  public final TextInputEditText specialPrice;

  public final ToolbarViewNew toolbar;

  public final SelectableWeekView weekView;

  public SpecialPriceBindingBase(Object _bindingComponent, View _root,
      TextInputEditText daysText, Button saveButton, TextInputEditText specialPrice,
      ToolbarViewNew toolbar, SelectableWeekView weekView) {
    super(_bindingComponent, _root, 0);
    this.daysText = daysText;
    this.saveButton = saveButton;
    this.specialPrice = specialPrice;
    this.toolbar = toolbar;
    this.weekView = weekView;
  }
  private List<WeekDayItem> mWeekDays;
  public List<WeekDayItem> getWeekDays() { return mWeekDays; }
  /**
   * A null list is stored but weekView.bindWeekDays is skipped, so getWeekDays then returns null
   * while the view is left untouched.
   */
  public void setWeekDays(List<WeekDayItem> weekDays) { this.mWeekDays = weekDays; if (weekDays != null) weekView.bindWeekDays(weekDays); }
  public Button getSaveEdit() { return saveButton; }
  public ToolbarViewNew getToolBar() { return toolbar; }
}
