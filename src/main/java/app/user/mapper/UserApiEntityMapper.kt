package app.user.mapper

import app.entity.UserEntity
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity

object UserApiEntityMapper {
    @JvmStatic
    fun toDomain(userApiEntity: UserApiEntity): UserEntity {

        // userId joins account_id and first_name with no separator, so changing the first name
        // changes the id.
        return UserEntity(
            userId = "${userApiEntity.account_id}${userApiEntity.first_name}",
            first_name = userApiEntity.first_name,
            last_name = userApiEntity.last_name,
            avatar_url = userApiEntity.avatar_url,
            is_online = userApiEntity.isOnline,
        )

    }
}
