/*
 * Holds the views of four different layouts in one class. Each constructor fixes layoutVariant to
 * 0, 1, 2 or 3 and puts views of different types into the same general fields. getRoot picks the
 * root by variant. Each typed getter casts a field to the type that some variants stored there, so
 * it works only for those variants. The getters typed as View return fields without casts and work
 * for any variant.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewBackButton2023;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewRegisterNew2023;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView2023;

import org.osmdroid.views.MapView;

public final class ViewVariantBinding implements ViewBinding {
  // Selects which of the four layouts the fields below belong to.
  public final int layoutVariant;

  /**
   * Holds a LinearLayout for variants 0 and 1 and a ConstraintLayout for variants 2 and 3; for
   * variant 1, getRoot uses submit instead.
   */
  public final ViewGroup rootInstance;

  public final View submit;

  public final View image;

  public final View email;

  public final View textView9;

  public final View counterPropertiesText;

  public final View textView8;

  public final View bedroomsText;

  public final ViewGroup containerProvider;

  /**
   * Variant 0 is the only one whose root is a LinearLayout that getRoot returns directly.
   */
  public ViewVariantBinding(@NonNull LinearLayout rootInstance, @NonNull Button submit,
      @NonNull ImageView image, @NonNull TextInputEditText email, @NonNull TextView textView9,
      @NonNull TextView counterPropertiesText, @NonNull TextView textView8,
      @NonNull TextView bedroomsText, @NonNull FrameLayout containerProvider) {
    super();
    this.layoutVariant = 0;
    this.rootInstance = rootInstance;
    this.submit = submit;
    this.image = image;
    this.email = email;
    this.textView9 = textView9;
    this.counterPropertiesText = counterPropertiesText;
    this.textView8 = textView8;
    this.bedroomsText = bedroomsText;
    this.containerProvider = containerProvider;
  }

  /**
   * Variant 1 stores its ConstraintLayout in submit and a LinearLayout in rootInstance, so
   * resolveLayout returns submit for this variant.
   */
  public ViewVariantBinding(@NonNull ConstraintLayout submit, @NonNull MapView image,
      @NonNull View email, @NonNull LinearLayout rootInstance, @NonNull View textView9,
      @NonNull ApartmentFooterView2023 counterPropertiesText,
      @NonNull FrameLayout containerProvider, @NonNull FrameLayout textView8,
      @NonNull ToolbarViewBackButton2023 bedroomsText) {
    super();
    this.layoutVariant = 1;
    this.submit = submit;
    this.image = image;
    this.email = email;
    this.rootInstance = rootInstance;
    this.textView9 = textView9;
    this.counterPropertiesText = counterPropertiesText;
    this.containerProvider = containerProvider;
    this.textView8 = textView8;
    this.bedroomsText = bedroomsText;
  }

  /**
   * Variant 2 stores an androidx Toolbar in containerProvider, the type getToolbar casts to, and a
   * MaterialButton, which extends Button, in submit.
   */
  public ViewVariantBinding(@NonNull ConstraintLayout rootInstance, @NonNull MaterialButton submit,
      @NonNull TextView textView9, @NonNull TextView counterPropertiesText,
      @NonNull TextInputEditText email, @NonNull TextInputEditText image,
      @NonNull ScrollView bedroomsText, @NonNull TextView textView8,
      @NonNull Toolbar containerProvider) {
    super();
    this.layoutVariant = 2;
    this.rootInstance = rootInstance;
    this.submit = submit;
    this.textView9 = textView9;
    this.counterPropertiesText = counterPropertiesText;
    this.email = email;
    this.image = image;
    this.bedroomsText = bedroomsText;
    this.textView8 = textView8;
    this.containerProvider = containerProvider;
  }

  public ViewVariantBinding(@NonNull ConstraintLayout rootInstance,
      @NonNull TextInputEditText email, @NonNull TextInputEditText image, @NonNull Button submit,
      @NonNull View bedroomsText, @NonNull TextView textView9,
      @NonNull TextView counterPropertiesText, @NonNull TextView textView8,
      @NonNull ToolbarViewRegisterNew2023 containerProvider) {
    super();
    this.layoutVariant = 3;
    this.rootInstance = rootInstance;
    this.email = email;
    this.image = image;
    this.submit = submit;
    this.bedroomsText = bedroomsText;
    this.textView9 = textView9;
    this.counterPropertiesText = counterPropertiesText;
    this.textView8 = textView8;
    this.containerProvider = containerProvider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 0 returns the LinearLayout root; every other value goes through resolveLayout.
    switch (layoutVariant) {
      case 0:
        return (LinearLayout) rootInstance;
      case 1:
        return resolveLayout();
      case 2:
        return resolveLayout();
      default:
        return resolveLayout();
    }
  }

  @NonNull
  public ConstraintLayout resolveLayout() {
    // Must not be called for variant 0. That value falls to the default branch and casts a
    // LinearLayout to ConstraintLayout, which throws. For variant 1, the ConstraintLayout sits in
    // submit.
    switch (this.layoutVariant) {
      case 1:
        return (ConstraintLayout) this.submit;
      case 2:
        return (ConstraintLayout) this.rootInstance;
      default:
        return (ConstraintLayout) this.rootInstance;
    }
  }
  public View getContainer() { return containerProvider; }
  public View getPrimaryView() { return submit; }
  /**
   * Works for variants 2 and 3, which pass a TextInputEditText as image.
   */
  public TextInputEditText getSecondaryView() { return (TextInputEditText) image; }
  /**
   * Works for variants 0, 2 and 3, which pass a TextInputEditText as email; variant 1 passes a
   * plain View.
   */
  public TextInputEditText getThirdView() { return (TextInputEditText) email; }
  public View getFifthView() { return counterPropertiesText; }
  public View getSixthView() { return textView9; }
  /**
   * Returns the same field as getFifthView, and getShowConfirmPwd returns the same field as
   * getSixthView; likewise getSend and getCancel both return submit.
   */
  public View getShowPwd() { return counterPropertiesText; }
  public View getShowConfirmPwd() { return textView9; }
  public View getSend() { return submit; }
  public View getCancel() { return submit; }
  public TextView getMessage2() { return (TextView) counterPropertiesText; }
  public View getReason() { return email; }
  public TextInputEditText getReasonMessage() { return (TextInputEditText) image; }
  /**
   * Only variant 2's constructor takes an androidx Toolbar for containerProvider.
   */
  public Toolbar getToolbar() { return (Toolbar) containerProvider; }
  /**
   * Variants 0 and 3 pass a Button as submit and variant 2 passes a MaterialButton, which extends
   * Button; variant 1's ConstraintLayout fails the cast.
   */
  public Button getBook() { return (Button) submit; }
  /**
   * Variant 0 passes an ImageView as image. Variants 2 and 3 pass text inputs, so the cast fails
   * for them.
   */
  public ImageView getClose() { return (ImageView) image; }
  public TextInputEditText getCode() { return (TextInputEditText) email; }
  /**
   * Variants 0, 2 and 3 pass a TextView as textView9; variant 1 passes a plain View.
   */
  public TextView getErrorText() { return (TextView) textView9; }
  public TextView getResend() { return (TextView) counterPropertiesText; }
  /**
   * Variants 0, 2 and 3 pass a TextView as textView8; variant 1's FrameLayout fails the cast.
   */
  public TextView getText() { return (TextView) textView8; }
}
