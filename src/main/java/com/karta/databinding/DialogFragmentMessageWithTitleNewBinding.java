/*
 * Holds the six child views of the message dialog with title, message, second message,
 * sub-message, close and apply, resolved from a root view inflated elsewhere. bind checks the ids
 * one after another and stops at the first that is absent. It then either builds the binding
 * around the root cast to ConstraintLayout or throws with that id's resource name. The fields are
 * final and are set only once, by the constructor.
 */
package com.karta.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of dialog_fragment_message_with_title_new: the views that
 * MessageWithTitleDialogFragment reads.
 */
public final class DialogFragmentMessageWithTitleNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView message;

  public final TextView message2;

  public final TextView messageSub;

  public final View close;

  public final TextView title;

  public final View apply;

  /**
   * Takes the views exactly as found; direct callers must supply non-null views themselves, since
   * nothing here checks them.
   */
  public DialogFragmentMessageWithTitleNewBinding(ConstraintLayout rootView, TextView message, TextView message2, TextView messageSub, View close, TextView title, View apply) {
    this.rootView = rootView;
    this.message = message;
    this.message2 = message2;
    this.messageSub = messageSub;
    this.close = close;
    this.title = title;
    this.apply = apply;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order is message, message2, message_sub, close, title, apply. If both message and title
   * are missing, only message is reported, because it is checked first.
   */
  public static DialogFragmentMessageWithTitleNewBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before testing for null, so the block can end with one break and
    // no other bookkeeping.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }
      id = R.id.message_sub;
      TextView messageSub = ViewBindings.findChildViewById(rootView, id);
      if (messageSub == null) {
        break missingId;
      }
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.apply;
      View apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }
      // Reached only when all six lookups returned non-null. The cast assumes the root is a
      // ConstraintLayout.
      return new DialogFragmentMessageWithTitleNewBinding((ConstraintLayout) rootView, message, message2, messageSub, close, title, apply);
    }
    // Builds the error from whichever id the failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
