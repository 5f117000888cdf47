package profile

/** The registration form's last-name watcher is the first commit's OtherFieldWatcher. */
typealias LastNameWatcher = app.profile.OtherFieldWatcher
