/*
 * Binds the listing page's header row. bind looks up nine child views by id, throws if any is
 * missing, and passes them to the private constructor, which stores some of them under second
 * names. inflate builds the view tree from the layout and then calls bind, so these two methods
 * are the only way to get an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * View binding of apartment_details, the header row of the listing page: the views that
 * ApartmentDetailsDelegate, ApartmentHeaderPayloadBinder, ClickDispatcher, ItemClickListener read.
 * The photo strip is read as recycler, recyclerView and images; the wish button as moreButton and addWish.
 */
public final class ApartmentDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View emptyView;
  public final FrameLayout imagesFrame;
  public final RecyclerView recycler;
  public final RecyclerView recyclerView;
  public final RecyclerView images;
  public final ScrollingPagerIndicator indicator;
  public final ImageView header;
  public final ImageView photoList;
  public final ImageView moreButton;
  public final ImageView addWish;
  public final TextView sortButton;
  public final TextView headerText;

  private ApartmentDetailsBinding(ConstraintLayout rootView, View emptyView, FrameLayout imagesFrame,
      RecyclerView images, ScrollingPagerIndicator indicator, ImageView header, ImageView photoList,
      ImageView moreButton, TextView sortButton, TextView headerText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imagesFrame = imagesFrame;
    // recycler, recyclerView and images all hold the one photo RecyclerView, so an adapter set
    // through any of these names is seen through the others.
    this.recycler = images;
    this.recyclerView = images;
    this.images = images;
    this.indicator = indicator;
    this.header = header;
    this.photoList = photoList;
    this.moreButton = moreButton;
    // addWish is the same ImageView as moreButton, not a second button.
    this.addWish = moreButton;
    this.sortButton = sortButton;
    this.headerText = headerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ApartmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new layout root rather than the
    // parent, while passing parent still lets the inflater build fitting layout params. The root
    // is then added by hand only when asked.
    View root = inflater.inflate(R.layout.apartment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApartmentDetailsBinding bind(View rootView) {
    // The ids are listed in the constructor's argument order. views[i] is cast by position below,
    // so reordering either list without the other breaks the casts.
    int[] ids = {R.id.empty_view, R.id.images_frame, R.id.images, R.id.view_indicator_scroll, R.id.header,
        R.id.photo_list, R.id.more_button, R.id.sort_button, R.id.header_text};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Stops at the first missing id; later ids are not looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Each cast throws ClassCastException if the view with that id has another type. rootView must
    // itself be a ConstraintLayout.
    return new ApartmentDetailsBinding((ConstraintLayout) rootView, views[0], (FrameLayout) views[1],
        (RecyclerView) views[2], (ScrollingPagerIndicator) views[3], (ImageView) views[4], (ImageView) views[5],
        (ImageView) views[6], (TextView) views[7], (TextView) views[8]);
  }
}
