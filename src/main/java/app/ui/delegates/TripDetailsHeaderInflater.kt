/*
 * Creates the trip details header binding by inflating the layout and looking up its child views
 * one at a time in a fixed order. Each lookup runs only after the previous one succeeded. Four
 * views are required but not stored: the check-in/check-out icon, both titles and footer_space.
 * The rest go into the TripDetailsHeaderBinding together with the root. The id variable always
 * holds the ID of the lookup in progress, so the failure path at the end can name the missing
 * view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.databinding.TripDetailsHeaderBinding
import com.google.android.material.button.MaterialButton
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.ViewUserInfo
import androidx.viewbinding.ViewBindings

object TripDetailsHeaderInflater : (LayoutInflater, ViewGroup) -> TripDetailsHeaderBinding {
	override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): TripDetailsHeaderBinding {
		// attachToRoot is false because the parent is used only for layout params; the list
		// attaches the holder's view later.
		val view = layoutInflater.inflate(R.layout.adapter_trip_details_header, root, false)
		// Tracks the view being looked up so a missing one can be reported by name
		var id = R.id.apart_root
		val apartRoot = ViewBindings.findChildViewById<View>(view, R.id.apart_root)
		if (apartRoot != null) {
			id = R.id.check_in_check_out
			// Only presence is checked here. The icon is not passed to the binding, yet its
			// absence still fails the whole inflate.
			if (ViewBindings.findChildViewById<ImageView>(view, R.id.check_in_check_out) != null) {
				id = R.id.check_in_title
				if (ViewBindings.findChildViewById<TextView>(view, R.id.check_in_title) != null) {
					id = R.id.check_out_title
					if (ViewBindings.findChildViewById<TextView>(view, R.id.check_out_title) != null) {
						id = R.id.dismiss_trip
						val dismissTrip = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dismiss_trip)
						if (dismissTrip != null) {
							id = R.id.expired_btn_section
							val expiredBtnSection = ViewBindings.findChildViewById<Group>(view, R.id.expired_btn_section)
							if (expiredBtnSection != null) {
								id = R.id.find_new_place
								val findNewPlace = ViewBindings.findChildViewById<Button>(view, R.id.find_new_place)
								if (findNewPlace != null) {
									id = R.id.footer_detail_text
									val footerDetailText = ViewBindings.findChildViewById<TextView>(view, R.id.footer_detail_text)
									if (footerDetailText != null) {
										id = R.id.footer_space
										// footer_space, like the icon and the titles above, must
										// exist but is not kept.
										if (ViewBindings.findChildViewById<Space>(view, R.id.footer_space) != null) {
											// The root is cast to ConstraintLayout. A different
											// root type throws ClassCastException before the
											// remaining lookups run.
											val layout = view as ConstraintLayout
											id = R.id.host
											val host = ViewBindings.findChildViewById<ViewUserInfo>(view, R.id.host)
											if (host != null) {
												id = R.id.item_details_description
												val itemDetailsDescription =
													ViewBindings.findChildViewById<TextView>(view, R.id.item_details_description)
												if (itemDetailsDescription != null) {
													id = R.id.item_details_title
													val itemDetailsTitle =
														ViewBindings.findChildViewById<TextView>(view, R.id.item_details_title)
													if (itemDetailsTitle != null) {
														id = R.id.trip_details_canceled
														val tripDetailsCanceled =
															ViewBindings.findChildViewById<MaterialButton>(view, R.id.trip_details_canceled)
														if (tripDetailsCanceled != null) {
															id = R.id.trip_details_check_in_value
															val tripDetailsCheckInValue =
																ViewBindings.findChildViewById<TextView>(view, R.id.trip_details_check_in_value)
															if (tripDetailsCheckInValue != null) {
																id = R.id.trip_details_check_out_value
																val tripDetailsCheckOutValue =
																	ViewBindings.findChildViewById<TextView>(view, R.id.trip_details_check_out_value)
																if (tripDetailsCheckOutValue != null) {
																	id = R.id.trip_details_image
																	val tripDetailsImage =
																		ViewBindings.findChildViewById<ImageView>(view, R.id.trip_details_image)
																	if (tripDetailsImage != null) {
																		// Thirteen values, the root and twelve looked-up
																		// views, passed in the constructor's order.
																		return TripDetailsHeaderBinding(
																			layout, apartRoot, dismissTrip,
																			expiredBtnSection, findNewPlace, footerDetailText,
																			host, itemDetailsDescription, itemDetailsTitle,
																			tripDetailsCanceled, tripDetailsCheckInValue,
																			tripDetailsCheckOutValue, tripDetailsImage
																		)
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached after the first failed lookup. For example, if host is missing, id was last set
		// to R.id.host, so the message names that resource.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
