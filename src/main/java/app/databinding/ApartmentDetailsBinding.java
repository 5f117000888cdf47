package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of apartment_details: the views that ApartmentDetailsDelegate,
 * ApartmentDetailsHeaderInflater, ApartmentHeaderPayloadBinder, ClickDispatcher, ItemClickListener
 * read.
 */
public final class ApartmentDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout emptyView;

  public ApartmentDetailsBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
    this.emptyView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ApartmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apartment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApartmentDetailsBinding bind(View rootView) {
    return new ApartmentDetailsBinding((ConstraintLayout) rootView);
  }
}
