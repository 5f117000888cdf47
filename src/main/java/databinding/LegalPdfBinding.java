package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of legal_pdf: the views that LegalPdfBinder2 reads.
 */
public final class LegalPdfBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView title;

  public final TextView description;

  public final View action;

  public LegalPdfBinding(ConstraintLayout rootView, TextView title, TextView description, View action) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.action = action;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
