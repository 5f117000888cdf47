package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_apartment_inbox_call_item: the views that ApartmentInboxCallInflater looks up and ChatCallBinder, ApartmentCallDelegate and ChatCallItemBinder read.
 */
public final class ChatCallItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button apartmentInboxCall;

  public final Button apartmentInboxMessage;

  public ChatCallItemBinding(ConstraintLayout rootView, Button apartmentInboxCall, Button apartmentInboxMessage) {
    this.rootView = rootView;
    this.apartmentInboxCall = apartmentInboxCall;
    this.apartmentInboxMessage = apartmentInboxMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The same view as apartmentInboxCall, under the name other readers use. */
  public Button getCallView() {
    return apartmentInboxCall;
  }

  /** The same view as apartmentInboxCall, under the name other readers use. */
  public Button getPrimaryCallButton() {
    return apartmentInboxCall;
  }

  /** The same view as apartmentInboxCall, under the name other readers use. */
  public Button getSecondaryCallButton() {
    return apartmentInboxCall;
  }
}
