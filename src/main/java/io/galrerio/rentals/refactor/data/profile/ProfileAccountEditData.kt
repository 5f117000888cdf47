/*
 * Holds a user's editable profile and account fields. It is built from two API responses by
 * parser, from a stored profile by defaultData, or taken as the blank USER_EDIT_NOT_LOGGED. Its
 * overrides supply display values: the stored names, a year-only description taken from
 * created_at, and an avatar URL. Instances cross Android component boundaries as Parcelables, so
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. Most fields
 * are var and can be changed in place after construction.
 */
package io.galrerio.rentals.refactor.data.profile

import android.os.Parcel
import android.os.Parcelable
import android.content.Context
import app.calendar.state.ActionEvent
import app.calendar.state.ListState
import app.calendar.util.parseDateIso
import app.calendar.util.parseWithTimeZone
import app.calendar.util.yearOf
import app.media2.EmailMasker
import com.karta.R
import io.galrerio.rentals.refactor.api.mapping.ReviewMapping
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountEditResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountResponse
import io.galrerio.rentals.refactor.data.files.UploadFilesData
import io.galrerio.rentals.refactor.data.review.ScoreReviewEntity
import uicallbacks.ContentIdentifiable
import java.util.Date
import java.util.TimeZone

/**
 * Creator reads these properties from the parcel in this exact constructor order, and
 * getUserDescription parses created_at with the pattern yyyy-MM-dd.
 */
