/*
 * Maps Android layout resource ids to data-binding classes, so a view inflated from one of the
 * layouts listed here can be wrapped in its binding object. A static SparseIntArray turns each
 * R.layout id into a small internal id from 1 to 101. getDataBinder switches on that internal id,
 * checks the root view's tag against the one expected for that layout, and constructs the matching
 * binding. getLayoutId goes the other way, from a root tag back to a resource id through
 * reflection on R.layout, and accepts only layouts present in the same table. collectDependencies
 * adds the base adapters mapper from the AndroidX data binding library, and the static initializer
 * fills the table during class loading, before any lookup can run.
 */
package io.galrerio.rentals;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.karta.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ChildrenFormBinding;
import app.databinding.LoadBinding;
import app.databinding.AddressBinding;
import app.databinding.AppBarBinding;
import app.databinding.SectionBinding;
import app.databinding.ListBinding;
import app.databinding.PaymentInfoBinding;
import app.databinding.HostBookingCalendarBinding;
import app.databinding.ErrorListBinding;
import app.databinding.ReviewsBinding;
import app.databinding.LoadPreviewBinding2;
import app.databinding.WebViewBinding;
import app.databinding.PropertyMenuBinding;
import app.databinding.HostInfoBinding;
import app.databinding.SubSectionBinding;
import app.databinding.PreviewListBinding;
import app.databinding.ReviewsBinding2;
import app.databinding.HostPricingBinding;
import app.databinding.ReviewsTitleBinding;
import app.databinding.SpecialPriceBinding;
import app.databinding.PreviewListBinding2;
import app.databinding.AddressListBinding;
import app.databinding.VerifyPhoneBinding;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.ToolbarTitleLoadBindingImpl;
import app.databinding.ToolbarViewLoadBindingImpl;
import app.databinding.ReviewBindingImpl;
import app.databinding.PropertyEditBindingImpl;
import app.databinding.PropertyEditBinding2;
import app.databinding.WeekdaysBinding;
import app.databinding.ReviewScoresBinding;
import app.databinding.HostDiscountSettingsBinding;
import app.databinding.RecyclerToolbarBinding3;
import app.databinding.ReportReviewBinding;
import app.databinding.RuleTitleBinding;
import app.databinding.LoadViewBinding;
import app.databinding.AppBarReasonBinding;
import app.databinding.AttachTypeItemBinding;
import app.databinding.ApartmentDetailsSectionBinding;
import app.databinding.ApartmentHostDiscountBinding;
import app.databinding.HostUserInfoBinding;
import app.databinding.ApartmentDetailsBinding2;
import app.databinding.TripReviewPrivateBinding;
import app.databinding.CancelBookingRequestBinding;
import app.databinding.CancelBookingRequestImageBinding;
import app.databinding.LoadViewBinding2;
import app.databinding.RequestBookingBinding;
import app.databinding.AddressSelectionBinding;
import app.databinding.PreviewBinding;
import app.databinding.AddressBinding2;
import app.databinding.AmenitiesChecklistBinding;
import app.databinding.CancelBookingBinding;
import app.databinding.CheckInRulesBinding2;
import app.databinding.ViewPagerBinding;
import app.databinding.PayoutAccountBinding;
import app.databinding.ListingSettingsBinding;
import app.databinding.SimilarListingsBinding;
import app.databinding.ApartmentDetailsBindingImpl;
import app.databinding.GalleryBinding;
import app.databinding.ReviewBinding4;
import app.databinding.ApartmentDetailsBinding4;
import app.databinding.MapToolbarBinding;
import app.databinding.PayoutSettingsBinding;
import app.databinding.HostProfileBinding;
import app.databinding.CheckInTimeBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.ReviewBinding5;
import app.databinding.ApartmentInfoBinding;
import app.databinding.PreviewContainerBinding;
import app.databinding.AboutTabsBinding;
import app.databinding.PhoneVerificationBinding;
import app.databinding.ApartmentDetailsBinding5;
import app.databinding.FilterRoomsBedsBinding;
import app.databinding.HouseRulesBinding;
import app.databinding.VerifyProfileBinding;
import app.databinding.VerifyProfileBinding;
import app.databinding.ReviewReplyBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ApartmentDetailsBinding6;
import app.databinding.CancellationPolicyBinding2;
import app.databinding.HostPriceBinding;
import app.databinding.LocationBinding;
import app.databinding.LoadStaticBinding;
import app.databinding.AddressFormBinding;
import app.databinding.RecyclerNextBinding;
import app.databinding.PhotoUploadBinding;
import app.databinding.TripDetailsHostMessageBinding;
import app.databinding.SearchTopItemBinding;
import app.databinding.PaymentProceedBinding;
import app.databinding.InboxFooterBinding;
import app.databinding.BecomeHostBinding;
import app.databinding.EditPhotoBinding;
import app.databinding.ConfirmIdBinding;
import app.databinding.ChatItemBinding;
import app.databinding.AdultInputBinding;
import app.databinding.ReviewRatingsBinding;
import app.databinding.AttachFilesBinding;
import app.databinding.OpeningPeriodBinding;
import app.databinding.FragmentHostLandingBinding;
import app.databinding.PhotoItemBinding2;
import app.databinding.ToolbarLoadBinding3;

