/*
 * Binds the web view screen's layout. inflate builds it from fragment_web_view, and bind looks up
 * the toolbar and the WebView by id. Because the constructor is private, instances come only from
 * bind. bind either returns a binding with both views present or throws, naming the first id it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.fragment.common.WebViewToolbar;

/**
 * Binding of fragment_web_view (WebViewFragment): the toolbar in leftGroup, the page in rightGroup.
 * ContainerLayoutBinding holds the same two names for the legal screen, with other view types.
 */
public final class WebViewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final WebViewToolbar leftGroup;
  @NonNull
  public final WebView rightGroup;

  private WebViewContainerBinding(@NonNull ConstraintLayout rootView, @NonNull WebViewToolbar leftGroup, @NonNull WebView rightGroup) {
    this.rootView = rootView;
    this.leftGroup = leftGroup;
    this.rightGroup = rightGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout params. The root is
    // added to the parent by hand below, only when attachToParent is set, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewContainerBinding bind(@NonNull View rootView) {
    // id is reassigned before the second lookup, so the exception names left_group or right_group,
    // whichever lookup failed first.
    int id = R.id.left_group;
    WebViewToolbar leftGroup = ViewBindings.findChildViewById(rootView, id);
    if (leftGroup != null) {
      id = R.id.right_group;
      WebView rightGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightGroup != null) {
        return new WebViewContainerBinding((ConstraintLayout) rootView, leftGroup, rightGroup);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
