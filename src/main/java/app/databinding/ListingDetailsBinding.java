/*
 * Serves two screens with one type. One constructor fills the photo-choice views and a custom
 * toolbar; the other fills the cancel-booking toolbar, message, two text inputs and two buttons;
 * each sets the remaining fields to null. bind looks up only the cancel-booking views, stopping at
 * the first missing id and throwing with that id's resource name. Callers must know which
 * constructor built an instance before reading a field, since the fields of the other set are
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

/**
 * One class for 2 layouts (fragment_verify, fragment_cancel_booking_guest), as TripCancelFragment
 * and VerifyFragment build it; a field that a layout lacks stays null.
 */
public final class ListingDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Group cameraGroup;

  public final TextView choosePhoto;

  public final ImageView choosePhotoIcon;

  public final TextView description;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final TextView takePhoto;

  public final ToolbarViewNew toolbarView;

  public final Toolbar toolbar;

  public final TextView messageText;

  public final TextInputEditText reason;

  public final TextInputEditText reasonMessage;

  public final MaterialButton notCancel;

  public final TextView cancel;

  /**
   * Verify layout: every field of the cancel-booking set, from toolbar through cancel, is set to
   * null here.
   */
  public ListingDetailsBinding(ConstraintLayout rootView, Group cameraGroup, TextView choosePhoto, ImageView choosePhotoIcon, TextView description, View divider1, View divider2, View divider3, TextView takePhoto, ToolbarViewNew toolbarView) {
    this.rootView = rootView;
    this.cameraGroup = cameraGroup;
    this.choosePhoto = choosePhoto;
    this.choosePhotoIcon = choosePhotoIcon;
    this.description = description;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.takePhoto = takePhoto;
    this.toolbarView = toolbarView;
    this.toolbar = null;
    this.messageText = null;
    this.reason = null;
    this.reasonMessage = null;
    this.notCancel = null;
    this.cancel = null;
  }

  /**
   * Cancel-booking layout: every photo-choice field and toolbarView is set to null, so reading
   * description on such an instance gives null.
   */
  public ListingDetailsBinding(ConstraintLayout rootView, Toolbar toolbar, TextView messageText, TextInputEditText reason, TextInputEditText reasonMessage, MaterialButton notCancel, TextView cancel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.messageText = messageText;
    this.reason = reason;
    this.reasonMessage = reasonMessage;
    this.notCancel = notCancel;
    this.cancel = cancel;
    this.cameraGroup = null;
    this.choosePhoto = null;
    this.choosePhotoIcon = null;
    this.description = null;
    this.divider1 = null;
    this.divider2 = null;
    this.divider3 = null;
    this.takePhoto = null;
    this.toolbarView = null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up six views in a fixed order. For example, if message_text is absent, the toolbar check
   * passes, id is left at R.id.message_text, the break skips the return, and the exception names
   * that id. This method only ever calls the cancel-booking constructor, so a binding it returns
   * always has null photo-choice fields.
   */
  public static ListingDetailsBinding bind(View rootView) {
    int id;
    // The labelled block lets any null lookup jump straight to the error path below; id always
    // holds the id of the last lookup tried.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.reason;
      TextInputEditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }
      id = R.id.reason_message;
      TextInputEditText reasonMessage = ViewBindings.findChildViewById(rootView, id);
      if (reasonMessage == null) {
        break missingId;
      }
      id = R.id.not_cancel;
      MaterialButton notCancel = ViewBindings.findChildViewById(rootView, id);
      if (notCancel == null) {
        break missingId;
      }
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListingDetailsBinding((ConstraintLayout) rootView, toolbar, messageText, reason, reasonMessage, notCancel, cancel);
    }
    // Reached only through a break, so id is the first missing one; getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Returns the reason input, which is null on an instance built by the verify constructor.
   */
  public TextInputEditText getActionMessageEdiTet() { return reason; }
}
