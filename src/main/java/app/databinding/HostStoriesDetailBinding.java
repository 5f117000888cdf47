/*
 * Holds the image, author and text views of one host-story item together with its root
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_host_stories_detail: the views that HostStoriesDetailBindingFactory,
 * LandingStoryDelegate read.
 */
public final class HostStoriesDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView author;

  public final TextView text;

  /**
   * Unlike the other bindings, this constructor takes the root last, after the three views, so
   * positional callers must pass it in that order.
   */
  public HostStoriesDetailBinding(ImageView image, TextView author, TextView text, ConstraintLayout rootView) {
    this.image = image;
    this.author = author;
    this.text = text;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
