/*
 * Wraps a ConstraintLayout root as a ViewBinding. The constructor takes further views and a nested
 * ImageLayoutBinding but retains only its first argument, so getRoot is the one path to any view
 * through this object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding-класс, содержащий только корневой лейаут и ничего больше.
 */
public final class RootOnlyBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public RootOnlyBinding(ConstraintLayout rootLayout, TextView adapterReviewScoreHouseRulesText,
      ConstraintLayout containerLayout,
      RecyclerView detailRecyclerList, TextView detailSurnameText,
      ImageView detailsImage,
      TextView errorText, ImageLayoutBinding imageLayout,
      TextView titleText) {
    this.rootLayout = rootLayout;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
