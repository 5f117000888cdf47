package textwatch;

/**
 * Receives phone and code edits from the verify-phone view's text watchers.
 */
public interface VerifyPhoneCallback {
    public void clearCodeError();
    public void clearPhoneError();
    public void onPhoneChanged(String phone);
    public void onCodeChanged(String code);
}
