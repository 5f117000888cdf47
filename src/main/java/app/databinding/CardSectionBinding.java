/*
 * Abstract data-binding base for a card section, holding its layout, title, icon, subtitle and
 * action button as final fields that a generated subclass sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardSectionBinding extends ViewDataBinding {
  public final LinearLayout layout;

  public final TextView titleText;

  public final ImageView iconView;

  public final TextView subtitle;

  public final Button actionButton;

  public CardSectionBinding(Object _bindingComponent, View _root,
      LinearLayout layout, TextView titleText, ImageView iconView,
      TextView subtitle, Button actionButton) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitle = subtitle;
    this.actionButton = actionButton;
  }
}