/**
 * Follows the androidx DataBinderMapper contract: lookups answer null or 0 for a layout this class
 * does not know, and throw only when a known layout arrives with a missing or unexpected root tag.
 * All state is the static table below, shared by every instance and filled during class
 * initialisation, so instances hold no fields of their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids, one per registered layout, numbered 1 to 101 without gaps in the order the
   * layouts are put into the table. Numbering starts at 1 because SparseIntArray.get returns 0 for
   * a key it does not hold, so 0 must stay free to mean not registered. The checks id <= 0 and
   * layoutIdLookup.get(...) > 0 further down depend on that.
   */
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSHOST = 1;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSIMAGES = 2;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSINFO = 3;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSINFO2023 = 4;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSLOCATION = 5;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSPHOTO = 6;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSPHOTOIM = 7;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSREVIEWS = 8;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSREVIEWSEMPTY = 9;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSREVIEWSEMPTY2023 = 10;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSRULES = 11;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSSECTIONAMENITIES = 12;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSSIMILAR = 13;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSSUBSECTIONBEDS = 14;
  private static final int LAYOUT_ADAPTERAPARTMENTDETAILSSUBSECTIONBEDS2023 = 15;
  private static final int LAYOUT_ADAPTERAPARTMENTRULEITEM = 16;
  private static final int LAYOUT_ADAPTERCAMERAPREVIEW = 17;
  private static final int LAYOUT_ADAPTERCHATITEM = 18;
  private static final int LAYOUT_ADAPTERFILTERAMENITIES = 19;
  private static final int LAYOUT_ADAPTERFILTERROOMSBEDS = 20;
  private static final int LAYOUT_ADAPTERPAYMENTGUESTNAMEADULTSFIELD = 21;
  private static final int LAYOUT_ADAPTERPAYMENTGUESTNAMECHILDRENFIELD = 22;
  private static final int LAYOUT_ADAPTERRATINGHEADERNEW = 23;
  private static final int LAYOUT_ADAPTERREVIEWSNEW = 24;
  private static final int LAYOUT_ADAPTERREVIEWSSCORE = 25;
  private static final int LAYOUT_ADAPTERSEARCHTOPNEW = 26;
  private static final int LAYOUT_ADAPTERTRIPRECEIPTCANCELATIONITEM = 27;
  private static final int LAYOUT_ADAPTERTRIPRECEIPTCOMPANYINFO = 28;
  private static final int LAYOUT_ADAPTERTRIPRECEIPTPAYMENTITEM = 29;
  /**
   * The fragment layouts start here at 30 and run to 89. These values are used only as switch
   * labels and table values, so grouping them by layout kind has no effect on lookups.
   */
  private static final int LAYOUT_FRAGMENTADDADDRESSMETHOD = 30;
  private static final int LAYOUT_FRAGMENTATTACHIMAGE = 31;
  private static final int LAYOUT_FRAGMENTATTACHIMAGEWITHOUTPREVIEW = 32;
  private static final int LAYOUT_FRAGMENTBASELOAD = 33;
  private static final int LAYOUT_FRAGMENTBECOMEHOSTBOOKINGSETTINGS = 34;
  private static final int LAYOUT_FRAGMENTCALENDAREDITDATEADVANCED = 35;
  private static final int LAYOUT_FRAGMENTCANCELBOOKINGREQUEST = 36;
  private static final int LAYOUT_FRAGMENTCANCELBOOKINGREQUESTIMAGE = 37;
  private static final int LAYOUT_FRAGMENTCANCELBOOKINGREQUESTREASON = 38;
  private static final int LAYOUT_FRAGMENTHOSTAMENITIES = 39;
  private static final int LAYOUT_FRAGMENTHOSTBOOKINGCALENDAR = 40;
  private static final int LAYOUT_FRAGMENTHOSTBOOKINGCALENDARAVAILABILITY = 41;
  private static final int LAYOUT_FRAGMENTHOSTBOOKINGPREFERENCES = 42;
  private static final int LAYOUT_FRAGMENTHOSTCANCELLATIONPOLICY = 43;
  private static final int LAYOUT_FRAGMENTHOSTCONTACTUS = 44;
  private static final int LAYOUT_FRAGMENTHOSTDISCOUNT = 45;
  /**
   * Each value must differ from every other. If two layouts shared one, both would reach the same
   * case, and that case's tag comparison would reject the second layout's tag with
   * IllegalArgumentException instead of binding it.
   */
  private static final int LAYOUT_FRAGMENTHOSTDISCOUNT2 = 46;
  private static final int LAYOUT_FRAGMENTHOSTFINISH = 47;
  private static final int LAYOUT_FRAGMENTHOSTGALLERY = 48;
  private static final int LAYOUT_FRAGMENTHOSTGUESTREQUIREMENTS = 49;
  private static final int LAYOUT_FRAGMENTHOSTHOUSERULES = 50;
  private static final int LAYOUT_FRAGMENTHOSTHOWMUCHPRICE = 51;
  private static final int LAYOUT_FRAGMENTHOSTINTRO = 52;
  private static final int LAYOUT_FRAGMENTHOSTLANDING = 53;
  private static final int LAYOUT_FRAGMENTHOSTPROPERTYADDRESS = 54;
  private static final int LAYOUT_FRAGMENTHOSTPROPERTYDESCRIBE = 55;
  private static final int LAYOUT_FRAGMENTHOSTPROPERTYDETAIL = 56;
  private static final int LAYOUT_FRAGMENTHOSTPROPERTYDETAILBEDS = 57;
  private static final int LAYOUT_FRAGMENTHOSTPROPERTYFULLADDRESS = 58;
  private static final int LAYOUT_FRAGMENTHOSTPROPERTYMAP = 59;
  private static final int LAYOUT_FRAGMENTHOSTUPLOADPHOTO = 60;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSLIST = 61;
  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMURL = 62;
  private static final int LAYOUT_FRAGMENTPROFILECONFIRMPHONE = 63;
  private static final int LAYOUT_FRAGMENTPROFILENOTIFICATIONS = 64;
  private static final int LAYOUT_FRAGMENTPROFILEPAYMENT = 65;
  private static final int LAYOUT_FRAGMENTPROFILEPAYOUTADDBANK = 66;
  private static final int LAYOUT_FRAGMENTPROFILEPAYOUTADDPAYOUT = 67;
  private static final int LAYOUT_FRAGMENTPROFILESECURITY = 68;
  private static final int LAYOUT_FRAGMENTPROFILETRUSTVERIFICATIONS = 69;
  private static final int LAYOUT_FRAGMENTPROPERTIESLOCATION = 70;
  private static final int LAYOUT_FRAGMENTPROPERTIESMENU = 71;
  private static final int LAYOUT_FRAGMENTPROPERTIESPRICE = 72;
  private static final int LAYOUT_FRAGMENTPROPERTIESSCORE = 73;
  private static final int LAYOUT_FRAGMENTPROPERTIESTITLEDESCRIPTION = 74;
  private static final int LAYOUT_FRAGMENTREQUESTBOOKINGOWNREASON = 75;
  private static final int LAYOUT_FRAGMENTREQUESTBOOKINGSETTINGS = 76;
  private static final int LAYOUT_FRAGMENTREQUESTBOOKINGSETTINGSCONFIRM = 77;
  private static final int LAYOUT_FRAGMENTRESERVATIONDETAILS = 78;
  private static final int LAYOUT_FRAGMENTREVIEWS = 79;
  private static final int LAYOUT_FRAGMENTREVIEWSREPLY = 80;
  private static final int LAYOUT_FRAGMENTSELECTAPARTMENT = 81;
  private static final int LAYOUT_FRAGMENTSWITCHCONTACTHOST = 82;
  private static final int LAYOUT_FRAGMENTTRIPRECIEPT = 83;
  private static final int LAYOUT_FRAGMENTTRIPREVIEWMESSAGEGUEST = 84;
  private static final int LAYOUT_FRAGMENTTRIPREVIEWMESSAGEHOST = 85;
  private static final int LAYOUT_FRAGMENTTRIPREVIEWSTANDARD = 86;
  private static final int LAYOUT_FRAGMENTTRIPREVIEWSTARSGUEST = 87;
  private static final int LAYOUT_FRAGMENTTRIPREVIEWSTARSHOST = 88;
  private static final int LAYOUT_FRAGMENTVERIFYUPLOAD = 89;
  /**
   * Values 90 to 101 cover the remaining layouts, whose names start with full_address, include or
   * view. The highest value, 101, is also the count used to size the table.
   */
  private static final int LAYOUT_FULLADDRESSVIEW = 90;
  private static final int LAYOUT_INCLUDESENDMESSAGETRIPINFO = 91;
  private static final int LAYOUT_VIEWAPARTMENTDETAILSSECTIONNEW = 92;
  private static final int LAYOUT_VIEWAPARTMENTDETAILSSUBSECTIONNEW = 93;
  private static final int LAYOUT_VIEWATTACHTYPE = 94;
  private static final int LAYOUT_VIEWCHECKINRULE = 95;
  private static final int LAYOUT_VIEWERROREMPTYSCREEN = 96;
  private static final int LAYOUT_VIEWLOAD = 97;
  private static final int LAYOUT_VIEWLOADKEYBOARD = 98;
  private static final int LAYOUT_VIEWLOADSTATIC = 99;
  private static final int LAYOUT_VIEWSELECTABLEWEEKDAY = 100;
  private static final int LAYOUT_VIEWVERIFICATIONPHONE = 101;

  /**
   * Maps resource id to internal id. The initial capacity of 101 equals the number of put calls in
   * the static block, so the array fills without growing. The field is public and mutable, so a
   * put from elsewhere changes which layouts getDataBinder and getLayoutId accept. A key mapped to
   * a value that has no case falls through the switch and yields null.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(101);

  static {
    // Runs once when the class is initialised, before any method here can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not change any result. What matters is that each resource id is paired with the
    // constant whose case checks the tag of that same layout. A resource id put twice keeps only
    // its last value. Every R.layout name used here must exist in the imported com.karta.R, and
    // getLayoutId reflects on the same class.
    layoutIdLookup.put(R.layout.adapter_apartment_details_host, LAYOUT_ADAPTERAPARTMENTDETAILSHOST);
    layoutIdLookup.put(R.layout.adapter_apartment_details_images, LAYOUT_ADAPTERAPARTMENTDETAILSIMAGES);
    layoutIdLookup.put(R.layout.adapter_apartment_details_info, LAYOUT_ADAPTERAPARTMENTDETAILSINFO);
    layoutIdLookup.put(R.layout.adapter_apartment_details_info2023, LAYOUT_ADAPTERAPARTMENTDETAILSINFO2023);
    layoutIdLookup.put(R.layout.adapter_apartment_details_location, LAYOUT_ADAPTERAPARTMENTDETAILSLOCATION);
    layoutIdLookup.put(R.layout.adapter_apartment_details_photo, LAYOUT_ADAPTERAPARTMENTDETAILSPHOTO);
    layoutIdLookup.put(R.layout.adapter_apartment_details_photo_im, LAYOUT_ADAPTERAPARTMENTDETAILSPHOTOIM);
    layoutIdLookup.put(R.layout.adapter_apartment_details_reviews, LAYOUT_ADAPTERAPARTMENTDETAILSREVIEWS);
    layoutIdLookup.put(R.layout.adapter_apartment_details_reviews_empty, LAYOUT_ADAPTERAPARTMENTDETAILSREVIEWSEMPTY);
    layoutIdLookup.put(R.layout.adapter_apartment_details_reviews_empty2023, LAYOUT_ADAPTERAPARTMENTDETAILSREVIEWSEMPTY2023);
    layoutIdLookup.put(R.layout.adapter_apartment_details_rules, LAYOUT_ADAPTERAPARTMENTDETAILSRULES);
    layoutIdLookup.put(R.layout.adapter_apartment_details_section_amenities, LAYOUT_ADAPTERAPARTMENTDETAILSSECTIONAMENITIES);
    layoutIdLookup.put(R.layout.adapter_apartment_details_similar, LAYOUT_ADAPTERAPARTMENTDETAILSSIMILAR);
    layoutIdLookup.put(R.layout.adapter_apartment_details_sub_section_beds, LAYOUT_ADAPTERAPARTMENTDETAILSSUBSECTIONBEDS);
    // Worked example: the resource id of adapter_apartment_details_sub_section_beds_2023 maps to
    // 15. Case 15 in getDataBinder expects the root tag
    // layout/adapter_apartment_details_sub_section_beds_2023_0, so a view inflated from that
    // layout produces an ApartmentDetailsBinding5.
    layoutIdLookup.put(R.layout.adapter_apartment_details_sub_section_beds_2023, LAYOUT_ADAPTERAPARTMENTDETAILSSUBSECTIONBEDS2023);
    layoutIdLookup.put(R.layout.adapter_apartment_rule_item, LAYOUT_ADAPTERAPARTMENTRULEITEM);
    layoutIdLookup.put(R.layout.adapter_camera_preview, LAYOUT_ADAPTERCAMERAPREVIEW);
    layoutIdLookup.put(R.layout.adapter_chat_item, LAYOUT_ADAPTERCHATITEM);
    layoutIdLookup.put(R.layout.adapter_filter_amenities, LAYOUT_ADAPTERFILTERAMENITIES);
    layoutIdLookup.put(R.layout.adapter_filter_rooms_beds, LAYOUT_ADAPTERFILTERROOMSBEDS);
    layoutIdLookup.put(R.layout.adapter_payment_guest_name_adults_field, LAYOUT_ADAPTERPAYMENTGUESTNAMEADULTSFIELD);
    layoutIdLookup.put(R.layout.adapter_payment_guest_name_children_field, LAYOUT_ADAPTERPAYMENTGUESTNAMECHILDRENFIELD);
    layoutIdLookup.put(R.layout.adapter_rating_header_new, LAYOUT_ADAPTERRATINGHEADERNEW);
    layoutIdLookup.put(R.layout.adapter_reviews_new, LAYOUT_ADAPTERREVIEWSNEW);
    layoutIdLookup.put(R.layout.adapter_reviews_score, LAYOUT_ADAPTERREVIEWSSCORE);
    layoutIdLookup.put(R.layout.adapter_search_top_new, LAYOUT_ADAPTERSEARCHTOPNEW);
    layoutIdLookup.put(R.layout.adapter_trip_receipt_cancelation_item, LAYOUT_ADAPTERTRIPRECEIPTCANCELATIONITEM);
    layoutIdLookup.put(R.layout.adapter_trip_receipt_company_info, LAYOUT_ADAPTERTRIPRECEIPTCOMPANYINFO);
    layoutIdLookup.put(R.layout.adapter_trip_receipt_payment_item, LAYOUT_ADAPTERTRIPRECEIPTPAYMENTITEM);
    // Fragment layouts follow. Only the right-hand constants are fixed in this class; the keys are
    // whatever R.layout holds for each name.
    layoutIdLookup.put(R.layout.fragment_add_address_method, LAYOUT_FRAGMENTADDADDRESSMETHOD);
    layoutIdLookup.put(R.layout.fragment_attach_image, LAYOUT_FRAGMENTATTACHIMAGE);
    layoutIdLookup.put(R.layout.fragment_attach_image_without_preview, LAYOUT_FRAGMENTATTACHIMAGEWITHOUTPREVIEW);
    layoutIdLookup.put(R.layout.fragment_base_load, LAYOUT_FRAGMENTBASELOAD);
    layoutIdLookup.put(R.layout.fragment_become_host_booking_settings, LAYOUT_FRAGMENTBECOMEHOSTBOOKINGSETTINGS);
    layoutIdLookup.put(R.layout.fragment_calendar_edit_date_advanced, LAYOUT_FRAGMENTCALENDAREDITDATEADVANCED);
    layoutIdLookup.put(R.layout.fragment_cancel_booking_request, LAYOUT_FRAGMENTCANCELBOOKINGREQUEST);
    layoutIdLookup.put(R.layout.fragment_cancel_booking_request_image, LAYOUT_FRAGMENTCANCELBOOKINGREQUESTIMAGE);
    layoutIdLookup.put(R.layout.fragment_cancel_booking_request_reason, LAYOUT_FRAGMENTCANCELBOOKINGREQUESTREASON);
    layoutIdLookup.put(R.layout.fragment_host_amenities, LAYOUT_FRAGMENTHOSTAMENITIES);
    layoutIdLookup.put(R.layout.fragment_host_booking_calendar, LAYOUT_FRAGMENTHOSTBOOKINGCALENDAR);
    layoutIdLookup.put(R.layout.fragment_host_booking_calendar_availability, LAYOUT_FRAGMENTHOSTBOOKINGCALENDARAVAILABILITY);
    layoutIdLookup.put(R.layout.fragment_host_booking_preferences, LAYOUT_FRAGMENTHOSTBOOKINGPREFERENCES);
    layoutIdLookup.put(R.layout.fragment_host_cancellation_policy, LAYOUT_FRAGMENTHOSTCANCELLATIONPOLICY);
    layoutIdLookup.put(R.layout.fragment_host_contact_us, LAYOUT_FRAGMENTHOSTCONTACTUS);
    layoutIdLookup.put(R.layout.fragment_host_discount, LAYOUT_FRAGMENTHOSTDISCOUNT);
    layoutIdLookup.put(R.layout.fragment_host_discount2, LAYOUT_FRAGMENTHOSTDISCOUNT2);
    layoutIdLookup.put(R.layout.fragment_host_finish, LAYOUT_FRAGMENTHOSTFINISH);
    layoutIdLookup.put(R.layout.fragment_host_gallery, LAYOUT_FRAGMENTHOSTGALLERY);
    layoutIdLookup.put(R.layout.fragment_host_guest_requirements, LAYOUT_FRAGMENTHOSTGUESTREQUIREMENTS);
    layoutIdLookup.put(R.layout.fragment_host_house_rules, LAYOUT_FRAGMENTHOSTHOUSERULES);
    layoutIdLookup.put(R.layout.fragment_host_how_much_price, LAYOUT_FRAGMENTHOSTHOWMUCHPRICE);
    layoutIdLookup.put(R.layout.fragment_host_intro, LAYOUT_FRAGMENTHOSTINTRO);
    layoutIdLookup.put(R.layout.fragment_host_landing, LAYOUT_FRAGMENTHOSTLANDING);
    layoutIdLookup.put(R.layout.fragment_host_property_address, LAYOUT_FRAGMENTHOSTPROPERTYADDRESS);
    layoutIdLookup.put(R.layout.fragment_host_property_describe, LAYOUT_FRAGMENTHOSTPROPERTYDESCRIBE);
    layoutIdLookup.put(R.layout.fragment_host_property_detail, LAYOUT_FRAGMENTHOSTPROPERTYDETAIL);
    layoutIdLookup.put(R.layout.fragment_host_property_detail_beds, LAYOUT_FRAGMENTHOSTPROPERTYDETAILBEDS);
    layoutIdLookup.put(R.layout.fragment_host_property_full_address, LAYOUT_FRAGMENTHOSTPROPERTYFULLADDRESS);
    layoutIdLookup.put(R.layout.fragment_host_property_map, LAYOUT_FRAGMENTHOSTPROPERTYMAP);
    layoutIdLookup.put(R.layout.fragment_host_upload_photo, LAYOUT_FRAGMENTHOSTUPLOADPHOTO);
    layoutIdLookup.put(R.layout.fragment_notifications_list, LAYOUT_FRAGMENTNOTIFICATIONSLIST);
    layoutIdLookup.put(R.layout.fragment_payment_confirm_url, LAYOUT_FRAGMENTPAYMENTCONFIRMURL);
    layoutIdLookup.put(R.layout.fragment_profile_confirm_phone, LAYOUT_FRAGMENTPROFILECONFIRMPHONE);
    layoutIdLookup.put(R.layout.fragment_profile_notifications, LAYOUT_FRAGMENTPROFILENOTIFICATIONS);
    layoutIdLookup.put(R.layout.fragment_profile_payment, LAYOUT_FRAGMENTPROFILEPAYMENT);
    layoutIdLookup.put(R.layout.fragment_profile_payout_add_bank, LAYOUT_FRAGMENTPROFILEPAYOUTADDBANK);
    layoutIdLookup.put(R.layout.fragment_profile_payout_add_payout, LAYOUT_FRAGMENTPROFILEPAYOUTADDPAYOUT);
    layoutIdLookup.put(R.layout.fragment_profile_security, LAYOUT_FRAGMENTPROFILESECURITY);
    layoutIdLookup.put(R.layout.fragment_profile_trust_verifications, LAYOUT_FRAGMENTPROFILETRUSTVERIFICATIONS);
    layoutIdLookup.put(R.layout.fragment_properties_location, LAYOUT_FRAGMENTPROPERTIESLOCATION);
    layoutIdLookup.put(R.layout.fragment_properties_menu, LAYOUT_FRAGMENTPROPERTIESMENU);
    layoutIdLookup.put(R.layout.fragment_properties_price, LAYOUT_FRAGMENTPROPERTIESPRICE);
    layoutIdLookup.put(R.layout.fragment_properties_score, LAYOUT_FRAGMENTPROPERTIESSCORE);
    layoutIdLookup.put(R.layout.fragment_properties_title_description, LAYOUT_FRAGMENTPROPERTIESTITLEDESCRIPTION);
    layoutIdLookup.put(R.layout.fragment_request_booking_own_reason, LAYOUT_FRAGMENTREQUESTBOOKINGOWNREASON);
    layoutIdLookup.put(R.layout.fragment_request_booking_settings, LAYOUT_FRAGMENTREQUESTBOOKINGSETTINGS);
    layoutIdLookup.put(R.layout.fragment_request_booking_settings_confirm, LAYOUT_FRAGMENTREQUESTBOOKINGSETTINGSCONFIRM);
    layoutIdLookup.put(R.layout.fragment_reservation_details, LAYOUT_FRAGMENTRESERVATIONDETAILS);
    layoutIdLookup.put(R.layout.fragment_reviews, LAYOUT_FRAGMENTREVIEWS);
    layoutIdLookup.put(R.layout.fragment_reviews_reply, LAYOUT_FRAGMENTREVIEWSREPLY);
    layoutIdLookup.put(R.layout.fragment_select_apartment, LAYOUT_FRAGMENTSELECTAPARTMENT);
    layoutIdLookup.put(R.layout.fragment_switch_contact_host, LAYOUT_FRAGMENTSWITCHCONTACTHOST);
    layoutIdLookup.put(R.layout.fragment_trip_reciept, LAYOUT_FRAGMENTTRIPRECIEPT);
    layoutIdLookup.put(R.layout.fragment_trip_review_message_guest, LAYOUT_FRAGMENTTRIPREVIEWMESSAGEGUEST);
    layoutIdLookup.put(R.layout.fragment_trip_review_message_host, LAYOUT_FRAGMENTTRIPREVIEWMESSAGEHOST);
    layoutIdLookup.put(R.layout.fragment_trip_review_standard, LAYOUT_FRAGMENTTRIPREVIEWSTANDARD);
    layoutIdLookup.put(R.layout.fragment_trip_review_stars_guest, LAYOUT_FRAGMENTTRIPREVIEWSTARSGUEST);
    layoutIdLookup.put(R.layout.fragment_trip_review_stars_host, LAYOUT_FRAGMENTTRIPREVIEWSTARSHOST);
    layoutIdLookup.put(R.layout.fragment_verify_upload, LAYOUT_FRAGMENTVERIFYUPLOAD);
    // The last group mixes a full address view, an included layout and standalone views. An
    // included layout is registered like any other and is bound when its own root carries the tag
    // layout/include_send_message_trip_info_0.
    layoutIdLookup.put(R.layout.full_address_view, LAYOUT_FULLADDRESSVIEW);
    layoutIdLookup.put(R.layout.include_send_message_trip_info, LAYOUT_INCLUDESENDMESSAGETRIPINFO);
    layoutIdLookup.put(R.layout.view_apartment_details_section_new, LAYOUT_VIEWAPARTMENTDETAILSSECTIONNEW);
    layoutIdLookup.put(R.layout.view_apartment_details_sub_section_new, LAYOUT_VIEWAPARTMENTDETAILSSUBSECTIONNEW);
    layoutIdLookup.put(R.layout.view_attach_type, LAYOUT_VIEWATTACHTYPE);
    layoutIdLookup.put(R.layout.view_check_in_rule, LAYOUT_VIEWCHECKINRULE);
    layoutIdLookup.put(R.layout.view_error_empty_screen, LAYOUT_VIEWERROREMPTYSCREEN);
    layoutIdLookup.put(R.layout.view_load, LAYOUT_VIEWLOAD);
    layoutIdLookup.put(R.layout.view_load_keyboard, LAYOUT_VIEWLOADKEYBOARD);
    layoutIdLookup.put(R.layout.view_load_static, LAYOUT_VIEWLOADSTATIC);
    layoutIdLookup.put(R.layout.view_selectable_week_day, LAYOUT_VIEWSELECTABLEWEEKDAY);
    layoutIdLookup.put(R.layout.view_verification_phone, LAYOUT_VIEWVERIFICATIONPHONE);
  }

  @Override
  public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
    // Translates the resource id to the internal id. A layout id never registered here, including
    // 0 or a negative value, is absent from the table, so get returns its default of 0.
    int id = layoutIdLookup.get(layoutId);
    // An unknown layout gets null rather than an exception, so the caller can try another mapper
    // for that id, such as the one returned by collectDependencies.
    if(id <= 0) {
      return null;
    }
    // Every root handled here identifies its layout through its tag. The tag is read once here and
    // compared in each case below.
    Object tag = view.getTag();
    // This check runs before the switch. A registered layout whose root has no tag therefore fails
    // with RuntimeException, not with the IllegalArgumentException used for a wrong tag.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case compares the tag with one literal of the form layout/<layout name>_0, calling
    // equals on the literal. A tag that is not a String, or a String that differs in any
    // character, never matches. A match constructs the binding from the caller's component and
    // view. A mismatch throws IllegalArgumentException whose message names the expected layout and
    // appends the received tag through string concatenation, which calls the tag's toString.
    switch(id) {
      // Trace: inflating adapter_apartment_details_host gives layoutId equal to
      // R.layout.adapter_apartment_details_host, and the table returns 1. This case then returns a
      // HostUserInfoBinding if the root tag is exactly layout/adapter_apartment_details_host_0.
      // Any other string, such as one ending in _1 or one with a different directory prefix,
      // reaches the throw below.
      case  LAYOUT_ADAPTERAPARTMENTDETAILSHOST: {
        if ("layout/adapter_apartment_details_host_0".equals(tag)) {
          return new HostUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSIMAGES: {
        if ("layout/adapter_apartment_details_images_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSINFO: {
        if ("layout/adapter_apartment_details_info_0".equals(tag)) {
          return new ApartmentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_info is invalid. Received: " + tag);
      }
      // adapter_apartment_details_info (3) and adapter_apartment_details_info2023 (4) are separate
      // resources with separate ids and tags. Each therefore has its own case and its own binding
      // class, ApartmentInfoBinding and ApartmentDetailsBinding4.
      case  LAYOUT_ADAPTERAPARTMENTDETAILSINFO2023: {
        if ("layout/adapter_apartment_details_info2023_0".equals(tag)) {
          return new ApartmentDetailsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_info2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSLOCATION: {
        if ("layout/adapter_apartment_details_location_0".equals(tag)) {
          return new LocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSPHOTO: {
        if ("layout/adapter_apartment_details_photo_0".equals(tag)) {
          return new EditPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSPHOTOIM: {
        if ("layout/adapter_apartment_details_photo_im_0".equals(tag)) {
          return new PhotoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_photo_im is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSREVIEWS: {
        if ("layout/adapter_apartment_details_reviews_0".equals(tag)) {
          return new ReviewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSREVIEWSEMPTY: {
        if ("layout/adapter_apartment_details_reviews_empty_0".equals(tag)) {
          return new ReviewsTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_reviews_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSREVIEWSEMPTY2023: {
        if ("layout/adapter_apartment_details_reviews_empty2023_0".equals(tag)) {
          return new ReviewsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_reviews_empty2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSRULES: {
        if ("layout/adapter_apartment_details_rules_0".equals(tag)) {
          return new CheckInRulesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSSECTIONAMENITIES: {
        if ("layout/adapter_apartment_details_section_amenities_0".equals(tag)) {
          return new ApartmentDetailsSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_section_amenities is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSSIMILAR: {
        if ("layout/adapter_apartment_details_similar_0".equals(tag)) {
          return new SimilarListingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_similar is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSSUBSECTIONBEDS: {
        if ("layout/adapter_apartment_details_sub_section_beds_0".equals(tag)) {
          return new ApartmentDetailsBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_sub_section_beds is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTDETAILSSUBSECTIONBEDS2023: {
        if ("layout/adapter_apartment_details_sub_section_beds_2023_0".equals(tag)) {
          return new ApartmentDetailsBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_details_sub_section_beds_2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAPARTMENTRULEITEM: {
        if ("layout/adapter_apartment_rule_item_0".equals(tag)) {
          return new RuleTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_apartment_rule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCAMERAPREVIEW: {
        if ("layout/adapter_camera_preview_0".equals(tag)) {
          return new PreviewContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_camera_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATITEM: {
        if ("layout/adapter_chat_item_0".equals(tag)) {
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_item is invalid. Received: " + tag);
      }
      // Which binding class a layout gets is decided solely by the return in its case. The class
      // name need not resemble the layout name, as adapter_filter_amenities returning
      // ApartmentDetailsBindingImpl shows, so search by layout name, not class name, when changing
      // a pairing.
      case  LAYOUT_ADAPTERFILTERAMENITIES: {
        if ("layout/adapter_filter_amenities_0".equals(tag)) {
          return new ApartmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_filter_amenities is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFILTERROOMSBEDS: {
        if ("layout/adapter_filter_rooms_beds_0".equals(tag)) {
          return new FilterRoomsBedsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_filter_rooms_beds is invalid. Received: " + tag);
      }
      // An exception thrown by a binding constructor propagates out of getDataBinder unchanged,
      // because this method catches nothing.
      case  LAYOUT_ADAPTERPAYMENTGUESTNAMEADULTSFIELD: {
        if ("layout/adapter_payment_guest_name_adults_field_0".equals(tag)) {
          return new AdultInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_payment_guest_name_adults_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPAYMENTGUESTNAMECHILDRENFIELD: {
        if ("layout/adapter_payment_guest_name_children_field_0".equals(tag)) {
          return new ChildrenFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_payment_guest_name_children_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRATINGHEADERNEW: {
        if ("layout/adapter_rating_header_new_0".equals(tag)) {
          return new ReviewRatingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_rating_header_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREVIEWSNEW: {
        if ("layout/adapter_reviews_new_0".equals(tag)) {
          return new ReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reviews_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREVIEWSSCORE: {
        if ("layout/adapter_reviews_score_0".equals(tag)) {
          return new ReviewScoresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reviews_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHTOPNEW: {
        if ("layout/adapter_search_top_new_0".equals(tag)) {
          return new SearchTopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_top_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTRIPRECEIPTCANCELATIONITEM: {
        if ("layout/adapter_trip_receipt_cancelation_item_0".equals(tag)) {
          return new CancellationPolicyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trip_receipt_cancelation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTRIPRECEIPTCOMPANYINFO: {
        if ("layout/adapter_trip_receipt_company_info_0".equals(tag)) {
          return new PaymentProceedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trip_receipt_company_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTRIPRECEIPTPAYMENTITEM: {
        if ("layout/adapter_trip_receipt_payment_item_0".equals(tag)) {
          return new PaymentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trip_receipt_payment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDADDRESSMETHOD: {
        if ("layout/fragment_add_address_method_0".equals(tag)) {
          return new AddressSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_address_method is invalid. Received: " + tag);
      }
      // fragment_attach_image at 31 yields InboxFooterBinding, while
      // fragment_attach_image_without_preview at 32 yields AttachFilesBinding. The two are told
      // apart first by resource id and then by tag. A view tagged for one but looked up under the
      // other's id reaches the wrong case and throws.
      case  LAYOUT_FRAGMENTATTACHIMAGE: {
        if ("layout/fragment_attach_image_0".equals(tag)) {
          return new InboxFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attach_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTACHIMAGEWITHOUTPREVIEW: {
        if ("layout/fragment_attach_image_without_preview_0".equals(tag)) {
          return new AttachFilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attach_image_without_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASELOAD: {
        if ("layout/fragment_base_load_0".equals(tag)) {
          return new LoadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_load is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBECOMEHOSTBOOKINGSETTINGS: {
        if ("layout/fragment_become_host_booking_settings_0".equals(tag)) {
          return new LoadPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_become_host_booking_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAREDITDATEADVANCED: {
        if ("layout/fragment_calendar_edit_date_advanced_0".equals(tag)) {
          return new SpecialPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_edit_date_advanced is invalid. Received: " + tag);
      }
      // Cases 36 to 38 cover three cancel-booking-request layouts whose tags share the prefix
      // layout/fragment_cancel_booking_request. equals compares whole strings, so
      // layout/fragment_cancel_booking_request_image_0 does not satisfy case 36 even though it
      // starts the same way.
      case  LAYOUT_FRAGMENTCANCELBOOKINGREQUEST: {
        if ("layout/fragment_cancel_booking_request_0".equals(tag)) {
          return new CancelBookingRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_booking_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELBOOKINGREQUESTIMAGE: {
        if ("layout/fragment_cancel_booking_request_image_0".equals(tag)) {
          return new CancelBookingRequestImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_booking_request_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELBOOKINGREQUESTREASON: {
        if ("layout/fragment_cancel_booking_request_reason_0".equals(tag)) {
          return new CancelBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_booking_request_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTAMENITIES: {
        if ("layout/fragment_host_amenities_0".equals(tag)) {
          return new RecyclerNextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_amenities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTBOOKINGCALENDAR: {
        if ("layout/fragment_host_booking_calendar_0".equals(tag)) {
          return new HostBookingCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_booking_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTBOOKINGCALENDARAVAILABILITY: {
        if ("layout/fragment_host_booking_calendar_availability_0".equals(tag)) {
          return new OpeningPeriodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_booking_calendar_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTBOOKINGPREFERENCES: {
        if ("layout/fragment_host_booking_preferences_0".equals(tag)) {
          return new PreviewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_booking_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTCANCELLATIONPOLICY: {
        if ("layout/fragment_host_cancellation_policy_0".equals(tag)) {
          return new PreviewListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_cancellation_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTCONTACTUS: {
        if ("layout/fragment_host_contact_us_0".equals(tag)) {
          return new ProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTDISCOUNT: {
        if ("layout/fragment_host_discount_0".equals(tag)) {
          return new ApartmentHostDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTDISCOUNT2: {
        if ("layout/fragment_host_discount2_0".equals(tag)) {
          return new HostDiscountSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_discount2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTFINISH: {
        if ("layout/fragment_host_finish_0".equals(tag)) {
          return new PreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTGALLERY: {
        if ("layout/fragment_host_gallery_0".equals(tag)) {
          return new GalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTGUESTREQUIREMENTS: {
        if ("layout/fragment_host_guest_requirements_0".equals(tag)) {
          return new NotificationSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_guest_requirements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTHOUSERULES: {
        if ("layout/fragment_host_house_rules_0".equals(tag)) {
          return new HouseRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_house_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTHOWMUCHPRICE: {
        if ("layout/fragment_host_how_much_price_0".equals(tag)) {
          return new HostPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_how_much_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTINTRO: {
        if ("layout/fragment_host_intro_0".equals(tag)) {
          return new BecomeHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTLANDING: {
        if ("layout/fragment_host_landing_0".equals(tag)) {
          return new FragmentHostLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTPROPERTYADDRESS: {
        if ("layout/fragment_host_property_address_0".equals(tag)) {
          return new AddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_property_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTPROPERTYDESCRIBE: {
        if ("layout/fragment_host_property_describe_0".equals(tag)) {
          return new PropertyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_property_describe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTPROPERTYDETAIL: {
        if ("layout/fragment_host_property_detail_0".equals(tag)) {
          return new ApartmentDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_property_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTPROPERTYDETAILBEDS: {
        if ("layout/fragment_host_property_detail_beds_0".equals(tag)) {
          return new RecyclerToolbarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_property_detail_beds is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTPROPERTYFULLADDRESS: {
        if ("layout/fragment_host_property_full_address_0".equals(tag)) {
          return new AddressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_property_full_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTPROPERTYMAP: {
        if ("layout/fragment_host_property_map_0".equals(tag)) {
          return new MapToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_property_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOSTUPLOADPHOTO: {
        if ("layout/fragment_host_upload_photo_0".equals(tag)) {
          return new PhotoUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_host_upload_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSLIST: {
        if ("layout/fragment_notifications_list_0".equals(tag)) {
          // fragment_notifications_list at 61 yields ToolbarLoadBinding3. Numeric suffixes on
          // class names carry no meaning to the lookup, which only instantiates the class named in
          // the case.
          return new ToolbarLoadBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCONFIRMURL: {
        if ("layout/fragment_payment_confirm_url_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_confirm_url is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECONFIRMPHONE: {
        if ("layout/fragment_profile_confirm_phone_0".equals(tag)) {
          return new VerifyPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_confirm_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILENOTIFICATIONS: {
        if ("layout/fragment_profile_notifications_0".equals(tag)) {
          return new LoadViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPAYMENT: {
        if ("layout/fragment_profile_payment_0".equals(tag)) {
          return new LoadViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPAYOUTADDBANK: {
        if ("layout/fragment_profile_payout_add_bank_0".equals(tag)) {
          return new PayoutAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_payout_add_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPAYOUTADDPAYOUT: {
        if ("layout/fragment_profile_payout_add_payout_0".equals(tag)) {
          return new PayoutSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_payout_add_payout is invalid. Received: " + tag);
      }
      // This case names its binding with the package-qualified name
      // databinding.FragmentProfileSecurityBinding instead of an import. It therefore resolves
      // against the package databinding, while every other case uses a simple name imported from
      // app.databinding.
      case  LAYOUT_FRAGMENTPROFILESECURITY: {
        if ("layout/fragment_profile_security_0".equals(tag)) {
          return new databinding.FragmentProfileSecurityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILETRUSTVERIFICATIONS: {
        if ("layout/fragment_profile_trust_verifications_0".equals(tag)) {
          return new ConfirmIdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_trust_verifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTIESLOCATION: {
        if ("layout/fragment_properties_location_0".equals(tag)) {
          return new AddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_properties_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTIESMENU: {
        if ("layout/fragment_properties_menu_0".equals(tag)) {
          return new PropertyMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_properties_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTIESPRICE: {
        if ("layout/fragment_properties_price_0".equals(tag)) {
          return new HostPricingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_properties_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTIESSCORE: {
        if ("layout/fragment_properties_score_0".equals(tag)) {
          return new ToolbarTitleLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_properties_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTIESTITLEDESCRIPTION: {
        if ("layout/fragment_properties_title_description_0".equals(tag)) {
          return new PropertyEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_properties_title_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTBOOKINGOWNREASON: {
        if ("layout/fragment_request_booking_own_reason_0".equals(tag)) {
          return new AppBarReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_booking_own_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTBOOKINGSETTINGS: {
        if ("layout/fragment_request_booking_settings_0".equals(tag)) {
          return new RequestBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_booking_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTBOOKINGSETTINGSCONFIRM: {
        if ("layout/fragment_request_booking_settings_confirm_0".equals(tag)) {
          return new ListingSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_booking_settings_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONDETAILS: {
        if ("layout/fragment_reservation_details_0".equals(tag)) {
          return new HostProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWS: {
        if ("layout/fragment_reviews_0".equals(tag)) {
          return new AboutTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWSREPLY: {
        if ("layout/fragment_reviews_reply_0".equals(tag)) {
          return new ReviewReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTAPARTMENT: {
        if ("layout/fragment_select_apartment_0".equals(tag)) {
          return new AppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_apartment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHCONTACTHOST: {
        if ("layout/fragment_switch_contact_host_0".equals(tag)) {
          return new HostInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_contact_host is invalid. Received: " + tag);
      }
      // Renaming a layout means changing its R.layout reference in the static block and its tag
      // literal here together. For fragment_trip_reciept both spell the name identically; if they
      // differed, every tagged view of it would throw.
      case  LAYOUT_FRAGMENTTRIPRECIEPT: {
        if ("layout/fragment_trip_reciept_0".equals(tag)) {
          return new ToolbarViewLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_reciept is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPREVIEWMESSAGEGUEST: {
        if ("layout/fragment_trip_review_message_guest_0".equals(tag)) {
          return new ReportReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_review_message_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPREVIEWMESSAGEHOST: {
        if ("layout/fragment_trip_review_message_host_0".equals(tag)) {
          return new TripReviewPrivateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_review_message_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPREVIEWSTANDARD: {
        if ("layout/fragment_trip_review_standard_0".equals(tag)) {
          return new AmenitiesChecklistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_review_standard is invalid. Received: " + tag);
      }
      // Cases 87 and 88 pair the guest and host star layouts with ReviewBinding4 and
      // ReviewBinding5. The internal id alone decides which case runs, and the tag check then
      // confirms the view came from that layout.
      case  LAYOUT_FRAGMENTTRIPREVIEWSTARSGUEST: {
        if ("layout/fragment_trip_review_stars_guest_0".equals(tag)) {
          return new ReviewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_review_stars_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPREVIEWSTARSHOST: {
        if ("layout/fragment_trip_review_stars_host_0".equals(tag)) {
          return new ReviewBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_review_stars_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYUPLOAD: {
        if ("layout/fragment_verify_upload_0".equals(tag)) {
          return new VerifyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLADDRESSVIEW: {
        if ("layout/full_address_view_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for full_address_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESENDMESSAGETRIPINFO: {
        if ("layout/include_send_message_trip_info_0".equals(tag)) {
          return new TripDetailsHostMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_send_message_trip_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPARTMENTDETAILSSECTIONNEW: {
        if ("layout/view_apartment_details_section_new_0".equals(tag)) {
          return new SectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_apartment_details_section_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPARTMENTDETAILSSUBSECTIONNEW: {
        if ("layout/view_apartment_details_sub_section_new_0".equals(tag)) {
          return new SubSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_apartment_details_sub_section_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWATTACHTYPE: {
        if ("layout/view_attach_type_0".equals(tag)) {
          return new AttachTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_attach_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKINRULE: {
        if ("layout/view_check_in_rule_0".equals(tag)) {
          return new CheckInTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_check_in_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERROREMPTYSCREEN: {
        if ("layout/view_error_empty_screen_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error_empty_screen is invalid. Received: " + tag);
      }
      // view_load at 97 returns ListBinding and view_load_keyboard at 98 returns ErrorListBinding.
      // Their shared name prefix means nothing to the lookup, which keys on the full resource id
      // and compares whole tags.
      case  LAYOUT_VIEWLOAD: {
        if ("layout/view_load_0".equals(tag)) {
          return new ListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_load is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADKEYBOARD: {
        if ("layout/view_load_keyboard_0".equals(tag)) {
          return new ErrorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_load_keyboard is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADSTATIC: {
        if ("layout/view_load_static_0".equals(tag)) {
          return new LoadStaticBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_load_static is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTABLEWEEKDAY: {
        if ("layout/view_selectable_week_day_0".equals(tag)) {
          return new WeekdaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selectable_week_day is invalid. Received: " + tag);
      }
      // Last case, 101, the highest internal id. Adding a layout means a new constant, a put in
      // the static block and a case here. Raise the 101 in the SparseIntArray constructor as well
      // if its initial capacity should keep matching the entry count.
      case  LAYOUT_VIEWVERIFICATIONPHONE: {
        if ("layout/view_verification_phone_0".equals(tag)) {
          return new PhoneVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_verification_phone is invalid. Received: " + tag);
      }
    }
    // Reached only when the table holds a value with no case. Every value from 1 to 101 put in the
    // static block has a case that returns or throws, so with the table as filled here this line
    // does not run.
    return null;
  }

  /**
   * Overload for layouts whose root is several sibling views, passed as an array. It applies the
   * same unknown-layout and missing-tag checks as the single-view method, taking the tag from the
   * first view, but it has no switch. Every path returns null or throws, so no layout registered
   * here is ever bound from several roots.
   */
  @Override
  public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views,
      final int layoutId) {
    // An empty array gives null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException. A null array throws NullPointerException at this length
    // check.
    if (views.length == 0) {
      return null;
    }
    // An unregistered layout gets null, the same result as in the single-view method.
    if (layoutIdLookup.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views' tags are never read. A null first
    // element throws NullPointerException here.
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A registered layout with a tagged first view still gets null. A caller that receives null
    // here cannot tell this case apart from an unknown layout or an empty array.
    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0" of a layout registered here, else 0
   * (DataBindingUtil.bind(view) reads the root tag this way).
   */
  @Override
  public int getLayoutId(final String tag) {
    // Rejects null, and any tag not shaped layout/<name>_0, with 0, the value this class uses for
    // none. For example, layout-land/view_load_0 fails startsWith and yields 0, and
    // layout/view_load_1 fails endsWith.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // The name inside the tag is looked up by reflection instead of a table of strings. This lets
    // every layout in R.layout be found, and the table check that follows narrows the result to
    // the ones registered here.
    try {
      // The 7 strips the prefix layout/ and the 2 strips the trailing _0, so layout/view_load_0
      // becomes view_load. getField finds only public fields, and getInt(null) reads the value
      // without an instance because R.layout fields are static. layout/_0 passes the shape test
      // but becomes the empty name, for which getField throws.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The resource id comes back only if the table registers it. view_load maps to 97, which is
      // above 0, so its id is returned. A field in R.layout for a layout never put in the static
      // block gives 0. This keeps getLayoutId and getDataBinder agreeing on which layouts this
      // mapper handles.
      return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for a name with no field, and IllegalAccessException, both extend
      // ReflectiveOperationException. Either one ends as 0 rather than escaping to the caller.
      return 0;
    }
  }

  /**
   * The bindings here declare no variables under names of their own, so only id 0 (all) has one.
   */
  @Override
  public String convertBrIdToString(final int localId) {
    // For example, convertBrIdToString(0) is _all, and convertBrIdToString(1) or any negative id
    // is null. No lookup table is kept, so the answer does not depend on the layouts registered
    // above.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper from the
    // androidx.databinding.library.baseAdapters package is created on every call. Each call
    // therefore returns a fresh list and a fresh dependency, and nothing is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
