/*
 * Holds typed references to a toolbar and a LoadView under a ConstraintLayout root, found by
 * resource id. inflate builds the view tree from the layout resource without attaching it, adds it
 * to parent if asked, and passes the root to bind. bind looks up each required child, then either
 * returns a binding or throws naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.LoadView;

/**
 * View binding of fragment_switch_details_load_deep_link: the views that
 * SwitchDetailsDeepLinkFragment reads.
 */
public final class FragmentSwitchDetailsLoadDeepLinkBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final LoadView switchDetailsDeepLinkLoadView;

  public FragmentSwitchDetailsLoadDeepLinkBinding(ConstraintLayout rootView, Toolbar toolbar, LoadView switchDetailsDeepLinkLoadView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.switchDetailsDeepLinkLoadView = switchDetailsDeepLinkLoadView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attach false returns the layout's own root rather than parent, and bind needs
   * that root. When attachToParent is true, parent must be non-null because addView is then called
   * on it.
   */
  public static FragmentSwitchDetailsLoadDeepLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_switch_details_load_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSwitchDetailsLoadDeepLinkBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed. toolbar is
    // checked first, then the load view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.switch_details_deep_link_load_view;
      LoadView switchDetailsDeepLinkLoadView = ViewBindings.findChildViewById(rootView, id);
      if (switchDetailsDeepLinkLoadView == null) {
        break missingId;
      }
      return new FragmentSwitchDetailsLoadDeepLinkBinding((ConstraintLayout) rootView, toolbar, switchDetailsDeepLinkLoadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
