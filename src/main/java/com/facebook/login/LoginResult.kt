/*
 * Carries a login's access token, its optional authentication token, and the permissions granted
 * and denied in that request.
 */
package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

data class LoginResult(
  val accessToken: AccessToken,
  val authenticationToken: AuthenticationToken? = null,
  val recentlyGrantedPermissions: Set<String>,
  val recentlyDeniedPermissions: Set<String>
) {
  /**
   * Allows a three-argument positional call, which the primary constructor cannot take because its
   * default sits between required parameters. The token is null.
   */
  constructor(
    accessToken: AccessToken,
    recentlyGrantedPermissions: Set<String>,
    recentlyDeniedPermissions: Set<String>
  ) : this(
    accessToken = accessToken,
    authenticationToken = null,
    recentlyGrantedPermissions = recentlyGrantedPermissions,
    recentlyDeniedPermissions = recentlyDeniedPermissions
  )
}
