/*
 * Holds the host button, the promo and share images, and the hint text of the top-of-search
 * hosting row, each passed to the constructor and kept final. There is no lookup code here, so the
 * caller supplies views it has already found in the inflated row.
 */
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

  public final Button buttonHost;

  public final ImageView promoImage;

  public final ImageView shareApp;

  public final TextView textHint;

  public HomeSearchBinding(ConstraintLayout rootView, Button buttonHost, ImageView promoImage, ImageView shareApp, TextView textHint) {
    this.rootView = rootView;
    this.buttonHost = buttonHost;
    this.promoImage = promoImage;
    this.shareApp = shareApp;
    this.textHint = textHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
