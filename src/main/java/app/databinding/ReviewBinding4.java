/*
 * Data binding for the leave-a-review screen. It fills six star-rating views and two heading texts
 * from two variables, a TripItem and a TripLeaveReviewViewModel. The setters and the LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots those bits, rereads only the values whose bits are set, and pushes them into the
 * matching views. Each of the six ratings is a LiveData on the view model, observed under local
 * field ids 0 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.trips.viewmodel.TripLeaveReviewViewModel;

import com.karta.R;

import io.galrerio.rentals.refactor.data.review.UserEntity;
import io.galrerio.rentals.refactor.data.trip.TripItem;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.trip.ReviewStarView;

public final class ReviewBinding4 extends TripReviewBinding3 {

    /**
     * These views are reached by id alone. They take slots after the root at slot 0 and the eight
     * tagged views at slots 1 to 8, and because 23 is the highest slot, mapBindings is asked for
     * 24.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.toolbar_view, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.img_star_1, 13);
        sViewsWithIds.put(R.id.img_star_2, 14);
        sViewsWithIds.put(R.id.img_star_3, 15);
        sViewsWithIds.put(R.id.img_star_4, 16);
        sViewsWithIds.put(R.id.img_star_5, 17);
        sViewsWithIds.put(R.id.text_terrible, 18);
        sViewsWithIds.put(R.id.text_bad, 19);
        sViewsWithIds.put(R.id.text_ok, 20);
        sViewsWithIds.put(R.id.text_good, 21);
        sViewsWithIds.put(R.id.text_great, 22);
        sViewsWithIds.put(R.id.next, 23);
    }
    /**
     * Bit layout: 0x1 communication, 0x2 house rules, 0x4 check-in, 0x8 location, 0x10 accuracy
     * and 0x20 cleanliness, each set when that LiveData changes. 0x40 means the trip was set, 0x80
     * means the user was set, and 0x100 means rebind everything. Every mask in executeBindings
     * includes 0x100 and the variable its value comes from.
     */
    public long mDirtyFlags = -1;

    public ReviewBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ReviewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slots 1 to 8 hold the views with bound expressions: titleText at slot 1, the six
        // ReviewStarViews at slots 2 to 7, and subtitleText at slot 8.
        super(bindingComponent, root,
                (ReviewStarView) bindings[2], (ReviewStarView) bindings[3], (ReviewStarView) bindings[7], (ConstraintLayout) bindings[0], (ReviewStarView) bindings[6], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (TextView) bindings[1], (TextView) bindings[8], (ReviewStarView) bindings[4], (Button) bindings[23], (ProgressBar) bindings[9], (ToolbarViewNew) bindings[10], (ReviewStarView) bindings[5]);
        houseRulesRating.setTag(null);
        cleanlinessRating.setTag(null);
        locationRating.setTag(null);
        ratingsLayout.setTag(null);
        overallRating.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        communicationRating.setTag(null);
        accuracyRating.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 0x100 is set, but every mask in executeBindings includes it, so the first
            // pass fills all views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while views are
        // being set therefore marks new bits for the next pass instead of being lost.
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
        androidx.lifecycle.LiveData<Integer> userIsAccuracyRating = null;
        Integer userIsAccuracyRatingGetD = null;
        androidx.lifecycle.LiveData<Integer> userIsCheckInRating = null;
        androidx.lifecycle.LiveData<Integer> userIsCleanlinessRating = null;
        androidx.lifecycle.LiveData<Integer> userIsHouseRulesRating = null;
        Integer userIsCheckInRatingGetD = null;
        Integer userIsCleanlinessRatingGetD = null;
        androidx.lifecycle.LiveData<Integer> userIsCommunicationRating = null;
        androidx.lifecycle.LiveData<Integer> userIsLocationRating = null;
        Integer userIsHouseRulesRatingGetD = null;
        Integer userIsCommunicationRatingGetD = null;
        Integer userIsLocationRatingGetD = null;
        String tripHostGivenNameTextDescRes89936430TextDescGetStarsTitleStarsTitleResources = null;
        String tripHostGivenNameTextDescRes89936430TextDescGetRatingTitleRatingTitleResources = null;
        UserEntity tripHost = null;

        // Mask 0x140 means the trip changed or a full rebind was requested. Both headings take the
        // host's first name as a format argument, and that argument is null when the trip or its
        // host is null. For example, setTrip sets 0x40: 0x40 & 0x140 is nonzero, so both strings
        // are rebuilt, while 0x40 & 0x181 is zero, so no rating is reread.
        if ((dirtyFlags & 0x140L) != 0) {

                // read trip.host
                tripHost = trip != null ? trip.getHost() : null;
                // read trip.host.firstName
                tripHostFirstNameGetStarsTitleStarsTitleResources0 = tripHost != null ? tripHost.getFirstName() : null;
                tripHostGivenNameTextDescRes89936430TextDescGetStarsTitleStarsTitleResources
                    = titleText.getResources().getString(R.string.trip_review_stars_title, tripHostFirstNameGetStarsTitleStarsTitleResources0);
                tripHostGivenNameTextDescRes89936430TextDescGetRatingTitleRatingTitleResources
                        = subtitleText.getResources().getString(R.string.trip_review_rating_title, tripHostFirstNameGetStarsTitleStarsTitleResources0);

        }
        // 0x1bf is every bit except the trip bit. This block runs when the user variable, any
        // rating LiveData or a full rebind is dirty, and each inner mask narrows the work to one
        // rating.
        if ((dirtyFlags & 0x1bfL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    // read user.communicationRating
                    userIsCommunicationRating = user != null ? user.getCommunicationRating() : null;

                // This runs even when user is null, so observation moves to the new LiveData, or
                // is dropped when there is none. A later change to that LiveData calls
                // onFieldChange with local field id 0.
                updateLiveDataRegistration(0, userIsCommunicationRating);


                    // read user.communicationRating.getValue()
                    userIsCommunicationRatingGetD = userIsCommunicationRating != null ? userIsCommunicationRating.getValue() : null;

                    // safeUnbox turns a null LiveData value into 0, so a rating that has no value
                    // yet is shown as 0.
                    userIsCommunicationRatingZeroUserIsCommunicationRatingGetD0 = ViewDataBinding.safeUnbox(userIsCommunicationRatingGetD);

            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read user.houseRulesRating
                    userIsHouseRulesRating = user != null ? user.getHouseRulesRating() : null;

                updateLiveDataRegistration(1, userIsHouseRulesRating);


                    // read user.houseRulesRating.getValue()
                    userIsHouseRulesRatingGetD = userIsHouseRulesRating != null ? userIsHouseRulesRating.getValue() : null;

                    userIsHouseRulesRatingZeroUserIsHouseRulesRatingGetD0 = ViewDataBinding.safeUnbox(userIsHouseRulesRatingGetD);

            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read user.checkInRating
                    userIsCheckInRating = user != null ? user.getCheckInRating() : null;
                updateLiveDataRegistration(2, userIsCheckInRating);


                    // read user.checkInRating.getValue()
                userIsCheckInRatingGetD = userIsCheckInRating != null ? userIsCheckInRating.getValue() : null;

                    userIsCheckInRatingZeroUserIsCheckInRatingGetD0 = ViewDataBinding.safeUnbox(userIsCheckInRatingGetD);

            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read user.locationRating
                    userIsLocationRating = user != null ? user.getLocationRating() : null;

                updateLiveDataRegistration(3, userIsLocationRating);


                    // read user.locationRating.getValue()
                    userIsLocationRatingGetD = userIsLocationRating != null ? userIsLocationRating.getValue() : null;

                    userIsLocationRatingZeroUserIsLocationRatingGetD0 = ViewDataBinding.safeUnbox(userIsLocationRatingGetD);

            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read user.accuracyRating
                    userIsAccuracyRating = user != null ? user.getAccuracyRating() : null;

                updateLiveDataRegistration(4, userIsAccuracyRating);


                    // read user.accuracyRating.getValue()
                    userIsAccuracyRatingGetD = userIsAccuracyRating != null ? userIsAccuracyRating.getValue() : null;

                    userIsAccuracyRatingZeroUserIsAccuracyRatingGetD0 = ViewDataBinding.safeUnbox(userIsAccuracyRatingGetD);

            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read user.cleanlinessRating
                    userIsCleanlinessRating = user != null ? user.getCleanlinessRating() : null;

                updateLiveDataRegistration(5, userIsCleanlinessRating);


                    // read user.cleanlinessRating.getValue()
                    userIsCleanlinessRatingGetD = userIsCleanlinessRating != null ? userIsCleanlinessRating.getValue() : null;

                    userIsCleanlinessRatingZeroUserIsCleanlinessRatingGetD0 = ViewDataBinding.safeUnbox(userIsCleanlinessRatingGetD);

            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            houseRulesRating.setRating(userIsHouseRulesRatingZeroUserIsHouseRulesRatingGetD0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            cleanlinessRating.setRating(userIsCleanlinessRatingZeroUserIsCleanlinessRatingGetD0);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            locationRating.setRating(userIsLocationRatingZeroUserIsLocationRatingGetD0);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // overallRating shows the check-in rating and is driven by bit 0x4.
            overallRating.setRating(userIsCheckInRatingZeroUserIsCheckInRatingGetD0);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, tripHostGivenNameTextDescRes89936430TextDescGetStarsTitleStarsTitleResources);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, tripHostGivenNameTextDescRes89936430TextDescGetRatingTitleRatingTitleResources);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            communicationRating.setRating(userIsCommunicationRatingZeroUserIsCommunicationRatingGetD0);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            accuracyRating.setRating(userIsAccuracyRatingZeroUserIsAccuracyRatingGetD0);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores the trip and marks bit 0x40. It then notifies property id 4, the same id that
     * setVariable accepts for the trip, and schedules a rebind instead of binding at once.
     */
    @Override
    public final void setTrip(TripItem Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x80 matches every rating mask but not 0x140. All six ratings are therefore reread and
     * their LiveData re-registered, while the headings are left as they are.
     */
    @Override
    public final void setUser(TripLeaveReviewViewModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, from 0 for communication to 5 for cleanliness, and fieldId 0
     * means the whole value changed. Returning true marks only the matching bit, so only that
     * rating is rebound; for example, a new house rules value sets 0x2 and only houseRulesRating
     * is updated.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * These helpers map slots 1 to 5 to bits 0x2, 0x4, 0x8, 0x10 and 0x20, and ignore any fieldId
     * other than 0.
     */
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

    /**
     * Resets the flags to 0x100 alone, which is enough to make every block in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Variable id 4 is the trip and id 5 is the user. A value of the wrong type fails the cast
     * with a ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setTrip((TripItem) variable);
            return true;
        }
        if (5 == variableId) {
            setUser((TripLeaveReviewViewModel) variable);
            return true;
        }
        return false;
    }
}
