package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.x_2;

import app.trips.viewmodel.TripLeaveReviewViewModel;

import com.karta.R;

import io.galrerio.rentals.refactor.data.review.UserEntity;
import io.galrerio.rentals.refactor.data.trip.TripItem;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView;

/**
 * Binding for the leave-review screen with two variables, trip and user. User holds six rating
 * observables, each watched under its own local field id.
 */
public final class ReviewBinding4 extends TripReviewBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.progress, 9);
        sViewsWithIds.put(R.ViewIds.toolbar_view, 10);
        sViewsWithIds.put(R.ViewIds.scroll_view, 11);
        sViewsWithIds.put(R.ViewIds.divider, 12);
        sViewsWithIds.put(R.ViewIds.img_star_1, 13);
        sViewsWithIds.put(R.ViewIds.img_star_2, 14);
        sViewsWithIds.put(R.ViewIds.img_star_3, 15);
        sViewsWithIds.put(R.ViewIds.img_star_4, 16);
        sViewsWithIds.put(R.ViewIds.img_star_5, 17);
        sViewsWithIds.put(R.ViewIds.text_terrible, 18);
        sViewsWithIds.put(R.ViewIds.text_bad, 19);
        sViewsWithIds.put(R.ViewIds.text_ok, 20);
        sViewsWithIds.put(R.ViewIds.text_good, 21);
        sViewsWithIds.put(R.ViewIds.text_great, 22);
        sViewsWithIds.put(R.ViewIds.next, 23);
    }
    /**
     * Bits 0x1 to 0x20 are the rating observables with local ids 0-5: communication, house rules,
     * check-in, location, accuracy, cleanliness. 0x40 is trip, 0x80 is user and 0x100 is the first
     * full bind. The -1 is overwritten in the constructor.
     */
    public long mDirtyFlags = -1;

    public ReviewBinding4(c_2 bindingComponent, View root) {
        // 24 is one past the highest slot in sViewsWithIds, which is 23.
        this(bindingComponent, root, ViewDataBinding.I0(root, 24, sViewsWithIds));
    }

    private ReviewBinding4(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ReviewStarView) bindings[2], (ReviewStarView) bindings[3], (ReviewStarView) bindings[7], (ConstraintLayout) bindings[0], (ReviewStarView) bindings[6], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (TextView) bindings[1], (TextView) bindings[8], (ReviewStarView) bindings[4], (Button) bindings[23], (ProgressBar) bindings[9], (ToolbarViewNew) bindings[10], (ReviewStarView) bindings[5]);
        // Slots 0-8 are not in sViewsWithIds; these nine are the views whose tags are cleared
        // here.
        houseRulesStars.setTag(null);
        cleanlinessStars.setTag(null);
        locationStars.setTag(null);
        rootLayout.setTag(null);
        checkInStars.setTag(null);
        starsTitleText.setTag(null);
        ratingTitleText.setTag(null);
        communicationStars.setTag(null);
        accuracyStars.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            // Only 0x100 is set, but every mask in E0 includes it, so the first pass computes and
            // writes every view.
            mDirtyFlags = 0x100L;
        }
        L0();
    }
    @Override
    public final void E0() {
        // The flags are copied and cleared under the lock. A change that arrives during the bind
        // then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripItem trip = mTrip;
        TripLeaveReviewViewModel user = mUser;
        String tripHostFirstNameGetStarsTitleStarsTitleResources0 = null;
        int userIsCommunicationRatingZeroUserIsCommunicationRatingGetD0 = 0;
        int userIsHouseRulesRatingZeroUserIsHouseRulesRatingGetD0 = 0;
        int userIsCheckInRatingZeroUserIsCheckInRatingGetD0 = 0;
        int userIsLocationRatingZeroUserIsLocationRatingGetD0 = 0;
        int userIsAccuracyRatingZeroUserIsAccuracyRatingGetD0 = 0;
        int userIsCleanlinessRatingZeroUserIsCleanlinessRatingGetD0 = 0;
        x_2<Integer> userIsAccuracyRating = null;
        Integer userIsAccuracyRatingGetD = null;
        x_2<Integer> userIsCheckInRating = null;
        x_2<Integer> userIsCleanlinessRating = null;
        x_2<Integer> userIsHouseRulesRating = null;
        Integer userIsCheckInRatingGetD = null;
        Integer userIsCleanlinessRatingGetD = null;
        x_2<Integer> userIsCommunicationRating = null;
        x_2<Integer> userIsLocationRating = null;
        Integer userIsHouseRulesRatingGetD = null;
        Integer userIsCommunicationRatingGetD = null;
        Integer userIsLocationRatingGetD = null;
        String tripHostGivenNameTextDescRes89936430TextDescGetStarsTitleStarsTitleResources = null;
        String tripHostGivenNameTextDescRes89936430TextDescGetRatingTitleRatingTitleResources = null;
        UserEntity tripHost = null;

        // 0x140 is trip or the first bind; the two titles depend only on trip, never on user.
        if ((dirtyFlags & 0x140L) != 0) {

                // read trip.host
                tripHost = trip != null ? trip.getHost() : null;
                // read trip.host.firstName
                tripHostFirstNameGetStarsTitleStarsTitleResources0 = tripHost != null ? tripHost.getFirstName() : null;
                // Both titles take the same first name. A null trip or host passes null as the
                // format argument.
                tripHostGivenNameTextDescRes89936430TextDescGetStarsTitleStarsTitleResources
                    = starsTitleText.getResources().getString(R.string.trip_review_stars_title, tripHostFirstNameGetStarsTitleStarsTitleResources0);
                tripHostGivenNameTextDescRes89936430TextDescGetRatingTitleRatingTitleResources
                        = ratingTitleText.getResources().getString(R.string.trip_review_rating_title, tripHostFirstNameGetStarsTitleStarsTitleResources0);

        }
        // 0x1bf is every bit except trip (0x40), so a trip change alone skips all rating work.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x181 is first bind, user or communication. A new user therefore re-reads the
            // observable itself, not just its value.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read user.communicationRating
                    userIsCommunicationRating = user != null ? user.communicationRating : null;

                // Local id 0 here is the case 0 in J0 that sets 0x1. Each id n pairs with bit 1 <<
                // n, up to 5 with 0x20.
                O0(0, userIsCommunicationRating);


                    // read user.communicationRating.getValue()
                    userIsCommunicationRatingGetD = userIsCommunicationRating != null ? userIsCommunicationRating.d() : null;

                    userIsCommunicationRatingZeroUserIsCommunicationRatingGetD0 = ViewDataBinding.M0(userIsCommunicationRatingGetD);

            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read user.houseRulesRating
                    userIsHouseRulesRating = user != null ? user.houseRulesRating : null;

                O0(1, userIsHouseRulesRating);


                    // read user.houseRulesRating.getValue()
                    userIsHouseRulesRatingGetD = userIsHouseRulesRating != null ? userIsHouseRulesRating.d() : null;

                    userIsHouseRulesRatingZeroUserIsHouseRulesRatingGetD0 = ViewDataBinding.M0(userIsHouseRulesRatingGetD);

            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read user.checkInRating
                    userIsCheckInRating = user != null ? user.checkInRating : null;
                O0(2, userIsCheckInRating);


                    // read user.checkInRating.getValue()
                userIsCheckInRatingGetD = userIsCheckInRating != null ? userIsCheckInRating.d() : null;

                    userIsCheckInRatingZeroUserIsCheckInRatingGetD0 = ViewDataBinding.M0(userIsCheckInRatingGetD);

            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read user.locationRating
                    userIsLocationRating = user != null ? user.locationRating : null;

                O0(3, userIsLocationRating);


                    // read user.locationRating.getValue()
                    userIsLocationRatingGetD = userIsLocationRating != null ? userIsLocationRating.d() : null;

                    userIsLocationRatingZeroUserIsLocationRatingGetD0 = ViewDataBinding.M0(userIsLocationRatingGetD);

            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read user.accuracyRating
                    userIsAccuracyRating = user != null ? user.accuracyRating : null;

                O0(4, userIsAccuracyRating);


                    // read user.accuracyRating.getValue()
                    userIsAccuracyRatingGetD = userIsAccuracyRating != null ? userIsAccuracyRating.d() : null;

                    userIsAccuracyRatingZeroUserIsAccuracyRatingGetD0 = ViewDataBinding.M0(userIsAccuracyRatingGetD);

            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read user.cleanlinessRating
                    userIsCleanlinessRating = user != null ? user.cleanlinessRating : null;

                O0(5, userIsCleanlinessRating);


                    // read user.cleanlinessRating.getValue()
                    userIsCleanlinessRatingGetD = userIsCleanlinessRating != null ? userIsCleanlinessRating.d() : null;

                    userIsCleanlinessRatingZeroUserIsCleanlinessRatingGetD0 = ViewDataBinding.M0(userIsCleanlinessRatingGetD);

            }
        }
        // Each view write uses the same mask as the block that computed its value, so the zero and
        // null defaults above never reach a view.
        if ((dirtyFlags & 0x182L) != 0) {
            houseRulesStars.setRating(userIsHouseRulesRatingZeroUserIsHouseRulesRatingGetD0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            cleanlinessStars.setRating(userIsCleanlinessRatingZeroUserIsCleanlinessRatingGetD0);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            locationStars.setRating(userIsLocationRatingZeroUserIsLocationRatingGetD0);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            checkInStars.setRating(userIsCheckInRatingZeroUserIsCheckInRatingGetD0);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            q3.a_2.a(starsTitleText, tripHostGivenNameTextDescRes89936430TextDescGetStarsTitleStarsTitleResources);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            q3.a_2.a(ratingTitleText, tripHostGivenNameTextDescRes89936430TextDescGetRatingTitleRatingTitleResources);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            communicationStars.setRating(userIsCommunicationRatingZeroUserIsCommunicationRatingGetD0);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            accuracyStars.setRating(userIsAccuracyRatingZeroUserIsAccuracyRatingGetD0);
        }
    }


    @Override
    public final boolean F0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setTrip(TripItem Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        m0(4);
        super.L0();
    }
    @Override
    public final void setUser(TripLeaveReviewViewModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        m0(5);
        super.L0();
    }
    /**
     * localFieldId is the id passed to O0 in E0 (0-5). Only fieldId 0 sets a bit and returns true;
     * any other id leaves the flags unchanged and returns false.
     */
    @Override
    public final boolean J0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onFieldChange1(fieldId);
            case 2 :
                return onFieldChange2(fieldId);
            case 3 :
                return onFieldChange3(fieldId);
            case 4 :
                return onFieldChange4(fieldId);
            case 5 :
                return onFieldChange5(fieldId);
        }
        return false;
    }
    public final boolean onFieldChange1(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFieldChange5(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFieldChange3(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFieldChange2(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFieldChange4(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

}
