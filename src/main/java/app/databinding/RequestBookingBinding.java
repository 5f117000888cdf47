/*
 * Wires a ConstraintLayout screen into RadioOptionsBaseBinding, with no variables or observed
 * fields. The screen has an app bar, a toolbar, text views, a RadioGroup, six radio buttons and
 * two buttons. mapBindings fills a sixteen-slot array, and ten views are passed up. The root is
 * then tagged with this binding, and the one requested rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.karta.R;

public final class RequestBookingBinding extends RadioOptionsBaseBinding {
  /**
   * Fifteen ids fill slots 1 to 15. The radio group is at slot 7, and the six radio buttons are at
   * slots 8 to 13.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.app_bar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.text_title, 3);
    viewIdMap.put(R.id.content, 4);
    viewIdMap.put(R.id.section_title, 5);
    viewIdMap.put(R.id.description, 6);
    viewIdMap.put(R.id.properties_request_booking, 7);
    viewIdMap.put(R.id.properties_request_booking_temp_text, 8);
    viewIdMap.put(R.id.properties_request_booking_better_reservation_text, 9);
    viewIdMap.put(R.id.properties_request_booking_calendar_text, 10);
    viewIdMap.put(R.id.properties_request_booking_control_reservation_text, 11);
    viewIdMap.put(R.id.properties_request_booking_could_be_booked_instantly_text, 12);
    viewIdMap.put(R.id.properties_request_booking_own_reason_text, 13);
    viewIdMap.put(R.id.keep_instant_book, 14);
    viewIdMap.put(R.id.apply, 15);
  }

  public RequestBookingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
  }

  private RequestBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives apply (15), keep_instant_book (14) and the group (7). Next come
    // radio buttons 9 to 13, then slot 8, the temp_text one, and finally the toolbar (2). app_bar,
    // text_title, content, section_title and description are not passed. The six
    // MaterialRadioButton arguments share a type, so reordering them here compiles without error.
    super(bindingComponent, root, (Button) bindings[15], (Button) bindings[14],
        (RadioGroup) bindings[7], (MaterialRadioButton) bindings[9],
        (MaterialRadioButton) bindings[10], (MaterialRadioButton) bindings[11],
        (MaterialRadioButton) bindings[12], (MaterialRadioButton) bindings[13],
        (MaterialRadioButton) bindings[8], (Toolbar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so that DataBindingUtil can look it up later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
