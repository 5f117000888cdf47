package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_apartment_inbox_call_item: the views that ApartmentCallDelegate,
 * ApartmentInboxCallInflater, ApartmentInboxFragment, ChatCallBinder, ChatCallItemBinder read.
 */
public final class ChatCallItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button secondaryCallButton;

  public final Button apartmentInboxMessage;

  public final Button primaryCallButton;

  public ChatCallItemBinding(ConstraintLayout rootView, Button secondaryCallButton, Button apartmentInboxMessage) {
    this.rootView = rootView;
    this.secondaryCallButton = secondaryCallButton;
    this.apartmentInboxMessage = apartmentInboxMessage;
    this.primaryCallButton = secondaryCallButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
