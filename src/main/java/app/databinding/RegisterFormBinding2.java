/*
 * Holds the views of one of two registration form layouts, told apart by variant. Variant 1 has a
 * text input, a validation image, a button, two texts and a toolbar; variant 0 has a container, an
 * image, a title, an autofit edit text, a button and a subtitle. Both constructors fill the same
 * fields, so contentView and editField hold different kinds of view depending on which constructor
 * ran. getRoot returns the root ConstraintLayout for either variant.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.victorminerva.widget.edittext.AutofitEdittext;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewRegisterNew2023;

public final class RegisterFormBinding2 implements ViewBinding {

	public final int variant;
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final View contentView;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final View editField;
	@NonNull
	public final Button actionButton;
	@NonNull
	public final TextView subtitleText;

	/**
	 * Variant 1 stores the input field in contentView and the toolbar in editField; getEmail and
	 * getToolbar cast those back.
	 */
	public RegisterFormBinding2(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText inputField, @NonNull ImageView imageView, @NonNull Button actionButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ToolbarViewRegisterNew2023 toolbar) {
		this.variant = 1;
		this.root = rootView;
		this.contentView = inputField;
		this.imageView = imageView;
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.editField = toolbar;
	}

	public RegisterFormBinding2(
			@NonNull ConstraintLayout rootView,
			@NonNull LinearLayout container,
			@NonNull ImageView imageView,
			@NonNull TextView title,
			@NonNull AutofitEdittext editField,
			@NonNull Button button,
			@NonNull TextView subtitle) {
		this.variant = 0;
		this.root = rootView;
		this.contentView = container;
		this.imageView = imageView;
		this.titleText = title;
		this.editField = editField;
		this.actionButton = button;
		this.subtitleText = subtitle;
	}

	@Override
	@NonNull
	public View getRoot() {
		switch(variant)
		{
			default:
				{
					return root;
				}
		}
	}

	/**
	 * getEmail works only on a variant 1 instance; on variant 0, contentView is a LinearLayout and
	 * the cast throws ClassCastException.
	 */
	public TextInputEditText getEmail() { return (TextInputEditText) contentView; }
	public ImageView getEmailValidation() { return imageView; }
	public Button getSend() { return actionButton; }
	/**
	 * Relies on editField holding the toolbar, which only the variant 1 constructor stores there.
	 */
	public ToolbarViewRegisterNew2023 getToolbar() { return (ToolbarViewRegisterNew2023) editField; }
}
