/*
 * Binds a booking calendar screen. mapBindings walks the root into a 23-slot array, placing views
 * with ids at the slots in viewIndexes (8 to 22); slots 0 to 7 have no entry there. The
 * constructor hands eight of these views to the superclass and type-checks the rest. It then
 * clears tags, binds up to four included views with RecyclerDialogBinding, tags the root and
 * requests a rebind. With no variables or observable fields, a rebind only resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingNestedScroll;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class HostBookingCalendarBinding extends PreviewButtonBinding {

    /**
     * Every slot number must stay below 23, the array size passed to mapBindings. Adding a view
     * with a higher slot means raising that size too.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * A non-zero value means a rebind is pending. The constructor and invalidateAll set it to 1,
     * and executeBindings sets it to 0. After construction, each change happens under the instance
     * lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIndexes = sparseArray;
        sparseArray.put(com.karta.R.id.toolbar_view, 8);
        sparseArray.put(com.karta.R.id.nested, 9);
        sparseArray.put(com.karta.R.id.textView1, 10);
        sparseArray.put(com.karta.R.id.host_booking_calendar_start_date_im, 11);
        sparseArray.put(com.karta.R.id.host_booking_calendar_start_date_text, 12);
        sparseArray.put(com.karta.R.id.host_booking_calendar_special_im, 13);
        sparseArray.put(com.karta.R.id.host_booking_calendar_special_text, 14);
        sparseArray.put(com.karta.R.id.host_booking_calendar_special_optional_text, 15);
        sparseArray.put(com.karta.R.id.host_booking_calendar_special_optional_progress, 16);
        sparseArray.put(com.karta.R.id.host_booking_calendar_availability_im, 17);
        sparseArray.put(com.karta.R.id.host_booking_calendar_availability_text, 18);
        sparseArray.put(com.karta.R.id.host_booking_calendar_availability_optional_text, 19);
        sparseArray.put(com.karta.R.id.host_booking_calendar_availability_optional_progress, 20);
        sparseArray.put(com.karta.R.id.preview, 21);
        sparseArray.put(com.karta.R.id.next, 22);
    }

    public HostBookingCalendarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, viewIndexes));
    }

    private HostBookingCalendarBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The argument order must match the superclass constructor. For example, slot 22 (next)
        // goes in as the Button and slot 21 (preview) as the ButtonPreviewView.
        super(bindingComponent, view,
            (ConstraintLayout) objArr[3],
            (ProgressBar) objArr[20],
            (ConstraintLayout) objArr[2],
            (ProgressBar) objArr[16],
            (ConstraintLayout) objArr[1],
            (Button) objArr[22],
            (ButtonPreviewView) objArr[21],
            (ToolbarViewNew) objArr[8]);
        // -1 has every bit set while construction runs. It is replaced by 1 before the first
        // rebind request.
        this.dirtyFlags = -1L;
        // Bound views that are not kept in fields are still type-checked.
        ImageView availabilityIcon = (ImageView) objArr[17];
        TextView availabilityOptionalText = (TextView) objArr[19];
        TextView availabilityText = (TextView) objArr[18];
        ImageView specialIcon = (ImageView) objArr[13];
        TextView specialOptionalText = (TextView) objArr[15];
        TextView specialText = (TextView) objArr[14];
        ImageView startDateIcon = (ImageView) objArr[11];
        TextView startDateText = (TextView) objArr[12];
        KeyboardDismissingNestedScroll nestedScroll = (KeyboardDismissingNestedScroll) objArr[9];
        TextView titleText = (TextView) objArr[10];
        // Clears the tags that mapBindings read, for these views and for the root at slot 0.
        this.container.setTag(null);
        this.buttonContainer.setTag(null);
        this.toolbarView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Bind the included layouts, when present.
        Object obj = objArr[4];
        if (obj != null) {
            RecyclerDialogBinding.bind((View) obj);
        }
        // Slots 4 to 7 are each checked on their own, so any of them can be absent from the layout
        // without failing construction.
        Object primaryWeather = objArr[5];
        if (primaryWeather != null) {
            RecyclerDialogBinding.bind((View) primaryWeather);
        }
        Object secondaryWeather = objArr[6];
        if (secondaryWeather != null) {
            RecyclerDialogBinding.bind((View) secondaryWeather);
        }
        Object tertiaryWeather = objArr[7];
        if (tertiaryWeather != null) {
            RecyclerDialogBinding.bind((View) tertiaryWeather);
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that
        // view.
        view.setTag(com.karta.R.id.dataBinding, this);
        // The flag is set under the lock before requestRebind, so hasPendingBindings reports true
        // until executeBindings runs.
        synchronized(this) { this.dirtyFlags = 1L; }
        requestRebind();
    }

    /**
     * No expressions are bound, so executing the bindings only clears the pending flag.
     */
    @Override
    public final void executeBindings() { synchronized(this) { this.dirtyFlags = 0L; } }

    @Override
    public final boolean hasPendingBindings() { synchronized(this) { return this.dirtyFlags != 0L; } }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
