/*
 * Holds the four child views of the titled message dialog and resolves them from a view that has
 * already been inflated, because this binding offers only bind and no inflate. bind looks up each
 * id in a fixed order and throws on the first one it cannot find. getRoot hands back the
 * ConstraintLayout that bind casts from the view it was given.
 */
package com.karta.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of dialog_fragment_message_with_title_2023: the views that
 * MessageWithTitleDialogFragment2023 reads.
 */
public final class DialogFragmentMessageWithTitle2023Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView dialogFragmentTitle;

  public final TextView dialogFragmentMessageText;

  public final View icClose;

  public final View dialogSwitchLanding;

  /**
   * Stores the views as passed and checks none of them; only bind guarantees they are non-null.
   */
  public DialogFragmentMessageWithTitle2023Binding(ConstraintLayout rootView, TextView dialogFragmentTitle, TextView dialogFragmentMessageText, View icClose, View dialogSwitchLanding) {
    this.rootView = rootView;
    this.dialogFragmentTitle = dialogFragmentTitle;
    this.dialogFragmentMessageText = dialogFragmentMessageText;
    this.icClose = icClose;
    this.dialogSwitchLanding = dialogSwitchLanding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be this layout's ConstraintLayout root. Otherwise the cast below
   * throws ClassCastException, but only after all four lookups have succeeded.
   */
  public static DialogFragmentMessageWithTitle2023Binding bind(View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.dialog_fragment_title;
      TextView dialogFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentTitle == null) {
        break missingId;
      }
      id = R.id.dialog_fragment_message_text;
      TextView dialogFragmentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentMessageText == null) {
        break missingId;
      }
      id = R.id.ic_close;
      View icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }
      id = R.id.dialog_switch_landing;
      View dialogSwitchLanding = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwitchLanding == null) {
        break missingId;
      }
      return new DialogFragmentMessageWithTitle2023Binding((ConstraintLayout) rootView, dialogFragmentTitle, dialogFragmentMessageText, icClose, dialogSwitchLanding);
    }
    // getResourceName turns the failing int id into its package:type/entry form for the message.
    // For example, a missing close icon is reported by its ic_close entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
