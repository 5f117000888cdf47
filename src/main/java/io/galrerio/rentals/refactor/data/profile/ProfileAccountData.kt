/*
 * Bundles a user's account id, guest profile, optional host profile, verification data and
 * sessions into one parcelable value that also serves as an ActionEvent and ListState. Profile
 * stores the profile response's snake_case fields unchanged and exposes them through the
 * UserApiContainer camelCase interface, turning null strings into empty ones. Profile.parser
 * copies a response profile and takes country, gender and email from its caller. Account.parser
 * reads only the account id. USER_EMPTY is the blank profile that userIsEmpty compares against.
 */
package io.galrerio.rentals.refactor.data.profile

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.karta.R
import io.galrerio.rentals.refactor.api.mapping.ReviewMapping
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountResponse
import io.galrerio.rentals.refactor.api.response.profile.UserApiContainer
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.data.review.ScoreReviewEntity
import kotlinx.parcelize.Parcelize
import app.calendar.state.ActionEvent
import app.calendar.state.ListState
import uicallbacks.ContentIdentifiable
import app.calendar.util.parseDate
import app.calendar.util.parseWithTimeZone
import app.calendar.util.yearOf
import io.galrerio.rentals.refactor.utils.yearOf
import java.util.Date
import java.util.TimeZone

@Parcelize
data class ProfileAccountData(
    val account: Account?,
    val profileGuest: Profile,
    val profileHost: Profile?,
    val verifyData: VerifyData,
    val sessions: ProfileSessionsItem
) : ActionEvent, ListState, Parcelable {

    /**
     * score and reviewCount are var, so they can be changed after parsing; equals, hashCode and
     * the parcel copy all include their current values.
     */
    @Keep
    @Parcelize
    data class Profile(
        val account_id: String,
        val avatar_url: String? = "",
        val email: String? = "",
        val first_name: String = "",
        val last_name: String = "",
        val gender: ProfileSettingGender?,
        val joined_at: String = "",
        val nationality: CountryItem?,
        val billingInfoError: String?,
        val online_status: String,
        val phone_country: String?,
        val phone_number: String?,
        val profile_id: String,
        val profile_type: String,
        var score: ScoreReviewEntity?,
        var reviewCount: Int = 0
    ) : Parcelable, ActionEvent, ListState, ContentIdentifiable, UserApiContainer {

        override val accountId: String get() {
            return account_id
        }

        override val avatarUrl: String get() {
            return avatar_url ?: ""
        }

        override val firstName: String get() {
            return first_name
        }

        override val lastName: String get() {
            return last_name
        }

        /**
         * The pattern needs a full timestamp with milliseconds and a literal Z. Because of the
         * non-null assertion, a joined_at that parseDate cannot read throws here instead of
         * yielding null.
         */
        override val joinedAt: Date get() {
            return joined_at.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")!!
        }

        override val phoneNumber: String get() {
            return phone_number ?: ""
        }

        override val profileId: String get() {
            return profile_id
        }

        override val reviewsCount: Int get() {
            return reviewCount
        }

        /**
         * This is data-class equality, so every field must match USER_EMPTY, including score and
         * reviewCount. A profile whose only difference is a non-empty account_id is not empty.
         */
        fun userIsEmpty(): Boolean = this == USER_EMPTY

        fun hasPhoto(): Boolean = !avatar_url.isNullOrEmpty()

        fun hasPhone(): Boolean = !phone_number.isNullOrEmpty()


        override fun getUserLogo(): String {
            // Relative avatar paths are prefixed with the 256x256 image host
            return avatar_url?.let {
                when {
                    it.contains("/avatars/") && !it.contains("://") ->
                        "https://cdn.example/i/256x256$avatar_url"
                    else ->
                        avatar_url
                }
            } ?: ""
        }

        override fun getFirstName(ctx: Context): String {
            return first_name
        }

        override fun getLastName(ctx: Context): String {
            return last_name
        }

        override val userLocation: String get() {
            return nationality?.name ?: ""
        }


        override fun getUserName(ctx: Context): String {
            return ctx.resources.getString(R.string.full_user_name, first_name, last_name)
        }

        /**
         * Only the year of joined_at reaches the text. It is read with a date-only pattern in the
         * device's default time zone, unlike joinedAt's full timestamp pattern, and the year fills
         * the resource string's format placeholder.
         */
        override fun getUserDescription(date: Date?, ctx: Context): String {
            val joinedTime = parseWithTimeZone("yyyy-MM-dd", joined_at, TimeZone.getDefault())
            return ctx.getString(R.string.profile_public_toolbar_description_without_city)
                    .format(yearOf(joinedTime))
        }

        /**
         * The comparison is exact and case-sensitive, so "Online" or an empty status counts as
         * offline.
         */
        override val isOnline: Boolean get() {
            return online_status == "online"
        }


        companion object {

            /**
             * The phone fields are "" rather than null, so hasPhone and hasPhoto are false.
             * reviewCount takes its default of 0.
             */
            val USER_EMPTY: Profile =
                Profile(
                    account_id = "",
                    avatar_url = "",
                    email = "",
                    first_name = "",
                    last_name = "",
                    gender = null,
                    joined_at = "",
                    nationality = null,
                    billingInfoError = null,
                    online_status = "",
                    phone_country = "",
                    phone_number = "",
                    profile_id = "",
                    profile_type = "",
                    score = null
                )

            /**
             * The email is not read from the response. The caller supplies it, together with the
             * already resolved country and gender.
             */
            fun parser(
                response: ProfileAccountResponse.Info.Profile,
                country: CountryItem?,
                gender: ProfileSettingGender?,
                email: String,
                maskEmail: String
            ): Profile {
                return Profile(
                    account_id = response.account_id,
                    avatar_url = response.avatar_url,
                    email = email,
                    first_name = response.first_name,
                    last_name = response.last_name,
                    gender = gender,
                    joined_at = response.joined_at,
                    nationality = country,
                    billingInfoError = response.billing_info?.error,
                    online_status = response.online_status,
                    phone_country = response.phone_country,
                    phone_number = response.phone_number,
                    profile_id = response.profile_id,
                    profile_type = response.profile_type,
                    score = ReviewMapping.fromScoreApiToModel(response.guest_score),
                    reviewCount = response.reviews_count ?: 0
                )
            }
        }
    }

    @Keep
    @Parcelize
    data class Account(val account_id: String) : Parcelable, ActionEvent, ListState {

        companion object {

            /**
             * The id is read from the nested info.account object of the full response, not from a
             * profile.
             */
            fun parser(
                response: ProfileAccountResponse
            ): Account {
                return Account(
                    account_id = response.info.account.account_id
                )
            }
        }
    }
}
