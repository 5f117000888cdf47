/*
 * Carries two unrelated view sets in one class. One is the chat screen's toolbar, load view,
 * attachment strip, book, attach, message field and send button. The other is a listing price
 * card's status button, texts, image, rating views and guideline. Each constructor fills one set
 * and leaves every field of the other set null, so a reader must know which constructor built the
 * instance. bind builds only the chat set, and the three getters return existing chat fields under
 * other names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.LoadView;

/**
 * View binding of fragment_chat: the views that ChatFragment and its helpers (app.inbox) read. ApartmentBreakdownPriceViewNew builds it too, from view_apartment_breakdown_price, with the second constructor; a field that a layout lacks stays null.
 */
public final class ApartmentBreakdownPriceViewNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Toolbar toolbar;

  public final LoadView loadView;

  public final FrameLayout attachmentGroup;

  public final RecyclerView imageAttachments;

  public final Button book;

  public final ImageView attach;

  public final TextInputEditText chatMessage;

  public final ImageView send;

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

  /**
   * This is the chat-set constructor, the only one bind uses.
   */
  public ApartmentBreakdownPriceViewNewBinding(ConstraintLayout rootView, Toolbar toolbar, LoadView loadView, FrameLayout attachmentGroup, RecyclerView imageAttachments, Button book, ImageView attach, TextInputEditText chatMessage, ImageView send) {
    this.rootView = rootView;
    // Kotlin's binding.root reads this field, not getRoot().
    this.root = rootView;
    // The price-card fields are final, so Java requires each one to be assigned here even though
    // this layout has none of them.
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
    this.toolbar = toolbar;
    this.loadView = loadView;
    this.attachmentGroup = attachmentGroup;
    this.imageAttachments = imageAttachments;
    this.book = book;
    this.attach = attach;
    this.chatMessage = chatMessage;
    this.send = send;
  }

  /**
   * This is the price-card constructor. It takes root as a separate argument instead of copying
   * rootView, so the two may differ. All chat fields become null, so getMessageInput,
   * getInputField and getMessageList return null on an instance built here.
   */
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
    this.toolbar = null;
    this.loadView = null;
    this.attachmentGroup = null;
    this.imageAttachments = null;
    this.book = null;
    this.attach = null;
    this.chatMessage = null;
    this.send = null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The same view as chatMessage, under the name other readers use. */
  public TextInputEditText getMessageInput() {
    return chatMessage;
  }

  /** The same view as chatMessage, under the name the inbox input's clear button reads. */
  public TextInputEditText getInputField() {
    return chatMessage;
  }

  /** The same view as loadView, under the name other readers use. */
  public LoadView getMessageList() {
    return loadView;
  }

  /**
   * Looks up the chat views in a fixed order: toolbar, load_view, attachment_group,
   * image_attachments, book, attach, chat_message, send. The first lookup that returns null breaks
   * out of the labeled block and skips all later lookups.
   */
  public static ApartmentBreakdownPriceViewNewBinding bind(View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.load_view;
      LoadView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }
      id = R.id.attachment_group;
      FrameLayout attachmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGroup == null) {
        break missingId;
      }
      id = R.id.image_attachments;
      RecyclerView imageAttachments = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachments == null) {
        break missingId;
      }
      id = R.id.book;
      Button book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }
      id = R.id.attach;
      ImageView attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }
      id = R.id.chat_message;
      TextInputEditText chatMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatMessage == null) {
        break missingId;
      }
      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }
      // The cast needs rootView itself to be a ConstraintLayout; otherwise it throws
      // ClassCastException even when all eight children exist.
      return new ApartmentBreakdownPriceViewNewBinding((ConstraintLayout) rootView, toolbar, loadView, attachmentGroup, imageAttachments, book, attach, chatMessage, send);
    }
    // Reached only through a break. For example, if toolbar and load_view are found but
    // attachment_group is not, id is R.id.attachment_group and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a binding with a missing chat
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
