/*
 * Resolves the inbox screen's five child views under a ConstraintLayout root: a LoadView for the
 * conversation list, a title, menu and notifications views, and the app's own bottom navigation
 * view. inflate builds the layout and delegates to bind. bind tries the ids in order and throws on
 * the first missing one, so a returned binding always has every field set.
 */
package com.karta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.BottomNavigationView;
import io.galrerio.rentals.refactor.ui.view.LoadView;

/**
 * View binding of fragment_inbox: the views that InboxFragmentNew reads.
 */
public final class FragmentInboxBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A LoadView, the same class the reservations screen uses for its list.
   */
  public final LoadView inboxList;

  public final TextView textTitle;

  /**
   * menu and notifications are bound as plain View, so only View methods are available without a
   * cast.
   */
  public final View menu;

  public final View notifications;

  /**
   * The app's own BottomNavigationView class, not the Material component of the same name.
   */
  public final BottomNavigationView bottomNavigation;

  public FragmentInboxBinding(ConstraintLayout rootView, LoadView inboxList, TextView textTitle, View menu, View notifications, BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.inboxList = inboxList;
    this.textTitle = textTitle;
    this.menu = menu;
    this.notifications = notifications;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root when attachToParent is true. In that case a
   * null parent throws NullPointerException.
   */
  public static FragmentInboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is inbox_list, text_title, menu, notifications, bottom_navigation. The earliest
   * missing view is the one reported.
   */
  public static FragmentInboxBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.inbox_list;
      LoadView inboxList = ViewBindings.findChildViewById(rootView, id);
      if (inboxList == null) {
        break missingId;
      }
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.menu;
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      id = R.id.notifications;
      View notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }
      // Every lookup succeeded. The cast requires a ConstraintLayout root.
      return new FragmentInboxBinding((ConstraintLayout) rootView, inboxList, textTitle, menu, notifications, bottomNavigation);
    }
    // Builds the message from the id that was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
