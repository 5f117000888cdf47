/*
 * Data binding for a check-in time picker with no bound variables: the public constructor maps the
 * fifteen IDed views plus the root into a 16-slot array, the private one passes the two indicator
 * views and the title and value texts to IndicatorBinding, and the other views are cast but not
 * kept. dirtyFlags records whether a rebind is pending; invalidateAll() sets it and schedules a
 * rebind, and executeBindings() only clears it, since no view values are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.HorizontalIndicatorView;

public final class CheckInTimeBinding extends IndicatorBinding {
  /**
   * Slot numbers for mapBindings: slot 0 is the root and slots 1 to 15 follow the order of these
   * puts, so check_in_indicator_view lands in slot 4, the first indicator passed to the
   * superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.karta.R.id.check_in_icon, 1);
    sViewsWithIds.put(com.karta.R.id.check_in_title, 2);
    sViewsWithIds.put(com.karta.R.id.check_in_value, 3);
    sViewsWithIds.put(com.karta.R.id.check_in_indicator_view, 4);
    sViewsWithIds.put(com.karta.R.id.check_in_indicator_view2, 5);
    sViewsWithIds.put(com.karta.R.id.midnight_divider, 6);
    sViewsWithIds.put(com.karta.R.id.midnight, 7);
    sViewsWithIds.put(com.karta.R.id.morning_divider, 8);
    sViewsWithIds.put(com.karta.R.id.morning, 9);
    sViewsWithIds.put(com.karta.R.id.day_divider, 10);
    sViewsWithIds.put(com.karta.R.id.day, 11);
    sViewsWithIds.put(com.karta.R.id.evening_divider, 12);
    sViewsWithIds.put(com.karta.R.id.evening, 13);
    sViewsWithIds.put(com.karta.R.id.night_divider, 14);
    sViewsWithIds.put(com.karta.R.id.night, 15);
  }

  public CheckInTimeBinding(DataBindingComponent bindingComponent, View root) {
    // 16 is the slot count: the root plus the fifteen entries of sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private CheckInTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (HorizontalIndicatorView) bindings[4],
        (HorizontalIndicatorView) bindings[5], (TextView) bindings[2],
        (TextView) bindings[3]);
    // Views without a field are still cast to check their type.
    ImageView imageView7 = (ImageView) bindings[1];
    TextView textView34 = (TextView) bindings[11];
    View view2 = (View) bindings[10];
    TextView textView35 = (TextView) bindings[13];
    View view3 = (View) bindings[12];
    TextView textView36 = (TextView) bindings[7];
    View view4 = (View) bindings[6];
    TextView textView37 = (TextView) bindings[9];
    View view5 = (View) bindings[8];
    TextView textView38 = (TextView) bindings[15];
    View view6 = (View) bindings[14];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.karta.R.id.dataBinding, this);
    // Guarded by this binding's lock, as in hasPendingBindings() and executeBindings(), so the
    // flag is read and written consistently across threads.
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable ID, so no variable is accepted.
    return false;
  }
}
