package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.DropDown;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023;
import io.galrerio.rentals.refactor.ui.view.apartment.GuestNamesView;
import io.galrerio.rentals.refactor.ui.view.profile.PaymentCardAddView;

/**
 * View binding of fragment_booking_2023: the views that Booking2023Fragment reads.
 */
public final class FragmentBookingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View close;

  public final TextView destinationText;

  public final TextView description;

  public final View imageDropdown;

  public final FrameLayout codeContainer;

  public final TextView datesValue;

  public final TextView guestValue;

  public final PaymentCardAddView paymentAddView;

  public final DropDown dropDown;

  public final RecyclerView houseRules;

  public final RecyclerView houseRules2;

  public final View houseRulesControl;

  public final View specialRequestsControl;

  public final TextView email;

  public final View book;

  public final ApartmentPromoCodeView2023 promoCode;

  public final View country;

  public final View addGuest;

  public final TextInputEditText specialRequestTextValue;

  public final TextInputEditText specialRequestTextValue2;

  public final View payment;

  public final View apartment;

  public final View apartment2;

  public final ImageView switchImage;

  public final View apart;

  public final View apartRequest;

  public final View apart2;

  public final View apartRequest2;

  public final NestedScrollView scrollView;

  public final FrameLayout profileCountryLayout;

  public final GuestNamesView guestView;

  public final FrameLayout phoneLayout;

  public final TextView phone;

  public final View code;

  public final TextView cardNumber;

  public final TextView expiration;

  public final TextView cvv;

  public FragmentBookingBinding(ConstraintLayout rootView, View close, TextView destinationText, TextView description, View imageDropdown, FrameLayout codeContainer, TextView datesValue, TextView guestValue, PaymentCardAddView paymentAddView, DropDown dropDown, RecyclerView houseRules, RecyclerView houseRules2, View houseRulesControl, View specialRequestsControl, TextView email, View book, ApartmentPromoCodeView2023 promoCode, View country, View addGuest, TextInputEditText specialRequestTextValue, TextInputEditText specialRequestTextValue2, View payment, View apartment, View apartment2, ImageView switchImage, View apart, View apartRequest, View apart2, View apartRequest2, NestedScrollView scrollView, FrameLayout profileCountryLayout, GuestNamesView guestView, FrameLayout phoneLayout, TextView phone, View code, TextView cardNumber, TextView expiration, TextView cvv) {
    this.rootView = rootView;
    this.close = close;
    this.destinationText = destinationText;
    this.description = description;
    this.imageDropdown = imageDropdown;
    this.codeContainer = codeContainer;
    this.datesValue = datesValue;
    this.guestValue = guestValue;
    this.paymentAddView = paymentAddView;
    this.dropDown = dropDown;
    this.houseRules = houseRules;
    this.houseRules2 = houseRules2;
    this.houseRulesControl = houseRulesControl;
    this.specialRequestsControl = specialRequestsControl;
    this.email = email;
    this.book = book;
    this.promoCode = promoCode;
    this.country = country;
    this.addGuest = addGuest;
    this.specialRequestTextValue = specialRequestTextValue;
    this.specialRequestTextValue2 = specialRequestTextValue2;
    this.payment = payment;
    this.apartment = apartment;
    this.apartment2 = apartment2;
    this.switchImage = switchImage;
    this.apart = apart;
    this.apartRequest = apartRequest;
    this.apart2 = apart2;
    this.apartRequest2 = apartRequest2;
    this.scrollView = scrollView;
    this.profileCountryLayout = profileCountryLayout;
    this.guestView = guestView;
    this.phoneLayout = phoneLayout;
    this.phone = phone;
    this.code = code;
    this.cardNumber = cardNumber;
    this.expiration = expiration;
    this.cvv = cvv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBookingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.destination_text;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.image_dropdown;
      View imageDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imageDropdown == null) {
        break missingId;
      }
      id = R.id.code_container;
      FrameLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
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
      id = R.id.payment_add_view;
      PaymentCardAddView paymentAddView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddView == null) {
        break missingId;
      }
      id = R.id.drop_down;
      DropDown dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }
      id = R.id.house_rules;
      RecyclerView houseRules = ViewBindings.findChildViewById(rootView, id);
      if (houseRules == null) {
        break missingId;
      }
      id = R.id.house_rules2;
      RecyclerView houseRules2 = ViewBindings.findChildViewById(rootView, id);
      if (houseRules2 == null) {
        break missingId;
      }
      id = R.id.house_rules_control;
      View houseRulesControl = ViewBindings.findChildViewById(rootView, id);
      if (houseRulesControl == null) {
        break missingId;
      }
      id = R.id.special_requests_control;
      View specialRequestsControl = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestsControl == null) {
        break missingId;
      }
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }
      id = R.id.book;
      View book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }
      id = R.id.promo_code;
      ApartmentPromoCodeView2023 promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }
      id = R.id.country;
      View country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }
      id = R.id.add_guest;
      View addGuest = ViewBindings.findChildViewById(rootView, id);
      if (addGuest == null) {
        break missingId;
      }
      id = R.id.special_request_text_value;
      TextInputEditText specialRequestTextValue = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestTextValue == null) {
        break missingId;
      }
      id = R.id.special_request_text_value2;
      TextInputEditText specialRequestTextValue2 = ViewBindings.findChildViewById(rootView, id);
      if (specialRequestTextValue2 == null) {
        break missingId;
      }
      id = R.id.payment;
      View payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }
      id = R.id.apartment;
      View apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }
      id = R.id.apartment2;
      View apartment2 = ViewBindings.findChildViewById(rootView, id);
      if (apartment2 == null) {
        break missingId;
      }
      id = R.id.switch_image;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }
      id = R.id.apart;
      View apart = ViewBindings.findChildViewById(rootView, id);
      if (apart == null) {
        break missingId;
      }
      id = R.id.apart_request;
      View apartRequest = ViewBindings.findChildViewById(rootView, id);
      if (apartRequest == null) {
        break missingId;
      }
      id = R.id.apart2;
      View apart2 = ViewBindings.findChildViewById(rootView, id);
      if (apart2 == null) {
        break missingId;
      }
      id = R.id.apart_request2;
      View apartRequest2 = ViewBindings.findChildViewById(rootView, id);
      if (apartRequest2 == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.profile_country_layout;
      FrameLayout profileCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCountryLayout == null) {
        break missingId;
      }
      id = R.id.guest_view;
      GuestNamesView guestView = ViewBindings.findChildViewById(rootView, id);
      if (guestView == null) {
        break missingId;
      }
      id = R.id.phone_layout;
      FrameLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }
      id = R.id.code;
      View code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }
      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }
      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }
      id = R.id.cvv;
      TextView cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }
      return new FragmentBookingBinding((ConstraintLayout) rootView, close, destinationText, description, imageDropdown, codeContainer, datesValue, guestValue, paymentAddView, dropDown, houseRules, houseRules2, houseRulesControl, specialRequestsControl, email, book, promoCode, country, addGuest, specialRequestTextValue, specialRequestTextValue2, payment, apartment, apartment2, switchImage, apart, apartRequest, apart2, apartRequest2, scrollView, profileCountryLayout, guestView, phoneLayout, phone, code, cardNumber, expiration, cvv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
