/*
 * Base for a trip-note form with a title input, a note input, a counter text, a submit button and
 * a toolbar view. The subclass supplies the views and implements setTrip. bindTrip and getNext
 * give other names for setTrip and the submit button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.data.trip.TripItem;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class TripNoteBaseBinding extends ViewDataBinding {

    /**
     * A public slot for the bound trip; nothing in this class writes it, since setTrip is left to
     * the subclass.
     */
    public TripItem trip;

    @NonNull
    public final TextInputEditText titleInput;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final ToolbarViewNew toolbarView;

    public TripNoteBaseBinding(Object component, @NonNull View root,
                               TextInputEditText title, Button submitButton, TextInputEditText noteInput,
                               TextView counter, ToolbarViewNew toolbarView) {
        // Watches no observable fields, so the local field count is 0.
        super(component, root, 0);

        this.titleInput = title;
        this.submitButton = submitButton;

        this.noteInput = noteInput;
        this.counterText = counter;

        this.toolbarView = toolbarView;
    }

    public abstract void setTrip(TripItem item);
    /**
     * Calls the subclass setTrip directly, so it behaves exactly like setTrip.
     */
    public void bindTrip(TripItem trip) { setTrip(trip); }
    public Button getNext() { return submitButton; }
}
