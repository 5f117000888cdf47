/*
 * Watches the contact fragment's text input and mirrors it into the fragment's view model. Only
 * onTextChanged does work: on each change it fetches the view model from the fragment again,
 * stores the text as the message, then derives the progress button state from that same text. The
 * before and after callbacks stay empty.
 */
package app.apartment;

import app.booking.ApartmentHostViewModel;
import app.calendar.state.ButtonState;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import io.galrerio.rentals.refactor.ui.fragment.common.ContactHostFragment;

public final class ContactQueryWatcher implements TextWatcher {
    public final ContactHostFragment fragment;

    public ContactQueryWatcher(ContactHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
    /**
     * Передаёт введённый текст во ViewModel и обновляет состояние кнопки
     * в зависимости от того, пустой ли текст.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int initialIndex = ContactHostFragment.INITIAL_INDEX;
        ApartmentHostViewModel viewmodel = fragment.getViewModel();
        String payload = String.valueOf(charSequence);

        viewmodel.getClass();
        viewmodel.getMessage().setValue(payload);
        // Kotlin's isBlank counts whitespace-only text as empty, so "   " gives DISABLED while "
        // a" gives ENABLED.
        viewmodel.getProgress().setValue(!StringsKt.isBlank(payload)
                ? ButtonState.ENABLED
                : ButtonState.DISABLED);
    }
    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
