package io.galrerio.rentals.refactor.ui.fragment.properties

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import app.media2.CancelDialogs
import app.ui.delegates.ApartmentDetailsHeaderFilter
import app.ui.delegates.ParentInflaterOne
import app.ui.delegates.ProfileMenuItemPredicate
import app.ui.delegates.ResourceLayoutInflater
import app.ui.delegates.TitleItemInflater
import app.ui.delegates.TripCancelDelegateInitializer
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/*
 * The names PropertiesMenuFragment reads for parts that stand under other names: the single
 * instance of each row part, and the publish confirmation.
 */

internal val ProfileMenuItemPredicate.instance: ProfileMenuItemPredicate get() = this
internal val ResourceLayoutInflater.instance: ResourceLayoutInflater get() = this
internal val TitleItemInflater.instance: TitleItemInflater get() = this
internal val ApartmentDetailsHeaderFilter.instance: ApartmentDetailsHeaderFilter get() = this
internal val TripCancelDelegateInitializer.instance: TripCancelDelegateInitializer get() = this
internal val ParentInflaterOne.instance: ParentInflaterOne get() = this

/** [CancelDialogs.createDialog] with the menu's names for its two answers. */
internal fun CancelDialogs.create(
    context: Context,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes okText: Int,
    @StringRes closeText: Int,
    onReadyOk: (DialogInterface) -> Unit,
    onReadyClose: (DialogInterface) -> Unit,
): MaterialAlertDialogBuilder = createDialog(context, titleRes, messageRes, okText, closeText, onReadyOk, onReadyClose)
