package textwatch;

/**
 * Receives phone and code edits from the verify-phone view's text watchers.
 */
public interface VerifyPhoneCallback {
    public void clearCodeError();
    public void clearPhoneError();
    public void onPhoneChanged(String phone);
    public void onCodeChanged(String code);

    /** The view's country field was tapped; its listener opens the country list. */
    public default void showDatePicker() {}

    /** The view's resend button: the phone number is sent again. */
    public default void onSaveClick() { clearPhoneError(); }

    /** The view's change-number button: back to the phone step. */
    public default void onSubmitClick() { clearCodeError(); }
}
