/*
 * Holds the cancellation-policy RadioGroup and its flexible, moderate and strict
 * MaterialRadioButtons, with flexible and strict also reachable under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding of adapter_host_cancellation_policy: the views that CancellationPolicyInflater,
 * HostCancellationPolicyDelegate, RadioGroupCheckListener read.
 */
public final class CancellationPolicyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RadioGroup policyGroup;

  public final MaterialRadioButton flexible;

  /**
   * The moderate button exists only under this name; there is no plain moderate field beside it.
   */
  public final MaterialRadioButton moderateOption;

  public final MaterialRadioButton strict;

  /**
   * Set to the same object as flexible in the constructor, not a second button; strictOption
   * likewise equals strict.
   */
  public final MaterialRadioButton flexibleOption;

  public final MaterialRadioButton strictOption;

  public CancellationPolicyBinding(ConstraintLayout rootView, RadioGroup policyGroup, MaterialRadioButton flexible, MaterialRadioButton moderateOption, MaterialRadioButton strict) {
    this.rootView = rootView;
    this.policyGroup = policyGroup;
    this.flexible = flexible;
    this.moderateOption = moderateOption;
    this.strict = strict;
    this.flexibleOption = flexible;
    this.strictOption = strict;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