data class ProfileAccountEditData(
        val profile_id: String,
        val account_id: String,
        val billingInfoError: String?,
        val profile_type: String,
        val created_at: String,
        var first_name: String,
        var last_name: String,
        var avatar_file: UploadFilesData?,
        var nationality: CountryItem,
        var gender: ProfileSettingGender,
        var phone_country: String?,
        var phone_number: String?,
        var email: String,
        var isEmailVerify: Boolean,
        var birthday: Date?,
        var score: ScoreReviewEntity?,
        val isPartner: Boolean,
        val isAutoCreated: Boolean = false
) : ActionEvent, Parcelable, ListState, ContentIdentifiable {

    /**
     * Null unless both parts are non-empty; "1" and "5550100" give "+15550100".
     */
    val fullNumber get() = if (phone_country.isNullOrEmpty() || phone_number.isNullOrEmpty()) null else "+$phone_country$phone_number"

    /**
     * The context is not used here or in getLastName; the stored names are returned as they are.
     */
    override fun getFirstName(ctx: Context) = first_name

    override fun getLastName(ctx: Context) = last_name

    /**
     * The full_user_name string resource receives first and last name as its two arguments, so the
     * order and separator come from that localized resource.
     */
    override fun getUserName(ctx: Context) = ctx.resources.getString(R.string.full_user_name, first_name, last_name)


    /**
     * Parses created_at in the device's default time zone, takes its year and formats it into the
     * toolbar description; for example "2019-04-12" gives 2019. The date argument is not used.
     */
    override fun getUserDescription(date: Date?, ctx: Context) = run {
        val yearOf = parseWithTimeZone("yyyy-MM-dd", created_at, TimeZone.getDefault()).run {
            yearOf(this)
        }
        val noCity = nationality.name.isEmpty()
        val strRes = ctx.getString(R.string.profile_public_toolbar_description_without_city)
        // Both cases show only the year, using the format without the city
        if (noCity) {
            String.format(strRes, yearOf)
        } else {
            String.format(strRes, yearOf)
        }
    }

    /**
     * Returns "" when there is no avatar file or URL. The match on "/avatars/" is case-sensitive
     * because ignoreCase is false. A path such as "/avatars/a.png" gets the fixed image prefix,
     * and any other value is returned unchanged.
     */
    override fun getUserLogo() = avatar_file?.content_url.run {
        if (this == null) "" else if (startsWith("/avatars/", false))
            "https://images.example/i/256x256" + this else this
    }

    /**
     * Nullable strings go through writeString directly. The nullable nested objects avatar_file
     * and score are each preceded by a 1 or 0 flag, which the reader checks before calling their
     * creators. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(profile_id)
        writeString(account_id)
        writeString(billingInfoError)
        writeString(profile_type)
        writeString(created_at)
        writeString(first_name)
        writeString(last_name)
        if (avatar_file == null) {
            writeInt(0)
        } else {
            writeInt(1)
            avatar_file!!.writeToParcel(out, flags)
        }
        nationality.writeToParcel(out, flags)
        gender.writeToParcel(out, flags)
        writeString(phone_country)
        writeString(phone_number)
        writeString(email)
        writeInt(if (isEmailVerify) 1 else 0)
        writeSerializable(birthday)
        if (score == null) {
            writeInt(0)
        } else {
            writeInt(1)
            score!!.writeToParcel(out, flags)
        }
        writeInt(if (isPartner) 1 else 0)
        writeInt(if (isAutoCreated) 1 else 0)
        // with returns its last expression, so Unit makes this override return Unit rather than
        // the result of writeInt.
        Unit
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileAccountEditData> = Creator()

        /**
         * Uses empty strings, the empty country and gender, no avatar, birthday or score, and
         * false for every flag.
         */
        val USER_EDIT_NOT_LOGGED = ProfileAccountEditData(
                "",
                "",
                null,
                "",
                "",
                "",
                "",
                null,
                CountryItem.EMPTY_COUNTRY,
                ProfileSettingGender.GENDER_EMPTY,
                "", "",
                "",
                false,
                null,
                null,
                false,
                false
        )

        /**
         * Country and gender are resolved by the caller, and null falls back to the empty
         * defaults. The avatar comes from avatar_file when present, otherwise from avatar_url.
         * isAutoCreated is false when there is no account response.
         */
        fun parser(responseProfileEdit: ProfileAccountEditResponse,
                   responseAccount: ProfileAccountResponse?,
                   country: CountryItem?,
                   gender: ProfileSettingGender?): ProfileAccountEditData {

            // The profile email, or "" if it is null, is used only when no account response is
            // given. Otherwise the account email replaces it and is masked unless at least one
            // verified email exists.
            var email = responseProfileEdit.profile.email ?: ""
            if (responseAccount != null) {
                email = responseAccount.info.account.email
                val verified = responseAccount.info.verified
                // The e-mail is masked while it is not verified
                if (verified == null || verified.emails.isEmpty()) {
                    email = EmailMasker.maskEmail(email)
                }
            }

            val avatarUrl = responseProfileEdit.profile.avatar_url
            val avatarFile = responseProfileEdit.profile.avatar_file

            // This is true only when an account response carries a non-empty list of verified
            // emails, so the masking above and this flag are decided by the same condition.
            val isEmailVerify = responseAccount?.info?.verified?.emails?.isNotEmpty() ?: false

            // created_at falls back to joined_at and throws a NullPointerException when both are
            // null.
            return ProfileAccountEditData(
                    responseProfileEdit.profile.profile_id,
                    responseProfileEdit.profile.account_id,
                    responseProfileEdit.profile.billing_info?.error,
                    responseProfileEdit.profile.profile_type,
                    responseProfileEdit.profile.created_at ?: responseProfileEdit.profile.joined_at!!,
                    responseProfileEdit.profile.first_name,
                    responseProfileEdit.profile.last_name,
                    if (avatarFile != null) UploadFilesData.parser(avatarFile) else UploadFilesData.parser(avatarUrl),
                    country ?: CountryItem.EMPTY_COUNTRY,
                    gender ?: ProfileSettingGender.GENDER_EMPTY,
                    responseProfileEdit.profile.phone_country,
                    responseProfileEdit.profile.phone_number,
                    email,
                    isEmailVerify,
                    responseProfileEdit.profile.birthday.parseDateIso(),
                    ReviewMapping.fromScoreApiToModel(responseProfileEdit.profile.guest_score),
                    responseProfileEdit.profile.is_partner,
                    responseAccount?.info?.account?.auto_generated ?: false
            )
        }

        /**
         * Builds the object from a stored profile: joined_at serves as created_at, and there is no
         * billing error, birthday or score. It uses the empty country and gender and marks the
         * email unverified. The avatar is parsed from the URL only.
         */
        fun defaultData(user: ProfileAccountData.Profile) = ProfileAccountEditData(
                user.profile_id,
                user.account_id,
                null,
                user.profile_type,
                user.joined_at,
                user.first_name,
                user.last_name,
                UploadFilesData.parser(user.avatar_url),
                CountryItem.EMPTY_COUNTRY,
                ProfileSettingGender.GENDER_EMPTY,
                user.phone_country,
                user.phone_number,
                user.email ?: "",
                false,
                null,
                null,
                isPartner = false,
                isAutoCreated = false
        )
    }

    /**
     * Each 0 flag yields a null nested object. Every readString()!! throws if that slot was
     * written as null, so the write side must keep those fields non-null.
     */
    class Creator : Parcelable.Creator<ProfileAccountEditData> {
        override fun createFromParcel(parcel: Parcel): ProfileAccountEditData {
            return parcel.run {
                ProfileAccountEditData(
                        readString()!!,
                        readString()!!,
                        readString(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        (if (readInt() == 0) null else UploadFilesData.CREATOR.createFromParcel(parcel)),
                        CountryItem.CREATOR.createFromParcel(parcel),
                        ProfileSettingGender.CREATOR.createFromParcel(parcel),
                        readString(),
                        readString(),
                        readString()!!,
                        readInt() != 0,
                        readSerializable() as Date?,
                        (if (readInt() == 0) null else ScoreReviewEntity.CREATOR.createFromParcel(parcel)),
                        readInt() != 0,
                        readInt() != 0
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<ProfileAccountEditData>(size)
    }
}
