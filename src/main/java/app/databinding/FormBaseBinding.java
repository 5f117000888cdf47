/*
 * Holds the views of a long text-input form, each set once by a subclass constructor, with zero
 * observed fields. The views are fifteen TextInputEditText fields, fourteen TextInputLayout
 * wrappers, two buttons, a ConstraintLayout container and an AppCompat toolbar. The fields are
 * named only by position, and the getters below give them payout names. Several getters share one
 * view, so callers using different names may be touching the same input.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final TextInputLayout fifthLayout;

  @NonNull
  public final TextInputEditText sixthInput;

  @NonNull
  public final TextInputLayout sixthLayout;

  @NonNull
  public final TextInputEditText seventhInput;

  @NonNull
  public final TextInputLayout seventhLayout;

  @NonNull
  public final TextInputEditText eighthInput;

  @NonNull
  public final TextInputLayout eighthLayout;

  @NonNull
  public final TextInputEditText ninthInput;

  @NonNull
  public final TextInputLayout ninthLayout;

  @NonNull
  public final TextInputEditText tenthInput;

  @NonNull
  public final TextInputLayout tenthLayout;

  @NonNull
  public final TextInputEditText eleventhInput;

  @NonNull
  public final TextInputLayout eleventhLayout;

  /**
   * twelfthInput is the only input with no matching TextInputLayout field. The button and
   * container declared next are reached with it through the phone getters.
   */
  @NonNull
  public final TextInputEditText twelfthInput;

  /**
   * firstButton and container are declared between the twelfth and thirteenth inputs, which
   * matches the constructor's argument order.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText thirteenthInput;

  @NonNull
  public final TextInputLayout thirteenthLayout;

  @NonNull
  public final TextInputEditText fourteenthInput;

  @NonNull
  public final TextInputLayout fourteenthLayout;

  @NonNull
  public final TextInputEditText fifteenthInput;

  @NonNull
  public final TextInputLayout fifteenthLayout;

  @NonNull
  public final Button secondButton;

  /**
   * This is an AppCompat toolbar, not the ToolbarViewNew used by the address and amenities bases.
   * No getter exposes it, so callers read the field directly.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes thirty-three view arguments in a fixed order. Inputs and layouts alternate, but
   * twelfthInput is followed by firstButton and container rather than a layout, so a subclass must
   * follow this exact sequence. Arguments of the same type can be swapped without any compile
   * error.
   */
  public FormBaseBinding(Object _bindingComponent, View _root, TextInputEditText firstInput,
      TextInputLayout firstLayout, TextInputEditText secondInput, TextInputLayout secondLayout,
      TextInputEditText thirdInput, TextInputLayout thirdLayout, TextInputEditText fourthInput,
      TextInputLayout fourthLayout, TextInputEditText fifthInput, TextInputLayout fifthLayout,
      TextInputEditText sixthInput, TextInputLayout sixthLayout, TextInputEditText seventhInput,
      TextInputLayout seventhLayout, TextInputEditText eighthInput, TextInputLayout eighthLayout,
      TextInputEditText ninthInput, TextInputLayout ninthLayout, TextInputEditText tenthInput,
      TextInputLayout tenthLayout, TextInputEditText eleventhInput, TextInputLayout eleventhLayout,
      TextInputEditText twelfthInput, Button firstButton, ConstraintLayout container,
      TextInputEditText thirteenthInput, TextInputLayout thirteenthLayout,
      TextInputEditText fourteenthInput, TextInputLayout fourteenthLayout,
      TextInputEditText fifteenthInput, TextInputLayout fifteenthLayout, Button secondButton,
      Toolbar toolbar) {
    // Zero local fields means this binding registers no observable fields.
    super(_bindingComponent, _root, 0);
    this.firstInput = firstInput;
    this.firstLayout = firstLayout;
    this.secondInput = secondInput;
    this.secondLayout = secondLayout;
    this.thirdInput = thirdInput;
    this.thirdLayout = thirdLayout;
    this.fourthInput = fourthInput;
    this.fourthLayout = fourthLayout;
    this.fifthInput = fifthInput;
    this.fifthLayout = fifthLayout;
    this.sixthInput = sixthInput;
    this.sixthLayout = sixthLayout;
    this.seventhInput = seventhInput;
    this.seventhLayout = seventhLayout;
    this.eighthInput = eighthInput;
    this.eighthLayout = eighthLayout;
    this.ninthInput = ninthInput;
    this.ninthLayout = ninthLayout;
    this.tenthInput = tenthInput;
    this.tenthLayout = tenthLayout;
    this.eleventhInput = eleventhInput;
    this.eleventhLayout = eleventhLayout;
    this.twelfthInput = twelfthInput;
    this.firstButton = firstButton;
    this.container = container;
    this.thirteenthInput = thirteenthInput;
    this.thirteenthLayout = thirteenthLayout;
    this.fourteenthInput = fourteenthInput;
    this.fourteenthLayout = fourteenthLayout;
    this.fifteenthInput = fifteenthInput;
    this.fifteenthLayout = fifteenthLayout;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
  }
  /**
   * Each payout field has an Edit getter and an Input getter that return the same
   * TextInputEditText, plus a Layout getter for its wrapper. The Aba getters use the first pair,
   * and the AccountName getters use the second.
   */
  public TextInputEditText getPayoutAbaEdit() { return firstInput; }
  public TextInputEditText getPayoutAbaInput() { return firstInput; }
  public TextInputLayout getPayoutAbaLayout() { return firstLayout; }
  public TextInputEditText getPayoutAccountNameEdit() { return secondInput; }
  public TextInputEditText getPayoutAccountNameInput() { return secondInput; }
  public TextInputLayout getPayoutAccountNameLayout() { return secondLayout; }
  /**
   * The BankAccount and BankNumber getters both return fourthInput and fourthLayout, so text set
   * through one name shows up through the other.
   */
  public TextInputEditText getPayoutBankAccountEdit() { return fourthInput; }
  public TextInputEditText getPayoutBankAccountInput() { return fourthInput; }
  public TextInputLayout getPayoutBankAccountLayout() { return fourthLayout; }
  public TextInputEditText getPayoutBankNumberEdit() { return fourthInput; }
  public TextInputEditText getPayoutBankNumberInput() { return fourthInput; }
  public TextInputLayout getPayoutBankNumberLayout() { return fourthLayout; }
  /**
   * The BankName, BankRouting, BankSwift and Branch getters map, in that order, to the fifth
   * through eighth pairs.
   */
  public TextInputEditText getPayoutBankNameEdit() { return fifthInput; }
  public TextInputEditText getPayoutBankNameInput() { return fifthInput; }
  public TextInputLayout getPayoutBankNameLayout() { return fifthLayout; }
  public TextInputEditText getPayoutBankRoutingEdit() { return sixthInput; }
  public TextInputEditText getPayoutBankRoutingInput() { return sixthInput; }
  public TextInputLayout getPayoutBankRoutingLayout() { return sixthLayout; }
  public TextInputEditText getPayoutBankSwiftEdit() { return seventhInput; }
  public TextInputEditText getPayoutBankSwiftInput() { return seventhInput; }
  public TextInputLayout getPayoutBankSwiftLayout() { return seventhLayout; }
  public TextInputEditText getPayoutBranchEdit() { return eighthInput; }
  public TextInputEditText getPayoutBranchInput() { return eighthInput; }
  public TextInputLayout getPayoutBranchLayout() { return eighthLayout; }
  /**
   * City, DepositType and Institution take the ninth, tenth and eleventh pairs. tenthInput is also
   * returned by getPayoutCountryEdit further down.
   */
  public TextInputEditText getPayoutCityEdit() { return ninthInput; }
  public TextInputEditText getPayoutCityInput() { return ninthInput; }
  public TextInputLayout getPayoutCityLayout() { return ninthLayout; }
  public TextInputEditText getPayoutDepositTypeEdit() { return tenthInput; }
  public TextInputEditText getPayoutDepositTypeInput() { return tenthInput; }
  public TextInputLayout getPayoutDepositTypeLayout() { return tenthLayout; }
  public TextInputEditText getPayoutInstitutionEdit() { return eleventhInput; }
  public TextInputEditText getPayoutInstitutionInput() { return eleventhInput; }
  public TextInputLayout getPayoutInstitutionLayout() { return eleventhLayout; }
  /**
   * Postal, Region and Sort use the thirteenth to fifteenth pairs. The twelfth input has no layout
   * and is reached only through the phone getters.
   */
  public TextInputEditText getPayoutPostalEdit() { return thirteenthInput; }
  public TextInputEditText getPayoutPostalInput() { return thirteenthInput; }
  public TextInputLayout getPayoutPostalLayout() { return thirteenthLayout; }
  public TextInputEditText getPayoutRegionEdit() { return fourteenthInput; }
  public TextInputEditText getPayoutRegionInput() { return fourteenthInput; }
  public TextInputLayout getPayoutRegionLayout() { return fourteenthLayout; }
  public TextInputEditText getPayoutSortEdit() { return fifteenthInput; }
  public TextInputEditText getPayoutSortInput() { return fifteenthInput; }
  public TextInputLayout getPayoutSortLayout() { return fifteenthLayout; }
  /**
   * The Address getters reach the third pair. The Edit and Layout forms carry a trailing 1, while
   * the Input form does not.
   */
  public TextInputEditText getPayoutAddressEdit1() { return thirdInput; }
  public TextInputEditText getPayoutAddressInput() { return thirdInput; }
  public TextInputLayout getPayoutAddressLayout1() { return thirdLayout; }
  /**
   * The phone getters return twelfthInput for the text, firstButton under both button names, and
   * container as the phone group.
   */
  public TextInputEditText getPayoutPhoneEdit() { return twelfthInput; }
  public TextInputEditText getPayoutPhoneInput() { return twelfthInput; }
  public Button getPayoutPhoneEditButton() { return firstButton; }
  public Button getPayoutPhoneButton() { return firstButton; }
  public ConstraintLayout getPayoutPhoneGroup() { return container; }
  /**
   * Returns tenthInput, the same view as getPayoutDepositTypeEdit and getPayoutDepositTypeInput.
   * There is no country layout getter.
   */
  public TextInputEditText getPayoutCountryEdit() { return tenthInput; }
  /**
   * getSave and getPayoutSaveButton both return secondButton.
   */
  public Button getSave() { return secondButton; }
  public Button getPayoutSaveButton() { return secondButton; }
}
