package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of chat_apartment: the views that ChatApartmentBinder reads.
 */
public final class ChatApartmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button calendarButton;

  public final TextView titleText;

  public ChatApartmentBinding(ConstraintLayout rootView, Button calendarButton, TextView titleText) {
    this.rootView = rootView;
    this.calendarButton = calendarButton;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
