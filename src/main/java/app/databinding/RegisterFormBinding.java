/*
 * Serves two different layouts through one set of fields. Variant 0 is a registration form with
 * text inputs, a checkbox frame, a scroll container and a register toolbar, and variant 1 is a
 * compact result card with two photos and rows of text. Each constructor assigns every field, so a
 * field name tells only its slot, not its content, and the typed getters cast those slots back for
 * one variant. getRoot returns rootLayout in both cases.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewRegisterNew2023;

public final class RegisterFormBinding implements ViewBinding {
    // Tells which layout this binding was created for.
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Fields whose class differs between the variants are typed View so that both constructors can
     * fill them; for example, firstNameInput holds a TextInputEditText in variant 0 and a
     * ShapeableImageView in variant 1.
     */
    public final View firstNameInput;
    public final View formFrame;
    public final View lastNameInput;
    public final View emailInput;
    public final ImageView avatarImage;
    public final View phoneInput;
    /**
     * addressInput and cityInput are TextViews because a TextInputEditText in variant 0 and a
     * plain TextView in variant 1 both fit that type.
     */
    public final TextView addressInput;
    public final View scrollContainer;
    public final TextView cityInput;
    public final ImageView bannerImage;
    public final View zipInput;
    public final TextView headerText;
    public final View countryInput;
    public final View stateInput;
    public final View saveButton;
    public final TextView footerText;
    public final TextView noteText;
    public final View toolbar;

    public RegisterFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                               @NonNull TextView subtitleText, @NonNull TextInputEditText firstNameInput,
                               @NonNull FrameLayout formFrame, @NonNull TextInputEditText lastNameInput,
                               @NonNull TextInputEditText emailInput, @NonNull ImageView avatarImage,
                               @NonNull TextInputEditText phoneInput, @NonNull TextInputEditText addressInput,
                               @NonNull NestedScrollView scrollContainer, @NonNull TextInputEditText cityInput,
                               @NonNull ImageView bannerImage, @NonNull TextInputLayout zipInput,
                               @NonNull TextView headerText, @NonNull TextInputLayout countryInput,
                               @NonNull TextInputLayout stateInput, @NonNull Button saveButton,
                               @NonNull TextView footerText, @NonNull TextView noteText,
                               @NonNull ToolbarViewRegisterNew2023 toolbar) {
        // Variant 0 stores the form; its getters read phoneInput as first name, addressInput as
        // last name, cityInput as password and firstNameInput as birthday.
        this.variant=0;
        this.rootLayout=rootLayout;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.firstNameInput=firstNameInput;
        this.formFrame=formFrame;
        this.lastNameInput=lastNameInput;
        this.emailInput=emailInput;
        this.avatarImage=avatarImage;
        this.phoneInput=phoneInput;
        this.addressInput=addressInput;
        this.scrollContainer=scrollContainer;
        this.cityInput=cityInput;
        this.bannerImage=bannerImage;
        this.zipInput=zipInput;
        this.headerText=headerText;
        this.countryInput=countryInput;
        this.stateInput=stateInput;
        this.saveButton=saveButton;
        this.footerText=footerText;
        this.noteText=noteText;
        this.toolbar=toolbar;
    }

    public RegisterFormBinding( @NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView firstNameInput,
                                 @NonNull ShapeableImageView lastNameInput, @NonNull TextView titleText,
                                 @NonNull ConstraintLayout emailInput, @NonNull TextView subtitleText,
                                 @NonNull TextView headerText, @NonNull ImageView avatarImage,
                                 @NonNull TextView footerText, @NonNull ImageView bannerImage,
                                 @NonNull TextView noteText, @NonNull ConstraintLayout phoneInput,
                                 @NonNull TextView addressInput, @NonNull TextView cityInput,
                                 @NonNull TextView formFrame, @NonNull TextView scrollContainer,
                                 @NonNull TextView zipInput, @NonNull TextView countryInput,
                                 @NonNull TextView stateInput, @NonNull ImageView saveButton,
                                 @NonNull TextView toolbar
    ) {

        // Variant 1 reuses the same fields for the card: the two photos go into firstNameInput and
        // lastNameInput, and text views fill most of the rest.
        this.variant=1;
        this.rootLayout= rootLayout;
        this.firstNameInput=firstNameInput;
        this.lastNameInput=lastNameInput;
        this.titleText=titleText;
        this.emailInput=emailInput;
        this.subtitleText=subtitleText;
        this.headerText=headerText;
        this.avatarImage=avatarImage;
        this.footerText=footerText;
        this.bannerImage=bannerImage;
        this.noteText=noteText;
        this.phoneInput=phoneInput;
        this.addressInput=addressInput;
        this.cityInput=cityInput;
        this.formFrame=formFrame;
        this.scrollContainer=scrollContainer;
        this.zipInput=zipInput;
        this.countryInput=countryInput;
        this.stateInput=stateInput;
        this.saveButton=saveButton;
        this.toolbar=toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Both variants fall to the default branch, so the root is rootLayout either way.
        switch (variant) {
            default:
                return rootLayout;
        }
    }

    /**
     * The form getters below assume variant 0; on variant 1 a cast such as ShapeableImageView to
     * TextInputEditText throws ClassCastException.
     */
    public TextInputEditText getBirthday() { return (TextInputEditText) firstNameInput; }
    public FrameLayout getCheckbox() { return (FrameLayout) formFrame; }
    public TextInputEditText getConfirmPassword() { return (TextInputEditText) lastNameInput; }
    /** The field after the password (the confirmation), as EditorActionHandler reads it. */
    public View getFirstInput() { return lastNameInput; }
    public TextInputEditText getEmail() { return (TextInputEditText) emailInput; }
    /**
     * getEmailValidation and getPrivateCheckbox return ImageView fields without a cast, so they
     * work on either variant.
     */
    public ImageView getEmailValidation() { return avatarImage; }
    public TextInputEditText getFirstName() { return (TextInputEditText) phoneInput; }
    /**
     * getLastName and getProfileLastName return the same addressInput view.
     */
    public TextInputEditText getLastName() { return (TextInputEditText) addressInput; }
    public TextInputEditText getProfileLastName() { return (TextInputEditText) addressInput; }
    public TextInputEditText getPassword() { return (TextInputEditText) cityInput; }
    public TextView getProfileDisclaimer() { return headerText; }
    /**
     * saveButton is a Button in variant 0 and an ImageView in variant 1, so this cast holds only
     * for the form.
     */
    public Button getProfileLoginBt() { return (Button) saveButton; }
    /**
     * getShowConfirmPwd and getShowPwd return footerText and noteText, the same views that
     * getDiscount and getItemDuration1 read on the card.
     */
    public TextView getShowConfirmPwd() { return footerText; }
    public TextView getShowPwd() { return noteText; }
    public ImageView getPrivateCheckbox() { return bannerImage; }
    /** Variant 1 (view_switch_small_2023, SwitchViewSmall2023) under the names SwitchResultBinder reads: titles, photos,
     * summaries, rating tags, total (itemDate) and nightly (itemText1) price, types, driving and walking times, discount. */
    public TextView getItemName1() { return (TextView) formFrame; }
    public TextView getItemName2() { return (TextView) scrollContainer; }
    /**
     * These casts hold for variant 1, where the slots are ShapeableImageViews; on variant 0 they
     * hold TextInputEditTexts.
     */
    public ImageView getAdapterImageView() { return (ImageView) firstNameInput; }
    public ImageView getAdapterImageView2() { return (ImageView) lastNameInput; }
    public TextView getItemAddress1() { return addressInput; }
    public TextView getItemAddress2() { return cityInput; }
    /**
     * countryInput and stateInput are TextInputLayouts in variant 0, so the tag getters only work
     * on the card.
     */
    public TextView getItemTag1() { return (TextView) countryInput; }
    public TextView getItemTag2() { return (TextView) stateInput; }
    /**
     * zipInput is likewise a TextView only in variant 1.
     */
    public TextView getItemDate() { return (TextView) zipInput; }
    /**
     * getItemText1 returns titleText with no cast, so it also returns the titleText view on
     * variant 0.
     */
    public TextView getItemText1() { return titleText; }
    public TextView getItemTitle1() { return subtitleText; }
    public TextView getItemTitle3() { return headerText; }
    public TextView getItemDuration1() { return noteText; }
    /**
     * getItemDuration2 reads the toolbar slot, which variant 1 fills with a TextView instead of
     * the register toolbar.
     */
    public TextView getItemDuration2() { return (TextView) toolbar; }
    public TextView getDiscount() { return footerText; }
}
