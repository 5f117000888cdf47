/*
 * Holds five checkboxes, two MaterialButtons, a next button and a toolbar, each assigned once by a
 * subclass constructor such as AmenitiesChecklistBinding, with zero observed fields. The getters
 * below expose the same fields under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class AmenitiesBaseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox bedLinesCheckBox;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final CheckBox paperCheckBox;

  @NonNull
  public final CheckBox pillowCheckBox;

  @NonNull
  public final CheckBox soapCheckBox;

  @NonNull
  public final ToolbarViewNew toolbarView;

  @NonNull
  public final CheckBox towelCheckBox;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * Parameters follow the field names alphabetically, not layout order, so a subclass must match
   * each argument by its name. The five CheckBox parameters share a type, so swapping two of them
   * still compiles.
   */
  public AmenitiesBaseBinding(Object _bindingComponent, View _root, CheckBox bedLinesCheckBox,
      Button nextButton, MaterialButton noButton, CheckBox paperCheckBox, CheckBox pillowCheckBox,
      CheckBox soapCheckBox, ToolbarViewNew toolbarView, CheckBox towelCheckBox,
      MaterialButton yesButton) {
    super(_bindingComponent, _root, 0);
    this.bedLinesCheckBox = bedLinesCheckBox;
    this.nextButton = nextButton;
    this.noButton = noButton;
    this.paperCheckBox = paperCheckBox;
    this.pillowCheckBox = pillowCheckBox;
    this.soapCheckBox = soapCheckBox;
    this.toolbarView = toolbarView;
    this.towelCheckBox = towelCheckBox;
    this.yesButton = yesButton;
  }
  public ToolbarViewNew getToolbar() { return toolbarView; }
  /**
   * Getter names differ from field names. getRespectfulButton returns bedLinesCheckBox,
   * getCleanButton returns pillowCheckBox, getSafeButton returns soapCheckBox,
   * getNotAccurateButton returns paperCheckBox and getAccurateButton returns towelCheckBox.
   */
  public CheckBox getRespectfulButton() { return bedLinesCheckBox; }
  public CheckBox getCleanButton() { return pillowCheckBox; }
  public CheckBox getSafeButton() { return soapCheckBox; }
  public CheckBox getNotAccurateButton() { return paperCheckBox; }
  public CheckBox getAccurateButton() { return towelCheckBox; }
  /**
   * getLeaveAnonymousReviewButton returns yesButton, and getLeaveAnonymousReviewButtonFalse
   * returns noButton.
   */
  public MaterialButton getLeaveAnonymousReviewButton() { return yesButton; }
  public MaterialButton getLeaveAnonymousReviewButtonFalse() { return noButton; }
}
