/*
 * View binding for fragment_profile_public. The static inflate inflates the layout unattached and
 * looks up each required child by ID, then either builds the binding or throws naming the first
 * missing ID. The root must be a DrawerLayout and is stored twice: as rootView for getRoot and as
 * root for getProfileLayout. Several looked-up views are only checked for presence, while fifteen
 * references are kept as final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public final class ProfilePublicBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Same DrawerLayout instance as root; getRoot returns this one.
   */
  public final DrawerLayout rootView;

  public final ImageButton actionMore;

  public final TextView docs;

  /**
   * Holds the inflated root again under the name getProfileLayout returns; it is never looked up
   * by ID.
   */
  public final DrawerLayout root;

  public final TextView email;

  public final TextView phone;

  public final TextView profileDescription;

  public final LoadView profileList;

  public final RecyclerView profileListMenu;

  public final TextView profileName;

  public final ImageView profilePhoto;

  public final Group profileVerificationBgGroup;

  public final TabLayout tabLayoutGuest;

  public final TabLayout tabLayoutHost;

  public final Toolbar toolbar;

  /**
   * Arguments are stored without checks; inflate passes the same DrawerLayout as both rootView and
   * root.
   */
  public ProfilePublicBinding(DrawerLayout rootView, ImageButton actionMore,
      TextView docs, DrawerLayout root, TextView email,
      TextView phone, TextView profileDescription, LoadView profileList,
      RecyclerView profileListMenu, TextView profileName,
      ImageView profilePhoto, Group profileVerificationBgGroup,
      TabLayout tabLayoutGuest, TabLayout tabLayoutHost,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.actionMore = actionMore;
    this.docs = docs;
    this.root = root;
    this.email = email;
    this.phone = phone;
    this.profileDescription = profileDescription;
    this.profileList = profileList;
    this.profileListMenu = profileListMenu;
    this.profileName = profileName;
    this.profilePhoto = profilePhoto;
    this.profileVerificationBgGroup = profileVerificationBgGroup;
    this.tabLayoutGuest = tabLayoutGuest;
    this.tabLayoutHost = tabLayoutHost;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProfilePublicBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Because attachToRoot is false, the parent only supplies layout parameters, and the caller
    // must add getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.fragment_profile_public, parent, false);
    // Holds the ID being looked up. After a break out of missingId it still names the view that
    // was not found, which the error message uses.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below. Lookups run in a fixed order, so only the first missing view is
    // reported: if both docs and email are absent, the message names docs.
    missingId: {
      id = R.id.action_more;
      // findChildViewById searches only beneath rootView. The cast throws ClassCastException if a
      // view with this ID exists but is not an ImageButton.
      ImageButton actionMore = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionMore == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      // This view must exist but is not kept. The same holds for collapsing_toolbar,
      // constraint_layout, coordinator_layout, logo_layout, nav_view, both verification
      // backgrounds, view and view5.
      AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.docs;
      TextView docs = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (docs == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById never matches rootView
      // itself. A layout whose root is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.email;
      TextView email = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      FrameLayout logoLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.profile_description;
      TextView profileDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profileDescription == null) {
        break missingId;
      }

      id = R.id.profile_list;
      LoadView profileList = (LoadView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.profile_list_menu;
      RecyclerView profileListMenu = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profileListMenu == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ImageView profilePhoto = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.profile_verification_bg1;
      ImageView profileVerificationBg1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationBg1 == null) {
        break missingId;
      }

      id = R.id.profile_verification_bg2;
      ImageView profileVerificationBg2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationBg2 == null) {
        break missingId;
      }

      id = R.id.profile_verification_bg_group;
      Group profileVerificationBgGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (profileVerificationBgGroup == null) {
        break missingId;
      }

      id = R.id.tab_layout_guest;
      TabLayout tabLayoutGuest = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGuest == null) {
        break missingId;
      }

      id = R.id.tab_layout_host;
      TabLayout tabLayoutHost = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so a view of any type with this ID satisfies the check.
      View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; drawerLayout fills both the rootView and root
      // slots.
      return new ProfilePublicBinding(drawerLayout, actionMore, docs, drawerLayout, email,
          phone, profileDescription, profileList, profileListMenu, profileName, profilePhoto,
          profileVerificationBgGroup, tabLayoutGuest, tabLayoutHost, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing docs view
    // yields a message ending in id/docs.
    String missingId = rootView.getResources().getResourceName(id);
    // Inflation never returns a partly filled binding; a layout lacking any required view ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public Group getVerificationBgGroup() { return profileVerificationBgGroup; }
  /**
   * Returns root, the same DrawerLayout as getRoot().
   */
  public DrawerLayout getProfileLayout() { return root; }
}
