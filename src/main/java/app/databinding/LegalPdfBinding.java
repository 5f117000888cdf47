/*
 * Holds a legal-document row's root, its title and description texts, and one inner layout reached
 * under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_profile_legal_pdf: the views that LegalPdfBinder reads.
 */
public final class LegalPdfBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final TextView title;

  public final ConstraintLayout layout;

  public final ConstraintLayout action;

  /**
   * The root is the third argument, not the first. action is set to the same object as layout, so
   * a listener set through either field lands on one view.
   */
  public LegalPdfBinding(TextView description, TextView title, ConstraintLayout rootView, ConstraintLayout layout) {
    this.description = description;
    this.title = title;
    this.rootView = rootView;
    this.layout = layout;
    this.action = layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
