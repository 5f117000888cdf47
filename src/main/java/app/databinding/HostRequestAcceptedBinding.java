/*
 * Inflates and binds the request-accepted screen, which needs only two children: a close frame and
 * a next view. inflate inflates without attaching, optionally adds the root to the parent, and
 * then calls bind. bind finds both children and throws, naming the missing ID, if either is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of host_request_accepted: the views that HostRequestCompleteFragment reads.
 */
public final class HostRequestAcceptedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout closeFrame;

  /**
   * Held as a plain View, so the layout may use any view class under this ID, and callers get only
   * View methods.
   */
  public final View next;

  public HostRequestAcceptedBinding(ConstraintLayout rootView, FrameLayout closeFrame, View next) {
    this.rootView = rootView;
    this.closeFrame = closeFrame;
    this.next = next;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HostRequestAcceptedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees root is the layout's own root view, which bind casts to
    // ConstraintLayout; the parent is added to only afterwards and only on request.
    View root = inflater.inflate(R.layout.host_request_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HostRequestAcceptedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close_frame;
      FrameLayout closeFrame = ViewBindings.findChildViewById(rootView, id);
      if (closeFrame == null) {
        break missingId;
      }
      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      // Both lookups succeeded; the cast still fails with ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new HostRequestAcceptedBinding((ConstraintLayout) rootView, closeFrame, next);
    }
    // id still holds next when only that view is missing, or close_frame when the first lookup
    // failed, because the break happens right after the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
