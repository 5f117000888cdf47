package profile

/** The registration form's last-name watcher is OtherFieldWatcher. */
typealias LastNameWatcher = app.profile.OtherFieldWatcher
