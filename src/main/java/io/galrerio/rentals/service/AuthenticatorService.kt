/*
 * Exposes an Authenticator's binder to bound clients. onCreate builds the Authenticator, and
 * onBind later returns its iBinder.
 */
package io.galrerio.rentals.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import auth.Authenticator

class AuthenticatorService : Service() {

  private lateinit var authenticator: Authenticator

  override fun onBind(intent: Intent?): IBinder {
        return authenticator.iBinder
      }

  override fun onCreate() {
        super.onCreate()
        authenticator = Authenticator(this)
      }
}
