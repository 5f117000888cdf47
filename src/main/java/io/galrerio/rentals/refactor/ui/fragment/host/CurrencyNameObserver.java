/*
 * Shows the name of each emitted profile currency setting in the preview form's currency value
 * field.
 */
package io.galrerio.rentals.refactor.ui.fragment.host;

import androidx.lifecycle.Observer;

import app.databinding.PreviewFormBinding;

import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency;

public final class CurrencyNameObserver implements Observer {
    public final PreviewFormBinding binding;

    @Override
    public final void onChanged(final Object o) {
        // Each emission overwrites the field's text, so the view shows the name from the latest
        // currency.
        this.binding.currencyValue.setText(((ProfileSettingCurrency)o).getName());
    }

    public CurrencyNameObserver(final PreviewFormBinding previewFormBinding) {
        this.binding = previewFormBinding;
    }
}
