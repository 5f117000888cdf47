package io.galrerio.rentals.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.BaseBundle
import android.os.Build
import app.profile.settings.UserUtilService
import binding.ButtonStateBinder
import com.karta.R
import component.InjectionComponent
import component.inject
import coroutines.BackgroundScope
import injector.Injector
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import math.CoroutineUtils
import messaging.NotificationFields
import messaging.PushMessage
import notifications.NotificationBuilder
import notifications.NotificationPoster

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService(), InjectionComponent {

  /**
   * Resolved from the current Koin context on every access. Throws when no context has been
   * started.
   */
  override val scope: Injector
    get() = (ButtonStateBinder.current
      ?: error("No Koin Context configured. Please use startKoin or koinApplication DSL. ")).get()


  val service:UserUtilService by inject()

  val profileRepository: ProfileRepository by inject()


  /**
   * Called when message is received.
   *
   * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
   */
  override fun onMessageReceived(remoteMessage: PushMessage) {
    tl.a_2.a("From: ${remoteMessage.bundle.getString("from")}")

    // Check if message contains a data payload.
    if (remoteMessage.data.isNotEmpty()) {
      tl.a_2.a("Message data payload: ${remoteMessage.data}")
    }

    // Check if message contains a notification payload.
    if (remoteMessage.notification == null) {
      // When no notification payload was parsed, one is rebuilt from the bundle if its fields mark
      // it as a notification.
      val bundle = remoteMessage.bundle
      if (NotificationFields.isNotification(bundle)) {
        remoteMessage.notification = PushMessage.NotificationPayload(NotificationFields(bundle))
      }
    }
    remoteMessage.notification?.let { messageNotification ->
      val notificationBody =  messageNotification.body
      tl.a_2.a("Message Notification Body: ${notificationBody}")

      // Fallback "1" matches the channel id created in onCreate.
      val builder = NotificationBuilder(this, messageNotification.channelId ?: "1")
      builder.baseNotification.icon = R.drawable.ic_stat_push
      builder.contentTitle = NotificationBuilder.limitLength(messageNotification.title)
      builder.contentText = NotificationBuilder.limitLength(notificationBody)
      builder.priority = 0

      val notification = builder.build()

      val notificationPoster = NotificationPoster(this)
      val extras: BaseBundle? = notification.extras
      // Notifications flagged for the side channel are handed to it instead of being posted directly
      if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
        val task = NotificationPoster.NotifyTask(packageName, notification)
        // The lock keeps two messages from each creating a side channel manager.
        synchronized(NotificationPoster.lock) {
          if (NotificationPoster.sideChannel == null) {
            NotificationPoster.sideChannel = NotificationPoster.SideChannelManager(applicationContext)
          }
          NotificationPoster.sideChannel!!.handler.obtainMessage(0, task).sendToTarget()
        }
        notificationPoster.manager.cancel(null, 1)
      } else {
        // Every notification uses a null tag and id 1, so each new one replaces the previous.
        notificationPoster.manager.notify(null, 1, notification)
      }

    }


  }

  override fun onNewToken(token: String) {
    tl.a_2.a("Refreshed token: $token")
    // The token upload runs in BackgroundScope, off the callback thread.
    CoroutineUtils.launch(BackgroundScope) {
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
