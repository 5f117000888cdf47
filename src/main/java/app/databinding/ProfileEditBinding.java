/*
 * Holds the profile edit screen under a CoordinatorLayout root. It has text inputs for first and
 * last name, gender, country, birthday, email and phone; edit buttons for country, email, phone
 * and photo; the photo itself; and a toolbar. The constructor takes all fourteen arguments by
 * position, and the getters below return the same objects under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_profile_edit: the views that ProfileEditFragment reads.
 */
public final class ProfileEditBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TextInputEditText profileBirthday;

  public final TextInputEditText profileCountry;

  public final Button profile_country_edit;

  public final TextInputEditText profileEmail;

  public final Button profile_email_edit;

  public final TextInputEditText profileFirstName;

  public final TextInputEditText profileGender;

  public final TextInputEditText profileLastName;

  public final TextInputEditText profilePhone;

  public final Button profile_phone_edit;

  public final ImageView profile_photo;

  public final Button profilePhotoEdit;

  public final Toolbar toolbar;

  /**
   * Several arguments share a type, such as the seven TextInputEditText inputs and the four
   * Buttons, so a swapped argument compiles and binds the wrong view.
   */
  public ProfileEditBinding(CoordinatorLayout rootView, TextInputEditText profileBirthday, TextInputEditText profileCountry, Button profile_country_edit, TextInputEditText profileEmail, Button profile_email_edit, TextInputEditText profileFirstName, TextInputEditText profileGender, TextInputEditText profileLastName, TextInputEditText profilePhone, Button profile_phone_edit, ImageView profile_photo, Button profilePhotoEdit, Toolbar toolbar) {
    this.rootView = rootView;
    this.profileBirthday = profileBirthday;
    this.profileCountry = profileCountry;
    this.profile_country_edit = profile_country_edit;
    this.profileEmail = profileEmail;
    this.profile_email_edit = profile_email_edit;
    this.profileFirstName = profileFirstName;
    this.profileGender = profileGender;
    this.profileLastName = profileLastName;
    this.profilePhone = profilePhone;
    this.profile_phone_edit = profile_phone_edit;
    this.profile_photo = profile_photo;
    this.profilePhotoEdit = profilePhotoEdit;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
  public ImageView getProfilePhoto() { return profile_photo; }
  public TextInputEditText getFirstName() { return profileFirstName; }
  public TextInputEditText getLastName() { return profileLastName; }
  public TextInputEditText getGender() { return profileGender; }
  /**
   * Nationality maps to the profileCountry input.
   */
  public TextInputEditText getNationality() { return profileCountry; }
  public TextInputEditText getBirthday() { return profileBirthday; }
  public TextInputEditText getEmail() { return profileEmail; }
  public TextInputEditText getPhone() { return profilePhone; }
  /**
   * Each action getter returns the edit button beside its input, for email, country and phone;
   * profilePhotoEdit has no getter and is read through its field.
   */
  public Button getEmailAction() { return profile_email_edit; }
  public Button getCountryAction() { return profile_country_edit; }
  public Button getPhoneAction() { return profile_phone_edit; }
}
