package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_search_top_hosting: the views that HomeSearchBinder, HostPromoBinder,
 * SearchTopHostingInflater read.
 */
public final class HomeSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button textHint;

  public final ImageView promoImage;

  public final ImageView promoImage2;

  public final TextView textHint2;

  public HomeSearchBinding(ConstraintLayout rootView, Button textHint, ImageView promoImage, ImageView promoImage2, TextView textHint2) {
    this.rootView = rootView;
    this.textHint = textHint;
    this.promoImage = promoImage;
    this.promoImage2 = promoImage2;
    this.textHint2 = textHint2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
