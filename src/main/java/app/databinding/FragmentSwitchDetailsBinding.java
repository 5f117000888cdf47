/*
 * Resolves and holds the views of the switch-details screen. bind(View) looks up sixteen required
 * children of an already inflated root in a fixed order, and only when all are found does it build
 * an instance through the constructor. The instance exposes them as final public fields, plus
 * three getters that return the same toolbar and tab objects. There is no inflate method here, so
 * callers inflate the layout themselves and then call bind. The root they pass must be a
 * ConstraintLayout, since bind casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewBackButton2023;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView2023;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding of fragment_switch_details: the views that SwitchDetailsFragment and its helpers (app.nav.actions) read.
 */
public final class FragmentSwitchDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolbarViewBackButton2023 toolbar;

  public final ProgressBar progress;

  public final FrameLayout imagesFrame;

  public final RecyclerView images;

  public final ScrollingPagerIndicator viewIndicatorScroll;

  public final TextView tab1;

  public final TextView tab2;

  public final ImageView apart1;

  public final TextView apartStart1;

  public final TextView apartEnd1;

  public final ImageView apart2;

  public final TextView apartStart2;

  public final TextView apartEnd2;

  public final LoadView loadView;

  public final View cornerView;

  public final ApartmentFooterView2023 footerView;

  /**
   * Stores each view as given without checking for null; bind is the path that guarantees none is
   * missing, so direct callers of this constructor take on that check themselves.
   */
  public FragmentSwitchDetailsBinding(ConstraintLayout rootView, ToolbarViewBackButton2023 toolbar, ProgressBar progress, FrameLayout imagesFrame, RecyclerView images, ScrollingPagerIndicator viewIndicatorScroll, TextView tab1, TextView tab2, ImageView apart1, TextView apartStart1, TextView apartEnd1, ImageView apart2, TextView apartStart2, TextView apartEnd2, LoadView loadView, View cornerView, ApartmentFooterView2023 footerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progress = progress;
    this.imagesFrame = imagesFrame;
    this.images = images;
    this.viewIndicatorScroll = viewIndicatorScroll;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.apart1 = apart1;
    this.apartStart1 = apartStart1;
    this.apartEnd1 = apartEnd1;
    this.apart2 = apart2;
    this.apartStart2 = apartStart2;
    this.apartEnd2 = apartEnd2;
    this.loadView = loadView;
    this.cornerView = cornerView;
    this.footerView = footerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The same view as toolbar, under the name other readers use. */
  public ToolbarViewBackButton2023 getToolbarView() {
    return toolbar;
  }

  /** The same view as tab1, under the name other readers use. */
  public TextView getTabFirst() {
    return tab1;
  }

  /** The same view as tab2, under the name other readers use. */
  public TextView getTabSecond() {
    return tab2;
  }

  /**
   * Each lookup writes its ID into id before searching, so when a view is missing the break leaves
   * id holding exactly the one that failed. Lookups stop at the first miss, so if both tab1 and
   * tab2 are absent only tab1 is reported.
   */
  public static FragmentSwitchDetailsBinding bind(View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: any break skips the constructor call and
    // falls through to the exception below, and the only normal exit from the block is the return.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the children of rootView for the ID and returns null when none
      // has it; the generic result is checked against the declared type on assignment, so a view
      // of another class under this ID fails with ClassCastException rather than the missing-view
      // error.
      ToolbarViewBackButton2023 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.images_frame;
      FrameLayout imagesFrame = ViewBindings.findChildViewById(rootView, id);
      if (imagesFrame == null) {
        break missingId;
      }
      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }
      id = R.id.view_indicator_scroll;
      ScrollingPagerIndicator viewIndicatorScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorScroll == null) {
        break missingId;
      }
      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }
      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }
      id = R.id.apart1;
      ImageView apart1 = ViewBindings.findChildViewById(rootView, id);
      if (apart1 == null) {
        break missingId;
      }
      id = R.id.apart_start1;
      TextView apartStart1 = ViewBindings.findChildViewById(rootView, id);
      if (apartStart1 == null) {
        break missingId;
      }
      id = R.id.apart_end1;
      TextView apartEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (apartEnd1 == null) {
        break missingId;
      }
      id = R.id.apart2;
      ImageView apart2 = ViewBindings.findChildViewById(rootView, id);
      if (apart2 == null) {
        break missingId;
      }
      id = R.id.apart_start2;
      TextView apartStart2 = ViewBindings.findChildViewById(rootView, id);
      if (apartStart2 == null) {
        break missingId;
      }
      id = R.id.apart_end2;
      TextView apartEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (apartEnd2 == null) {
        break missingId;
      }
      id = R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }
      id = R.id.corner_view;
      View cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }
      id = R.id.footer_view;
      ApartmentFooterView2023 footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; any other root class fails here
      // with ClassCastException, after all sixteen lookups have already succeeded.
      return new FragmentSwitchDetailsBinding((ConstraintLayout) rootView, toolbar, progress, imagesFrame, images, viewIndicatorScroll, tab1, tab2, apart1, apartStart1, apartEnd1, apart2, apartStart2, apartEnd2, loadView, cornerView, footerView);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry)
    // so the message names the view instead of showing a number; it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
