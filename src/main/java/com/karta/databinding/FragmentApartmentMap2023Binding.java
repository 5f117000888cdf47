package com.karta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewBackButton2023;
import org.osmdroid.views.MapView;

/**
 * View binding of fragment_apartment_map2023: the views that ApartmentMap2023Fragment reads.
 */
public final class FragmentApartmentMap2023Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolbarViewBackButton2023 toolbarView;

  public final MapView apartmentMap;

  public final View footerView;

  public final View plus;

  public final View minus;

  public FragmentApartmentMap2023Binding(ConstraintLayout rootView, ToolbarViewBackButton2023 toolbarView, MapView apartmentMap, View footerView, View plus, View minus) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.apartmentMap = apartmentMap;
    this.footerView = footerView;
    this.plus = plus;
    this.minus = minus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentApartmentMap2023Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apartment_map2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentApartmentMap2023Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_view;
      ToolbarViewBackButton2023 toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = R.id.apartment_map;
      MapView apartmentMap = ViewBindings.findChildViewById(rootView, id);
      if (apartmentMap == null) {
        break missingId;
      }
      id = R.id.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      id = R.id.plus;
      View plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }
      id = R.id.minus;
      View minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }
      return new FragmentApartmentMap2023Binding((ConstraintLayout) rootView, toolbarView, apartmentMap, footerView, plus, minus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
