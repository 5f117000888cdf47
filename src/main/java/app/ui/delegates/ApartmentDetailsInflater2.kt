/*
 * Inflates UserInfoBaseBinding with the container as parent but does not attach it, so the parent
 * adds the view later.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.UserInfoBaseBinding

object ApartmentDetailsInflater2 : Function2<LayoutInflater, ViewGroup, UserInfoBaseBinding> {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup): UserInfoBaseBinding {
        return UserInfoBaseBinding.inflate(inflater, container, false)
    }
}
