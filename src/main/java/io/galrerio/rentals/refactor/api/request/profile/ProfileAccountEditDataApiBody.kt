/*
 * Builds the request body for editing a profile account from ProfileAccountEditData. The outer
 * parser copies the edit data into one Profile and hands the optional uploaded avatar to
 * AvatarFiles.parser; neither parser keeps state between calls.
 */
package io.galrerio.rentals.refactor.api.request.profile

import app.calendar.util.formatDateIso
import io.galrerio.rentals.refactor.utils.formatDateIso
import io.galrerio.rentals.refactor.data.files.UploadFilesData
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData

/**
 * The fields sit under a single profile property rather than at the top level of the body.
 */
data class ProfileAccountEditDataApiBody(
    val profile: Profile,
) {
    /**
     * Only profile_id, account_id, profile_type and created_at are read-only; the other fields are
     * var, so they can still change after parsing.
     */
    data class Profile(
        val profile_id: String,
        val account_id: String,
        val profile_type: String,
        val created_at: String,
        var first_name: String,
        var last_name: String,
        var nationality: String,
        var gender: String,
        var avatar_file: AvatarFiles?,
        var phone_country: String?,
        var phone_number: String?,
        var email: String?,
        var birthday: String,
    )

    data class AvatarFiles(
        var file_id: String,
        var content_url: String,
    ) {
        companion object {
            fun parser(
                model: UploadFilesData?
            ): AvatarFiles? {
                // A missing upload gives a null avatar_file rather than an AvatarFiles with empty
                // fields.
                model ?: return null

                return AvatarFiles(
                    file_id = model.file_id,
                    content_url = model.content_url,
                )
            }
        }
    }

    companion object {
        fun parser(
            editData: ProfileAccountEditData,
        ): ProfileAccountEditDataApiBody {
            // Nationality sends only its id and gender only its code, while birthday becomes a
            // string through formatDateIso.
            return ProfileAccountEditDataApiBody(
                profile = Profile(
                    profile_id = editData.profile_id,
                    account_id = editData.account_id,
                    profile_type = editData.profile_type,
                    created_at = editData.created_at,
                    first_name = editData.first_name,
                    last_name = editData.last_name,
                    nationality = editData.nationality.id,
                    gender = editData.gender.code,
                    avatar_file = AvatarFiles.parser(editData.avatar_file),
                    phone_country = editData.phone_country,
                    phone_number = editData.phone_number,
                    email = editData.email,
                    birthday = formatDateIso(editData.birthday),
                )
            )
        }
    }
}
