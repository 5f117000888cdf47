package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.karta.R;

/**
 * Binds the request-booking screen: fifteen mapped view ids in slots 1 to 15, plus slot 0, which
 * is cast to ConstraintLayout.
 */
public final class RequestBookingBinding extends RadioOptionsBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.ViewIds.app_bar, 1);
    viewIdMap.put(R.ViewIds.toolbar, 2);
    viewIdMap.put(R.ViewIds.text_title, 3);
    viewIdMap.put(R.ViewIds.content, 4);
    viewIdMap.put(R.ViewIds.section_title, 5);
    viewIdMap.put(R.ViewIds.description, 6);
    viewIdMap.put(R.ViewIds.properties_request_booking, 7);
    viewIdMap.put(R.ViewIds.properties_request_booking_temp_text, 8);
    viewIdMap.put(R.ViewIds.properties_request_booking_better_reservation_text, 9);
    viewIdMap.put(R.ViewIds.properties_request_booking_calendar_text, 10);
    viewIdMap.put(R.ViewIds.properties_request_booking_control_reservation_text, 11);
    viewIdMap.put(R.ViewIds.properties_request_booking_could_be_booked_instantly_text, 12);
    viewIdMap.put(R.ViewIds.properties_request_booking_own_reason_text, 13);
    viewIdMap.put(R.ViewIds.keep_instant_book, 14);
    viewIdMap.put(R.ViewIds.apply, 15);
  }

  public RequestBookingBinding(c_2 bindingComponent, @NonNull View root) {
    // 16 is the largest mapped slot (15) plus one for slot 0.
    this(bindingComponent, root, ViewDataBinding.I0(root, 16, viewIdMap));
  }

  private RequestBookingBinding(c_2 bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, not slot order: apply (15), keep instant book (14),
    // the radio group (7), slots 9 to 13, then the temp text button (8) last, and the toolbar (2).
    // Two Buttons and six radio buttons share types, so a swap still compiles.
    super(bindingComponent, root, (Button) bindings[15], (Button) bindings[14],
        (RadioGroup) bindings[7], (MaterialRadioButton) bindings[9],
        (MaterialRadioButton) bindings[10], (MaterialRadioButton) bindings[11],
        (MaterialRadioButton) bindings[12], (MaterialRadioButton) bindings[13],
        (MaterialRadioButton) bindings[8], (Toolbar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This keyed tag is stored apart from the plain tag cleared just above, so the binding stays
    // attached to the root.
    root.setTag(R.ViewIds.dataBinding, this);
    // Leaves one bit set so F0 returns true until E0 clears it.
    synchronized(this) {
      dirtyFlags = 1L;
    }
    L0();
  }

  @Override
  public final boolean J0(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void E0() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean F0() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
