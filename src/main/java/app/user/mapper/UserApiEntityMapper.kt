package app.user.mapper

import app.entity.UserEntity
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity

object UserApiEntityMapper {
    @JvmStatic
    fun toDomain(userApiEntity: UserApiEntity): UserEntity {

        // The id joins account_id and first_name with no separator, so changing the first name
        // changes the id.
        return UserEntity(
            id = "${userApiEntity.account_id}${userApiEntity.first_name}",
            firstName = userApiEntity.first_name,
            lastName = userApiEntity.last_name,
            avatar = userApiEntity.avatar_url,
            isOnline = userApiEntity.isOnline,
        )

    }
}
