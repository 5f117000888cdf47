/*
 * Base binding for a review score layout holding three TextView labels and a ConstraintLayout.
 * inflate delegates to DataBindingUtil with adapter_reviews_score, and the library decides which
 * concrete subclass it returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.karta.R;

public abstract class ReviewScoresBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView cleanlinessLabel;

  public final TextView communicationLabel;

  public final TextView houseRulesLabel;

  public final ConstraintLayout rootLayout;

  static {
    // The value is set in the static block rather than inline, so it is not a compile-time
    // constant and other classes read it at run time.
    DEFAULT_VALUE = 0;
  }

  public ReviewScoresBaseBinding(Object _bindingComponent, View _root, TextView cleanlinessLabel,
      TextView communicationLabel, TextView houseRulesLabel,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.cleanlinessLabel = cleanlinessLabel;
    this.communicationLabel = communicationLabel;
    this.houseRulesLabel = houseRulesLabel;
    this.rootLayout = rootLayout;
  }
  /**
   * The return type is inferred from the caller's target type, so the cast to
   * ReviewScoresBaseBinding happens at the call site.
   */
  public static ReviewScoresBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return DataBindingUtil.inflate(inflater, R.layout.adapter_reviews_score, root, attachToRoot); }
}
