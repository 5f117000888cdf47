/*
 * Binds the booking screen: close and book controls, date and guest summaries, contact and phone
 * inputs, a beds dropdown, payment views, two apartment cards with house-rules lists,
 * special-request inputs and a promo code. bind looks up all thirty-eight child views in a fixed
 * order inside a labeled block and leaves it at the first missing one to throw, so a binding it
 * returns has every field non-null. Thirteen getters return the same objects as public fields
 * under other names, so a change made through either name shows through the other.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.DropDownBeds;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentHeaderView;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentViewSmall2023;
import io.galrerio.rentals.refactor.ui.view.apartment.GuestNamesView;
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023;
import io.galrerio.rentals.refactor.ui.view.profile.PaymentCardAddView;

/**
 * View binding of fragment_booking_2023: the views that Booking2023Fragment and its helpers (app.booking.nav) read.
 */
public final class FragmentBookingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given.
   */
  private final ConstraintLayout rootView;

  public final ImageView close;

  public final TextView destinationText;

  public final NestedScrollView scrollView;

  /**
   * book is a Button while close is an ImageView; both are plain fields, and no listener is set on
   * them here.
   */
  public final Button book;

  public final TextView description;

  public final TextInputLayout codeContainer;

  /**
   * codeContainer and code are looked up under separate ids, so the layout must keep both ids for
   * bind to succeed.
   */
  public final TextInputEditText code;

  public final ImageView imageDropdown;

  public final TextView datesValue;

  public final TextView guestValue;

  public final GuestNamesView guestView;

  public final TextView addGuest;

  public final TextInputEditText email;

  public final TextInputEditText country;

  public final LinearLayout phoneLayout;

  public final TextInputEditText phone;

  /**
   * profileCountryLayout and profileCountry are bound separately, like codeContainer and code;
   * getInputLayout2 and getSecondInput return them.
   */
  public final TextInputLayout profileCountryLayout;

  public final TextInputEditText profileCountry;

  public final DropDownBeds dropDown;

  public final PaymentCardAddView paymentAddView;

  /**
   * apartment and apartment2 are two independent ApartmentViewSmall2023 instances; filling one
   * does not fill the other.
   */
  public final ApartmentViewSmall2023 apartment;

  public final ImageView switchImage;

  public final ApartmentViewSmall2023 apartment2;

  public final TextView houseRulesControl;

  /**
   * apart with houseRules and apart2 with houseRules2 form two parallel header-and-list pairs;
   * each RecyclerView is a separate instance and needs its own adapter set.
   */
  public final ApartmentHeaderView apart;

  public final RecyclerView houseRules;

  public final ApartmentHeaderView apart2;

  public final RecyclerView houseRules2;

  public final TextView specialRequestsControl;

  /**
   * The request section repeats that pattern: apartRequest, specialRequestTextValue and
   * specialRequestMax1 mirror apartRequest2, specialRequestTextValue2 and specialRequestMax2.
   */
  public final ApartmentHeaderView apartRequest;

  /**
   * Typed as EditText, not TextInputEditText like the contact fields, which matters if code casts
   * between the two.
   */
  public final EditText specialRequestTextValue;

  public final TextView specialRequestMax1;

  public final ApartmentHeaderView apartRequest2;

  public final EditText specialRequestTextValue2;

  public final TextView specialRequestMax2;

  public final TextView specialRequestDisclaimer;

  public final ApartmentPromoCodeView2023 promoCode;

  public final PaymentDetailsView2023 payment;

  /**
   * Stores the root and the thirty-eight views as given; unlike bind, it checks nothing, so a
   * direct call can build a binding with null fields.
   */
  public FragmentBookingBinding(ConstraintLayout rootView, ImageView close, TextView destinationText, NestedScrollView scrollView, Button book, TextView description, TextInputLayout codeContainer, TextInputEditText code, ImageView imageDropdown, TextView datesValue, TextView guestValue, GuestNamesView guestView, TextView addGuest, TextInputEditText email, TextInputEditText country, LinearLayout phoneLayout, TextInputEditText phone, TextInputLayout profileCountryLayout, TextInputEditText profileCountry, DropDownBeds dropDown, PaymentCardAddView paymentAddView, ApartmentViewSmall2023 apartment, ImageView switchImage, ApartmentViewSmall2023 apartment2, TextView houseRulesControl, ApartmentHeaderView apart, RecyclerView houseRules, ApartmentHeaderView apart2, RecyclerView houseRules2, TextView specialRequestsControl, ApartmentHeaderView apartRequest, EditText specialRequestTextValue, TextView specialRequestMax1, ApartmentHeaderView apartRequest2, EditText specialRequestTextValue2, TextView specialRequestMax2, TextView specialRequestDisclaimer, ApartmentPromoCodeView2023 promoCode, PaymentDetailsView2023 payment) {
    this.rootView = rootView;
    this.close = close;
    this.destinationText = destinationText;
    this.scrollView = scrollView;
    this.book = book;
    this.description = description;
    this.codeContainer = codeContainer;
    this.code = code;
    this.imageDropdown = imageDropdown;
    this.datesValue = datesValue;
    this.guestValue = guestValue;
    this.guestView = guestView;
    this.addGuest = addGuest;
    this.email = email;
    this.country = country;
    this.phoneLayout = phoneLayout;
    this.phone = phone;
    this.profileCountryLayout = profileCountryLayout;
    this.profileCountry = profileCountry;
    this.dropDown = dropDown;
    this.paymentAddView = paymentAddView;
    this.apartment = apartment;
    this.switchImage = switchImage;
    this.apartment2 = apartment2;
    this.houseRulesControl = houseRulesControl;
    this.apart = apart;
    this.houseRules = houseRules;
    this.apart2 = apart2;
    this.houseRules2 = houseRules2;
    this.specialRequestsControl = specialRequestsControl;
    this.apartRequest = apartRequest;
    this.specialRequestTextValue = specialRequestTextValue;
    this.specialRequestMax1 = specialRequestMax1;
    this.apartRequest2 = apartRequest2;
    this.specialRequestTextValue2 = specialRequestTextValue2;
    this.specialRequestMax2 = specialRequestMax2;
    this.specialRequestDisclaimer = specialRequestDisclaimer;
    this.promoCode = promoCode;
    this.payment = payment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The same view as paymentAddView, under the name other readers use. */
  public PaymentCardAddView getPaymentCardAdd() {
    // Each getter here reads a final field, so after a successful bind it always returns the
    // object bind stored and never returns null.
    return paymentAddView;
  }

  /** The same view as dropDown, under the name other readers use. */
  public DropDownBeds getBedsDropDown() {
    return dropDown;
  }

  /** The same view as country, under the name other readers use. */
  public TextInputEditText getFirstInput() {
    // getFirstInput, getSecondInput and getFourthInput return country, profileCountry and phone;
    // the numbers do not follow the field names, so check this mapping before renaming either
    // side.
    return country;
  }

  /** The same view as specialRequestTextValue, under the name other readers use. */
  public EditText getEditOne() {
    return specialRequestTextValue;
  }

  /** The same view as specialRequestTextValue2, under the name other readers use. */
  public EditText getEditTwo() {
    return specialRequestTextValue2;
  }

  /** The same view as payment, under the name other readers use. */
  public PaymentDetailsView2023 getPaymentDetails() {
    return payment;
  }

  /** The same view as guestView, under the name other readers use. */
  public GuestNamesView getGuestNames() {
    return guestView;
  }

  /** The same view as phoneLayout, under the name other readers use. */
  public LinearLayout getLayout() {
    // The name getLayout does not say which layout it returns; it is phoneLayout, not the root or
    // profileCountryLayout.
    return phoneLayout;
  }

  /** The same view as phone, under the name other readers use. */
  public TextInputEditText getFourthInput() {
    return phone;
  }

  /** The same view as profileCountryLayout, under the name other readers use. */
  public TextInputLayout getInputLayout2() {
    return profileCountryLayout;
  }

  /** The same view as profileCountry, under the name other readers use. */
  public TextInputEditText getSecondInput() {
    return profileCountry;
  }

  /** The same view as houseRulesControl, under the name other readers use. */
  public TextView getLabel5() {
    // getLabel5 and getLabel9 return the house-rules and special-requests control texts; the
    // numbers are not used as indexes anywhere in this class.
    return houseRulesControl;
  }

  /** The same view as specialRequestsControl, under the name other readers use. */
  public TextView getLabel9() {
    return specialRequestsControl;
  }

  /**
   * Each lookup sets id before calling findChildViewById, so after a break id names the view that
   * was missing; the order of the lookups below decides which view is reported when several are
   * absent.
   */
  public static FragmentBookingBinding bind(View rootView) {
    // Declared outside the labeled block so the code after it can still read the failing id.
    int id;
    // The block finishes normally only through the return at its end; every break lands on the
    // throw after it.
    missingId: {
      id = R.id.close;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at the assignment, not inside the lookup.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.destination_text;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }
      // The scroll container is required like every other view; a layout without it makes bind
      // throw instead of returning a partial binding.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.book;
      Button book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.code_container;
      TextInputLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }
      id = R.id.code;
      TextInputEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }
      id = R.id.image_dropdown;
      ImageView imageDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imageDropdown == null) {
        break missingId;
      }
      id = R.id.dates_value;
      TextView datesValue = ViewBindings.findChildViewById(rootView, id);
      if (datesValue == null) {
        break missingId;
      }
      id = R.id.guest_value;
      TextView guestValue = ViewBindings.findChildViewById(rootView, id);
      if (guestValue == null) {
        break missingId;
      }
      // Custom views such as GuestNamesView are already built by inflation before bind runs; bind
      // only finds them, so errors in their constructors appear earlier.
      id = R.id.guest_view;
      GuestNamesView guestView = ViewBindings.findChildViewById(rootView, id);
      if (guestView == null) {
        break missingId;
      }
      id = R.id.add_guest;
      TextView addGuest = ViewBindings.findChildViewById(rootView, id);
      if (addGuest == null) {
        break missingId;
      }
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      // country is read before phoneLayout and phone, so a missing country field is reported
      // first.
      id = R.id.country;
      TextInputEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }
      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      id = R.id.profile_country_layout;
      TextInputLayout profileCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCountryLayout == null) {
        break missingId;
      }
      id = R.id.profile_country;
      TextInputEditText profileCountry = ViewBindings.findChildViewById(rootView, id);
      if (profileCountry == null) {
        break missingId;
      }
      // dropDown and paymentAddView are required; the getters getBedsDropDown and
      // getPaymentCardAdd return these same objects.
      id = R.id.drop_down;
      DropDownBeds dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }
      id = R.id.payment_add_view;
      PaymentCardAddView paymentAddView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddView == null) {
        break missingId;
      }
      // If both apartment views are missing, the message names apartment, because it is looked up
      // first.
      id = R.id.apartment;
      ApartmentViewSmall2023 apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }
      id = R.id.switch_image;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }
      id = R.id.apartment2;
      ApartmentViewSmall2023 apartment2 = ViewBindings.findChildViewById(rootView, id);
      if (apartment2 == null) {
        break missingId;
      }
      id = R.id.house_rules_control;
      TextView houseRulesControl = ViewBindings.findChildViewById(rootView, id);
      if (houseRulesControl == null) {
        break missingId;
      }
      // apart and apart2 share the ApartmentHeaderView type, as do the two request headers; the
      // lookups differ only by id.
      id = R.id.apart;
      ApartmentHeaderView apart = ViewBindings.findChildViewById(rootView, id);
      if (apart == null) {
        break missingId;
      }
      id = R.id.house_rules;
      RecyclerView houseRules = ViewBindings.findChildViewById(rootView, id);
      if (houseRules == null) {
        break missingId;
      }
      id = R.id.apart2;
      ApartmentHeaderView apart2 = ViewBindings.findChildViewById(rootView, id);
      if (apart2 == null) {
        break missingId;
      }
      id = R.id.house_rules2;
      RecyclerView houseRules2 = ViewBindings.findChildViewById(rootView, id);
      if (houseRules2 == null) {
        break missingId;
      }
      id = R.id.special_requests_control;
      TextView specialRequestsControl = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestsControl == null) {
        break missingId;
      }
      id = R.id.apart_request;
      ApartmentHeaderView apartRequest = ViewBindings.findChildViewById(rootView, id);
      if (apartRequest == null) {
        break missingId;
      }
      // Both request inputs are plain EditText; the type must match the layout or the assignment
      // throws ClassCastException.
      id = R.id.special_request_text_value;
      EditText specialRequestTextValue = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestTextValue == null) {
        break missingId;
      }
      id = R.id.special_request_max1;
      TextView specialRequestMax1 = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestMax1 == null) {
        break missingId;
      }
      id = R.id.apart_request2;
      ApartmentHeaderView apartRequest2 = ViewBindings.findChildViewById(rootView, id);
      if (apartRequest2 == null) {
        break missingId;
      }
      id = R.id.special_request_text_value2;
      EditText specialRequestTextValue2 = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestTextValue2 == null) {
        break missingId;
      }
      id = R.id.special_request_max2;
      TextView specialRequestMax2 = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestMax2 == null) {
        break missingId;
      }
      // specialRequestDisclaimer is required too, even though no getter exposes it under another
      // name.
      id = R.id.special_request_disclaimer;
      TextView specialRequestDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestDisclaimer == null) {
        break missingId;
      }
      // promoCode and payment are the last two lookups, so one of them is reported only when every
      // earlier view was found.
      id = R.id.promo_code;
      ApartmentPromoCodeView2023 promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }
      // payment is the final lookup; reaching the return below means all thirty-eight ids
      // resolved.
      id = R.id.payment;
      PaymentDetailsView2023 payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }
      // The argument order must match the constructor; many neighbouring arguments share a type,
      // such as TextView, ApartmentHeaderView and EditText, so a swap still compiles and binds the
      // wrong view.
      return new FragmentBookingBinding((ConstraintLayout) rootView, close, destinationText, scrollView, book, description, codeContainer, code, imageDropdown, datesValue, guestValue, guestView, addGuest, email, country, phoneLayout, phone, profileCountryLayout, profileCountry, dropDown, paymentAddView, apartment, switchImage, apartment2, houseRulesControl, apart, houseRules, apart2, houseRules2, specialRequestsControl, apartRequest, specialRequestTextValue, specialRequestMax1, apartRequest2, specialRequestTextValue2, specialRequestMax2, specialRequestDisclaimer, promoCode, payment);
    }
    // getResourceName returns the package:type/name form, which identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches that type also catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
