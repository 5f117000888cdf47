package io.galrerio.rentals.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.profile.settings.UserUtilService
import com.google.firebase.messaging.RemoteMessage
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.Koin

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService(), KoinComponent {

  /**
   * Resolved from the current Koin context on every access. Throws when no context has been
   * started.
   */
  override fun getKoin(): Koin = GlobalContext.getOrNull()
      ?: error("No Koin Context configured. Please use startKoin or koinApplication DSL. ")


  val service:UserUtilService by inject()

  val profileRepository: ProfileRepository by inject()


  /**
   * Called when message is received.
   *
   * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
   */
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    logging.AppLogger.log("From: ${remoteMessage.from}")

    // Check if message contains a data payload.
    if (remoteMessage.data.isNotEmpty()) {
      logging.AppLogger.log("Message data payload: ${remoteMessage.data}")
    }

    // Check if message contains a notification payload. When none was parsed, getNotification
    // rebuilds one from the bundle if its fields mark it as a notification.
    remoteMessage.notification?.let { messageNotification ->
      val notificationBody =  messageNotification.body
      logging.AppLogger.log("Message Notification Body: ${notificationBody}")

      // Fallback "1" matches the channel id created in onCreate.
      val builder = NotificationCompat.Builder(this, messageNotification.channelId ?: "1")
      builder.setSmallIcon(R.drawable.ic_stat_push)
      builder.setContentTitle(messageNotification.title)
      builder.setContentText(notificationBody)
      builder.setPriority(0)

      val notification = builder.build()

      val notificationPoster = NotificationManagerCompat.from(this)
      // Notifications flagged for the side channel are handed to it by NotificationManagerCompat
      // instead of being posted directly. Every notification uses a null tag and id 1, so each
      // new one replaces the previous.
      notificationPoster.notify(null, 1, notification)

    }


  }

  override fun onNewToken(token: String) {
    logging.AppLogger.log("Refreshed token: $token")
    // The token upload runs in a background scope, off the callback thread.
    CoroutineScope(Dispatchers.IO).launch {
      uploadRefreshedToken(profileRepository = profileRepository, fcmToken = token)
    }



  }



  override fun onCreate() {
    super.onCreate()

    val channelId = 1
    val importance = NotificationManager.IMPORTANCE_DEFAULT
    // Notification channels exist only from API 26. Older versions ignore the channel id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val nChannel = NotificationChannel( channelId.toString(),
        "Test", importance)
      nChannel.description = "Test notifications"
      val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(nChannel)
    }
  }


}
