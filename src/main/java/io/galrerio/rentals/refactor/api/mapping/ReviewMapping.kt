/*
 * Turns review and rating responses into the app's review models. fromReviewApiToModel handles the
 * platform's own reviews, using fromGuestApiToModel for both participants and fromScoreApiToModel
 * for the category scores. fromReviewExpediaApiToModel builds the same ReviewItem from an Expedia
 * review, with no participants or scores and isExpedia set. fromApartmentApiToModel gives a
 * listing's overall rating with its breakdown. The helper mappers return null for null input
 * instead of empty objects.
 */
package io.galrerio.rentals.refactor.api.mapping

import app.calendar.util.englishLocale
import app.calendar.util.parseDateIso
import app.media2.parseFloatOrZero
import io.galrerio.rentals.refactor.api.response.entity.ListingInfoApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RatingBreakdownApiEntity
import io.galrerio.rentals.refactor.api.response.entity.trip.ReviewApiContainer
import io.galrerio.rentals.refactor.api.response.listing.ReviewExpediaApiEntity
import io.galrerio.rentals.refactor.api.response.profile.UserApiContainer
import io.galrerio.rentals.refactor.api.response.reviews.ScoreApiEntity
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.review.ScoreEntity
import io.galrerio.rentals.refactor.data.review.ScoreReviewEntity
import io.galrerio.rentals.refactor.data.review.UserEntity
import java.util.UUID

object ReviewMapping {

    /**
     * A null breakdown stays null, so a listing without one gets a null scoreEntity.
     */
    private fun fromRatingToScoreModel(ratingApi: RatingBreakdownApiEntity?): ScoreEntity? =
        if (ratingApi != null)
            ScoreEntity(
                clean = ratingApi.clean,
                comfort = ratingApi.comfort,
                communication = ratingApi.communication,
                facilities = ratingApi.facilities,
                location = ratingApi.location,
                value = ratingApi.value
            )
        else null

    /**
     * reviews_count becomes totalCount, and the breakdown goes through fromRatingToScoreModel.
     */
    fun fromApartmentApiToModel(info: ListingInfoApiEntity): RatingApartmentEntity = RatingApartmentEntity(
        listingId = info.listing_id,
        hostId = info.host_id,
        rating = info.rating,
        totalCount = info.reviews_count,
        scoreEntity = fromRatingToScoreModel(info.rating_breakdown)
    )

    /**
     * Field renames only: avatarUrl becomes logo, phoneNumber becomes phone and userLocation
     * becomes location.
     */
    fun fromGuestApiToModel(guest: UserApiContainer?): UserEntity? =
        if (guest != null)
            UserEntity(
                accountId = guest.accountId,
                logo = guest.avatarUrl,
                firstName = guest.firstName,
                phone = guest.phoneNumber,
                joinedAt = guest.joinedAt,
                lastName = guest.lastName,
                profileId = guest.profileId,
                reviewCount = guest.reviewsCount,
                location = guest.userLocation,
                isOnline = guest.isOnline
            )
        else null

    /**
     * isGuest chooses who wrote the review: false makes infoGuest the reviewer and infoHost the
     * replier, and true swaps them. A null private message becomes an empty string. createdAt
     * takes messageDate as given, while replierCreateAt is parsed from the ISO responseDate.
     */
    fun fromReviewApiToModel(
        reviewApiContainer: ReviewApiContainer,
        isGuest: Boolean,
        isFlag: Boolean,
        onlyPublicMessage: Boolean
    ): ReviewItem {
        val expectationScore: Float? = reviewApiContainer.expectationScore

        return ReviewItem(
            id = reviewApiContainer.id,
            messagePublic = reviewApiContainer.messagePublic,
            messagePrivate = reviewApiContainer.messagePrivate ?: "",
            expectationScore = expectationScore,
            createdAt = reviewApiContainer.messageDate,
            reviewer = fromGuestApiToModel(
                if (!isGuest)
                    reviewApiContainer.infoGuest
                else
                    reviewApiContainer.infoHost
            ),
            replier = fromGuestApiToModel(
                if (!isGuest)
                    reviewApiContainer.infoHost
                else
                    reviewApiContainer.infoGuest
            ),
            replierMessage = reviewApiContainer.responseContent,
            replierCreateAt = reviewApiContainer.responseDate
                .parseDateIso(),
            score = fromScoreApiToModel(reviewApiContainer.score),
            isFlag = isFlag,
            onlyPublicMessage = onlyPublicMessage,
            isExpedia = false,
            expediaVerified = null,
        )
    }

    /**
     * Each call draws a random UUID as the id, so mapping the same Expedia review twice gives two
     * different ids. Both dates come from date_submitted, messagePrivate and replierMessage are
     * empty, and onlyPublicMessage is fixed to true. The reviewer name goes to reviewerExpedia
     * rather than to a UserEntity.
     */
    fun fromReviewExpediaApiToModel(
        reviewExpedia: ReviewExpediaApiEntity,
        isGuest: Boolean,
        isFlag: Boolean
    ): ReviewItem {
        return ReviewItem(
            id = UUID.randomUUID().toString(),
            messagePublic = reviewExpedia.text,
            messagePrivate = "",
            expectationScore = reviewExpedia.rating.parseFloatOrZero(),
            createdAt = reviewExpedia.date_submitted.parseDateIso(),
            replierMessage = "",
            replierCreateAt = reviewExpedia.date_submitted.parseDateIso(),
            onlyPublicMessage = true,
            isExpedia = true,
            isFlag = isFlag,
            reviewer = null,
            replier = null,
            score = null,
            expediaVerified = reviewExpedia.verification_source,
            reviewerExpedia = reviewExpedia.reviewer_name,
        )
    }

    /**
     * cleanliness and clean are carried over as separate fields, and a null score gives null.
     */
    fun fromScoreApiToModel(scoreApi: ScoreApiEntity?): ScoreReviewEntity? =
        if (scoreApi != null) {
            ScoreReviewEntity(
                cleanliness = scoreApi.cleanliness,
                communication = scoreApi.communication,
                house_rules = scoreApi.house_rules,
                clean = scoreApi.clean,
                comfort = scoreApi.comfort,
                facilities = scoreApi.facilities,
                location = scoreApi.location,
                value = scoreApi.value
            )
        } else null
}
