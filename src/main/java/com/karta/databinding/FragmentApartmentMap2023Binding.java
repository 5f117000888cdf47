/*
 * Resolves the apartment map screen's views: the back-button toolbar, the osmdroid map, the zoom
 * images and the apartment footer. Either inflate builds the layout and then calls bind, or a
 * caller passes in an existing root. bind tries the five ids in order and throws on the first one
 * that is absent. The result keeps the root as the ConstraintLayout that getRoot returns.
 */
package com.karta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewBackButton2023;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView2023;
import org.osmdroid.views.MapView;

/**
 * View binding of fragment_apartment_map2023: the views that ApartmentMap2023Fragment reads.
 */
public final class FragmentApartmentMap2023Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as the back-button toolbar view, so a layout that puts a different class under
   * toolbar_view fails when this reference is used.
   */
  public final ToolbarViewBackButton2023 toolbarView;

  /**
   * An osmdroid MapView rather than a platform map view.
   */
  public final MapView apartmentMap;

  public final ImageView plus;

  public final ImageView minus;

  public final ApartmentFooterView2023 footerView;

  public FragmentApartmentMap2023Binding(ConstraintLayout rootView, ToolbarViewBackButton2023 toolbarView, MapView apartmentMap, ImageView plus, ImageView minus, ApartmentFooterView2023 footerView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.apartmentMap = apartmentMap;
    this.plus = plus;
    this.minus = minus;
    this.footerView = footerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach forced to false, so that parent only supplies layout params, then adds
   * the root itself when asked. parent may be null only when attachToParent is false; otherwise
   * addView throws NullPointerException.
   */
  public static FragmentApartmentMap2023Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apartment_map2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing child therefore throws while the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Lookup order is toolbar_view, apartment_map, plus, minus, footer_view. The first null stops
   * the search, and later ids are never tried.
   */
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
      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }
      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }
      id = R.id.footer_view;
      ApartmentFooterView2023 footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // Every field is non-null from here on. The cast assumes the root of this layout is a
      // ConstraintLayout.
      return new FragmentApartmentMap2023Binding((ConstraintLayout) rootView, toolbarView, apartmentMap, plus, minus, footerView);
    }
    // Uses the id left by the failed lookup to name the view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
