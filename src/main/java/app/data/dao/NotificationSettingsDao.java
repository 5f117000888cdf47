package app.data.dao;

import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsDataSave;

public interface NotificationSettingsDao {
    Object load(DataContinuation continuation);

    Object save(ProfileSettingsNotificationsDataSave profileSettingsNotificationsDataSave, DataContinuation continuation);

    Object delete(DeleteContinuation continuation);
}
