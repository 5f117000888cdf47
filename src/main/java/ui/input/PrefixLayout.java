/*
 * Builds the start section of a TextInputLayout: a horizontal row holding a start icon and a
 * prefix text view, both configured from style attributes read out of s. setStartIconDrawable and
 * setStartIconVisible change the icon, and each real visibility change re-runs updatePrefixPadding
 * and updateVisibility. updateVisibility hides the whole row when neither child shows, then
 * notifies the owning layout. onMeasure refreshes the prefix padding from the edit text on every
 * pass.
 */
package ui.input;

import aa.w_2;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k0_2;
import androidx.appcompat.widget.s1_2;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.karta.R;

import ea.c_2;

import h3.f0_2;

import ui.input.l_2;

@SuppressLint("ViewConstructor")
public final class PrefixLayout extends LinearLayout {
    public final k0_2 prefixTextView;
    /**
     * Stored as null rather than empty text, so a null check alone decides whether the prefix can
     * show.
     */
    public CharSequence prefixText;
    public final TextInputLayout textInputLayout;
    /**
     * When true, updateVisibility hides the prefix text even if prefixText is set.
     */
    public boolean prefixSuppressed;
    public final CheckableImageButton startIcon;
    /**
     * The tint is read from attributes in the constructor and applied each time a non-null
     * drawable is set.
     */
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public View.OnLongClickListener startIconLongClickListener;

    public PrefixLayout(TextInputLayout textInputLayout, s1_2 s) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;

        // Starts hidden. updateVisibility sets the real state once the attributes have been read.
        setVisibility(View.GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        // Inflated without attaching, so addView at the end can add the icon before the prefix.
        startIcon = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        prefixTextView = new k0_2(getContext(), null);

        if (c_2.e(getContext())) {
            h3.l_2.g((ViewGroup.MarginLayoutParams) startIcon.getLayoutParams(), 0);
        }

        // Reset the start icon's click and long-click listeners
        View.OnLongClickListener existing = startIconLongClickListener;
        startIcon.setOnClickListener(null);
        l_2.c(startIcon, existing);
        startIconLongClickListener = null;
        startIcon.setOnLongClickListener(null);
        l_2.c(startIcon, null);

        // Each optional attribute is applied only when s.l reports it present. Tint mode 63 falls
        // back to -1 before w_2.d maps it.
        if (s.l(62)) {
            startIconTintList = c_2.b(getContext(), s, 62);
        }

        if (s.l(63)) {
            startIconTintMode = w_2.d(s.h(63, -1), null);
        }

        // The content description and checkable state are applied only when a start icon drawable
        // attribute exists. Checkable defaults to true.
        if (s.l(61)) {
            setStartIconDrawable(s.e(61));
            if (s.l(60)) {
                CharSequence contentDescription = s.k(60);
                // The reference comparison skips the set when the same object is already there.
                if (startIcon.getContentDescription() != contentDescription) {
                    startIcon.setContentDescription(contentDescription);
                }
            }

            startIcon.setCheckable(s.a(59, true));
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        f0_2.f_2.f(prefixTextView, 1);
        // The appearance falls back to resource 0 when attribute 55 is absent. The color from 56
        // is applied afterwards, so it overrides the appearance's color.
        prefixTextView.setTextAppearance(s.i(55, 0));

        if (s.l(56)) {
            prefixTextView.setTextColor(s.b(56));
        }

        // An empty or missing prefix becomes null, so the prefix view stays gone, while the view
        // itself still receives the raw text.
        CharSequence p = s.k(54);
        this.prefixText = TextUtils.isEmpty(p) ? null : p;
        prefixTextView.setText(p);
        // Runs before the children are added, reading the icon visibility that
        // setStartIconDrawable set above.
        updateVisibility();

        addView(startIcon);
        addView(prefixTextView);
    }

    /**
     * A drawable gets tinted and shown. Null hides the icon and clears its listeners and content
     * description.
     */
    public final void setStartIconDrawable(Drawable startIconDrawable) {
        startIcon.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            l_2.a(textInputLayout, startIcon, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            l_2.b(textInputLayout, startIcon, startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener existing = startIconLongClickListener;
            startIcon.setOnClickListener(null);
            l_2.c(startIcon, existing);
            startIconLongClickListener = null;
            startIcon.setOnLongClickListener(null);
            l_2.c(startIcon, null);
            if (startIcon.getContentDescription() != null) {
                startIcon.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Only a real change triggers padding and visibility work, so repeated calls with the same
        // value do nothing.
        if ((startIcon.getVisibility() == View.VISIBLE) != visible) {
            startIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        int paddingStart;
        TextView editText = textInputLayout.e;

        // Without an edit text there is nothing to match, so the padding is left as it was.
        if (editText == null) {
            return;
        }

        // With the icon hidden, the prefix takes the edit text's start padding. With the icon
        // shown, the prefix gets no start padding.
        if (!(startIcon.getVisibility() == View.VISIBLE)) {
            paddingStart = f0_2.d_2.f(editText);
        } else {
            paddingStart = 0;
        }

        // Top and bottom come from the edit text's compound padding, so the prefix and the edit
        // text share vertical padding.
        int paddingTop = editText.getCompoundPaddingTop();
        int paddingEnd = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = editText.getCompoundPaddingBottom();
        f0_2.d_2.k(prefixTextView, paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public final void updateVisibility() {
        int layoutVisibility = View.VISIBLE;
        int prefixTextVisibility;

        // For example, a hidden icon and a null prefixText make both the prefix and the whole row
        // GONE.
        if (prefixText != null && !prefixSuppressed) {
            prefixTextVisibility = View.VISIBLE;
        } else {
            prefixTextVisibility = View.GONE;
        }

        // The layout is hidden only when neither the icon nor the prefix text is shown
        if (startIcon.getVisibility() != View.VISIBLE && prefixTextVisibility != View.VISIBLE) {
            layoutVisibility = View.GONE;
        }

        setVisibility(layoutVisibility);
        prefixTextView.setVisibility(prefixTextVisibility);
        // textInputLayout.n() runs after every update, even when nothing changed.
        textInputLayout.n();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Runs after the superclass measures, so the padding follows any change in the edit text's
        // padding.
        updatePrefixPadding();
    }
}
