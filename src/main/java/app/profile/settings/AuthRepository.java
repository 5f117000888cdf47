package app.profile.settings;

import io.galrerio.rentals.refactor.data.profile.ProfileSettingCurrency;
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage;

/**
 * The user's chosen language, currency and user agent, kept on the device (ProfileSettingsStore).
 * Callers read it as getters and as properties, so it is declared here in Java.
 */
public interface AuthRepository {
    boolean isLanguageSet();

    void setLanguage(ProfileSettingLanguage language);

    ProfileSettingLanguage getLanguage();

    void setCurrency(ProfileSettingCurrency currency);

    ProfileSettingCurrency getCurrency();

    void setUserAgent(String value);

    String getUserAgent();
}
