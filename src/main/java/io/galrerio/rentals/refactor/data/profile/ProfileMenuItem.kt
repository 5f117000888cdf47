/*
 * Defines menu entries as immutable values that pair a string resource id for the title with a
 * drawable resource id and an enabled flag, so one entry can serve both as an adapter row and as
 * an action event. An adapter keys each row on id(), which is the title alone, and detects changed
 * rows through content(), which folds all three fields into one string. The companion object holds
 * a fixed set of shared entries. Because every field is a val, an entry in a different state has
 * to come from copy() rather than from changing a shared constant.
 */
package io.galrerio.rentals.refactor.data.profile

import app.calendar.state.ActionEvent
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity

/**
 * Being a data class, equals and hashCode compare all three fields, so two entries built from the
 * same ids and flag are equal even when they are different objects.
 */
data class ProfileMenuItem(
        val title: Int,
        val icon: Int,
        val isEnabled: Boolean = true
) : AdapterEntity, ActionEvent {

    /**
     * Only the title id identifies an entry, so entries that share an icon, such as the several
     * using ic_home, still get distinct ids; two entries with the same title would share an id.
     */
    override fun id(): Any {
        return title
    }

    /**
     * Joins the raw numbers and the flag with no separator: title 10, icon 20 and enabled give
     * "1020true", so flipping isEnabled alone changes the content while the id stays the same.
     */
    override fun content(): Any {
        return "$title$icon$isEnabled"
    }

    /**
     * Each constant is built once and shared; a few pass false as the third argument and so start
     * disabled, while the rest take the default true.
     */
    companion object {
        val MY_REVIEWS = ProfileMenuItem(R.string.profile_menu_item_my_reviews,
                R.drawable.ic_profile_menu_my_review);
        val BECOME_HOST = ProfileMenuItem(R.string.profile_menu_item_become_host,
                R.drawable.ic_home);

        val RESERVATIONS = ProfileMenuItem(R.string.profile_menu_item_reservations2,
                R.drawable.ic_profile_menu_reservations)
        val CALENDAR = ProfileMenuItem(R.string.profile_menu_item_calendar,
                R.drawable.ic_profile_menu_reservations)
        val PROPERTIES = ProfileMenuItem(R.string.profile_menu_item_property,
                R.drawable.ic_profile_menu_reservations)
        val TRANSACTION = ProfileMenuItem(R.string.profile_menu_item_transaction,
                R.drawable.ic_profile_menu_transaction)
        val BECOME_ARBITER = ProfileMenuItem(R.string.profile_menu_item_become_arbiter,
                R.drawable.ic_profile_menu_become_arbiter, false)

        val ADD_PROPERTY = ProfileMenuItem(R.string.profile_menu_item_add_property,
                R.drawable.ic_home)
        val INVITE_FRIENDS = ProfileMenuItem(R.string.profile_menu_item_invite_friends,
                R.drawable.ic_profile_menu_invite_friends, false)
        val HELP = ProfileMenuItem(R.string.profile_menu_item_help,
                R.drawable.ic_profile_menu_help)
        val GIVE_FEEDBACK = ProfileMenuItem(R.string.profile_menu_item_give_feedback,
                R.drawable.ic_profile_menu_give_feedback, false)
        val CONTACT_US = ProfileMenuItem(R.string.profile_menu_item_contact_us,
                R.drawable.ic_profile_menu_contact)
        val ABOUT = ProfileMenuItem(R.string.profile_menu_item_about_us,
                R.drawable.ic_profile_menu_about_us, false)
        val LEGAL = ProfileMenuItem(R.string.profile_menu_item_legal,
                R.drawable.ic_profile_menu_legal)
        val PRESS_KIT = ProfileMenuItem(R.string.profile_menu_item_press_kit,
                R.drawable.ic_profile_menu_press_kit, false)

        /**
         * These four pass 0 as icon, so their content() is the title id followed by "0true".
         */
        val PROFILE_MENU_TRIPS = ProfileMenuItem(R.string.profile_menu_trips, 0)
        val PROFILE_MENU_MESSAGES = ProfileMenuItem(R.string.profile_menu_messages, 0)
        val PROFILE_MENU_NOTIFICATIONS = ProfileMenuItem(R.string.notifications_title, 0)
        val PROFILE_MENU_SETTINGS = ProfileMenuItem(R.string.profile_menu_item_settings, 0)

        val ABOUT_YOU = ProfileMenuItem(R.string.profile_public_menu_item_about_you,
                R.drawable.ic_profile_menu_about)
        val PAYMENT_METHOD = ProfileMenuItem(R.string.profile_public_menu_item_payment_method,
                R.drawable.ic_method_credit_card)
        val PAYOUT_PREFERENCES = ProfileMenuItem(R.string.profile_public_menu_item_payout_preferences,
                R.drawable.ic_profile_menu_settings)
        val TRUST_VERIFICATIONS = ProfileMenuItem(R.string.profile_public_menu_item_trust_verifications,
                R.drawable.ic_profile_menu_legal)
        val NOTIFICATIONS = ProfileMenuItem(R.string.profile_public_menu_item_notifications,
                R.drawable.ic_profile_menu_notifications)
        val SECURITY = ProfileMenuItem(R.string.profile_public_menu_item_security,
                R.drawable.ic_profile_menu_security)
        val PRIVACY = ProfileMenuItem(R.string.profile_public_menu_item_privacy,
                R.drawable.ic_profile_menu_legal)

        /**
         * The PROPERTIES_ entries reuse drawables that appear above, such as ic_home and
         * ic_profile_menu_legal, yet id() still tells them apart by title.
         */
        val PROPERTIES_APARTMENT_DETAIL = ProfileMenuItem(R.string.properties_menu_apartment_detail,
                R.drawable.ic_home)
        val PROPERTIES_PRICING = ProfileMenuItem(R.string.properties_menu_pricing,
                R.drawable.ic_profile_menu_price)
        val PROPERTIES_RULES = ProfileMenuItem(R.string.properties_menu_rules,
                R.drawable.ic_profile_menu_rules)
        val PROPERTIES_FOR_GUEST = ProfileMenuItem(R.string.properties_menu_for_guests,
                R.drawable.ic_profile_menu_guests)
        val PROPERTIES_BOOKING_SETTING = ProfileMenuItem(R.string.properties_menu_booking_settings,
                R.drawable.ic_profile_menu_settings)
        val PROPERTIES_LOCAL_LAW = ProfileMenuItem(R.string.properties_menu_local_laws,
                R.drawable.ic_profile_menu_legal)
        val PROPERTIES_STATUS = ProfileMenuItem(R.string.properties_menu_status,
                R.drawable.ic_clock)
        val BECOME_HOST_LANDING = ProfileMenuItem(R.string.profile_menu_item_become_host_landing,
                R.drawable.ic_home)
        val SWITCH_LANDING = ProfileMenuItem(R.string.profile_menu_item_switch_landing,
                R.drawable.ic_home)
    }
}
