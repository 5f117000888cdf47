package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;
import uicallbacks.BaseListStateView;

/**
 * One class for 2 layouts (view_apartment_breakdown_price, fragment_chat), as
 * ApartmentBreakdownPriceViewNew and ChatFragment build it; a field that a layout lacks stays
 * null.
 */
public final class ApartmentBreakdownPriceViewNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final MaterialButton status;

  public final TextView typeView;

  public final TextView demoLabel;

  public final ImageView image;

  public final TextView ratingView;

  public final TextView titleView;

  public final TextView paymentInfoSecond;

  public final TextView paymentInfoSecond2;

  public final Group ratingGroup;

  public final LinearLayout ratingView2;

  public final ImageView starIcon;

  public final Guideline verticalLimit;

  public final BaseListStateView loadView;

  public final Toolbar toolbar;

  public final View imageAttachments;

  public final TextInputEditText chatMessage;

  public final View attach;

  public final View book;

  public final View send;

  public ApartmentBreakdownPriceViewNewBinding(ConstraintLayout rootView, ConstraintLayout root, MaterialButton status, TextView typeView, TextView demoLabel, ImageView image, TextView ratingView, TextView titleView, TextView paymentInfoSecond, TextView paymentInfoSecond2, Group ratingGroup, LinearLayout ratingView2, ImageView starIcon, Guideline verticalLimit) {
    this.rootView = rootView;
    this.root = root;
    this.status = status;
    this.typeView = typeView;
    this.demoLabel = demoLabel;
    this.image = image;
    this.ratingView = ratingView;
    this.titleView = titleView;
    this.paymentInfoSecond = paymentInfoSecond;
    this.paymentInfoSecond2 = paymentInfoSecond2;
    this.ratingGroup = ratingGroup;
    this.ratingView2 = ratingView2;
    this.starIcon = starIcon;
    this.verticalLimit = verticalLimit;
    this.loadView = null;
    this.toolbar = null;
    this.imageAttachments = null;
    this.chatMessage = null;
    this.attach = null;
    this.book = null;
    this.send = null;
  }

  public ApartmentBreakdownPriceViewNewBinding(ConstraintLayout rootView, BaseListStateView loadView, Toolbar toolbar, View imageAttachments, TextInputEditText chatMessage, View attach, View book, View send) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.toolbar = toolbar;
    this.imageAttachments = imageAttachments;
    this.chatMessage = chatMessage;
    this.attach = attach;
    this.book = book;
    this.send = send;
    this.root = null;
    this.status = null;
    this.typeView = null;
    this.demoLabel = null;
    this.image = null;
    this.ratingView = null;
    this.titleView = null;
    this.paymentInfoSecond = null;
    this.paymentInfoSecond2 = null;
    this.ratingGroup = null;
    this.ratingView2 = null;
    this.starIcon = null;
    this.verticalLimit = null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ApartmentBreakdownPriceViewNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.load_view;
      BaseListStateView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.image_attachments;
      View imageAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachments == null) {
        break missingId;
      }
      id = R.id.chat_message;
      TextInputEditText chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }
      id = R.id.attach;
      View attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }
      id = R.id.book;
      View book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }
      id = R.id.send;
      View send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }
      return new ApartmentBreakdownPriceViewNewBinding((ConstraintLayout) rootView, loadView, toolbar, imageAttachments, chatMessage, attach, book, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
