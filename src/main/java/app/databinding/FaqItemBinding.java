/*
 * Holds the icon, hint and question text of one FAQ row under a ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_faq_item: the views that FaqClickListener, FaqItemDelegate,
 * FaqItemInflater read.
 */
public final class FaqItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView hint;

  public final TextView question;

  /**
   * rootView is the last argument here, after icon, hint and question; each is stored without a
   * null check.
   */
  public FaqItemBinding(ImageView icon, TextView hint, TextView question, ConstraintLayout rootView) {
    this.icon = icon;
    this.hint = hint;
    this.question = question;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
