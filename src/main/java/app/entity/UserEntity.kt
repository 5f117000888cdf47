/*
 * Holds a user's name, avatar and online flag, and exposes them through ContentIdentifiable so
 * shared user UI can display them.
 */
package app.entity

import android.content.Context
import com.karta.R
import java.util.Date
import uicallbacks.ContentIdentifiable

data class UserEntity (
    val id: String,
    val firstName: String,
    val lastName: String,
    val avatar: String,
    val isOnline: Boolean
): ContentIdentifiable {
    override fun getFirstName(context: Context) = firstName
    override fun getLastName(context: Context)  = lastName
    /**
     * Always returns an empty description and ignores the closing date.
     */
    override fun getUserDescription(closesAt: Date, context: Context) = ""
    override fun getUserLogo() = avatar
    /**
     * Builds the display name by passing the first and last name into the reviews_user_name string
     * resource.
     */
    override fun getUserName(context: Context): String
        = context.getString(R.string.reviews_user_name,firstName,lastName)
}
