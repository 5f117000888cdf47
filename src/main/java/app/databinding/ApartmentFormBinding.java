/*
 * Holds direct references to the views of a form built from apartment header, guest name, payment,
 * promo-code and input views, so callers can reach each view without repeated id lookups. The
 * object does no binding work of its own. Whoever builds it must pass the views in the
 * constructor's parameter order, which differs from the order the fields are declared in. getRoot
 * hands back the ConstraintLayout given as rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.DropDownBeds;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentHeaderView;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentViewSmall2023;
import io.galrerio.rentals.refactor.ui.view.apartment.GuestNamesView;
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023;
import io.galrerio.rentals.refactor.ui.view.profile.PaymentCardAddView;

public final class ApartmentFormBinding implements ViewBinding {

  /**
   * The view getRoot returns. It is set from the rootView argument, so it is the form's outermost
   * container.
   */
  public final ConstraintLayout root;

  public final DropDownBeds bedsDropDown;

  public final Button submitButton;

  public final EditText editOne;

  public final EditText editTwo;

  public final LinearLayout layout;

  public final GuestNamesView guestNames;

  /**
   * The four header fields are declared out of numeric order, but the constructor takes them first
   * to fourth, right after title.
   */
  public final ApartmentHeaderView headerFirst;

  public final ApartmentHeaderView headerFourth;

  public final ApartmentHeaderView headerSecond;

  public final ApartmentHeaderView headerThird;

  public final ImageView icon;

  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final TextInputEditText fourthInput;

  public final ImageView image2;

  public final TextInputLayout inputLayout2;

  public final NestedScrollView scrollView;

  public final PaymentCardAddView paymentCardAdd;

  public final PaymentDetailsView2023 paymentDetails;

  public final TextInputEditText firstInput;

  public final TextInputLayout firstInputLayout;

  /**
   * label1 to label9 share one type, so passing two of them in swapped positions compiles and
   * silently wires the wrong text view. The constructor takes label1 to label3 together, then
   * label4 and label5 separately, label6 to label8 near the end, and label9 after editTwo.
   */
  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  public final ImageView image3;

  public final ApartmentPromoCodeView2023 promoCode;

  /**
   * smallFirst and smallSecond are passed back to back, right after the four headers.
   */
  public final ApartmentViewSmall2023 smallFirst;

  public final ApartmentViewSmall2023 smallSecond;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextView title;

  /**
   * Every argument is stored as given, with no null check, so a missing view only shows up when a
   * caller uses that field. Several parameters share a type: four TextInputEditText inputs, two
   * RecyclerView lists and two ApartmentViewSmall2023 views. Because of that, the argument order
   * must follow this signature exactly. For example, title comes right after rootView even though
   * it is the last field declared.
   */
  public ApartmentFormBinding(ConstraintLayout rootView, TextView title,
      ApartmentHeaderView headerFirst, ApartmentHeaderView headerSecond,
      ApartmentHeaderView headerThird, ApartmentHeaderView headerFourth,
      ApartmentViewSmall2023 smallFirst, ApartmentViewSmall2023 smallSecond,
      Button submitButton, ImageView icon,
      TextInputEditText firstInput, TextInputLayout firstInputLayout,
      TextInputEditText secondInput, TextView label1, TextView label2,
      TextView label3, DropDownBeds bedsDropDown,
      TextInputEditText thirdInput, TextView label4,
      GuestNamesView guestNames, RecyclerView listOne, RecyclerView listTwo,
      TextView label5, ImageView image2,
      PaymentDetailsView2023 paymentDetails,
      PaymentCardAddView paymentCardAdd,
      TextInputEditText fourthInput, LinearLayout layout,
      TextInputLayout inputLayout2,
      ApartmentPromoCodeView2023 promoCode,
      NestedScrollView scrollView,
      TextView label6, TextView label7, TextView label8,
      EditText editOne, EditText editTwo, TextView label9,
      ImageView image3) {
    this.root = rootView;
    this.bedsDropDown = bedsDropDown;
    this.submitButton = submitButton;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.layout = layout;
    this.guestNames = guestNames;
    this.headerFirst = headerFirst;
    this.headerFourth = headerFourth;
    this.headerSecond = headerSecond;
    this.headerThird = headerThird;
    this.icon = icon;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.fourthInput = fourthInput;
    this.image2 = image2;
    this.inputLayout2 = inputLayout2;
    this.scrollView = scrollView;
    this.paymentCardAdd = paymentCardAdd;
    this.paymentDetails = paymentDetails;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.image3 = image3;
    this.promoCode = promoCode;
    this.smallFirst = smallFirst;
    this.smallSecond = smallSecond;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    // Same object on every call: the rootView passed at construction.
    return root;
  }

}
