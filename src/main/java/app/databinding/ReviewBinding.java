package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.galrerio.rentals.refactor.ui.view.ReviewViewNew;

/**
 * Declares an abstract data binding for apartment review details. It holds title and description
 * text, an action button and a review preview. The getters expose them under other names, and a
 * static inflate builds the concrete binding.
 */
public abstract class ReviewBinding
  extends ViewDataBinding
{
  public final MaterialButton actionButton;
  public static final int defaultIndex;
  public final TextView descriptionView;
  public final ReviewViewNew reviewView;
  public final TextView titleView;
  
  static
  {
    // Set to 0 once and never reassigned.
    defaultIndex = 0;
  }
  
  public ReviewBinding(Object paramObject, View paramView, TextView paramTextView1, MaterialButton paramMaterialButton, TextView paramTextView2, ReviewViewNew paramReviewViewNew)
  {
    // Zero local fields: no observable data.
    super(paramObject, paramView, 0);
    this.titleView = paramTextView1;
    this.actionButton = paramMaterialButton;
    this.descriptionView = paramTextView2;
    this.reviewView = paramReviewViewNew;
  }
  /**
   * The rating value is the titleView, the first TextView argument; getReviewsCount returns the
   * second.
   */
  public TextView getRatingValue() { return titleView; }
  public TextView getReviewsCount() { return descriptionView; }
  public ReviewViewNew getReviewPreview() { return reviewView; }

    /** Inflates adapter_apartment_details_reviews through the data-binding mapper. */
    public static ReviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.karta.R.layout.adapter_apartment_details_reviews, root, attachToRoot);
    }
}
