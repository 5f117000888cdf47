/*
 * Binds the host landing screen: a coordinator root with a collapsing app bar, four included
 * sections, location and price inputs and a start button. The public constructor maps every view
 * into a 23-slot array. It checks each included section that is present for its required children,
 * and only then hands the root coordinator to the base binding. No variables or observed fields
 * exist, so the only binding state kept here is dirtyFlags, guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingNestedScroll;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostLandingBinding extends CoordinatorBindingBase {

    /**
     * Maps each view id to its slot in the mapBindings array. Slots 0 and 1 have no entry, so
     * mapBindings can fill those two only through their view tags.
     */
    public static final SparseIntArray VIEWS_BY_ID;

    /**
     * Starts at -1, with all bits set, until the constructor replaces it with 1. Any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
            VIEWS_BY_ID = new SparseIntArray();
            VIEWS_BY_ID.put(com.karta.R.id.fragment_host_landing_why_list, 2);
            VIEWS_BY_ID.put(com.karta.R.id.view_divider1, 3);
            VIEWS_BY_ID.put(com.karta.R.id.fragment_host_landing_how_works, 4);
            VIEWS_BY_ID.put(com.karta.R.id.fragment_host_landing_help, 5);
            VIEWS_BY_ID.put(com.karta.R.id.fragment_host_landing_start_earning, 6);
            VIEWS_BY_ID.put(com.karta.R.id.app_bar_layout, 7);
            VIEWS_BY_ID.put(com.karta.R.id.collapsing_toolbar, 8);
            VIEWS_BY_ID.put(com.karta.R.id.collapsing_content, 9);
            VIEWS_BY_ID.put(com.karta.R.id.toolbar, 10);
            VIEWS_BY_ID.put(com.karta.R.id.scroll, 11);
            VIEWS_BY_ID.put(com.karta.R.id.textView10, 12);
            VIEWS_BY_ID.put(com.karta.R.id.textView11, 13);
            VIEWS_BY_ID.put(com.karta.R.id.location_layout, 14);
            VIEWS_BY_ID.put(com.karta.R.id.location, 15);
            VIEWS_BY_ID.put(com.karta.R.id.textView2, 16);
            VIEWS_BY_ID.put(com.karta.R.id.price_constraint, 17);
            VIEWS_BY_ID.put(com.karta.R.id.price_layout, 18);
            VIEWS_BY_ID.put(com.karta.R.id.price, 19);
            VIEWS_BY_ID.put(com.karta.R.id.vertical_limit, 20);
            VIEWS_BY_ID.put(com.karta.R.id.price_text, 21);
            VIEWS_BY_ID.put(com.karta.R.id.start_earning, 22);
    }

    public FragmentHostLandingBinding(final DataBindingComponent bindingComponent, final View view) {
            // bindViews passes null rather than bindingComponent to mapBindings; the given
            // component still goes to the base constructor.
            this(bindingComponent, view, bindViews(view));
    }

    /**
     * Expects the array from bindViews. Slot 0 must be a CoordinatorLayout and slot 1 a
     * ConstraintLayout, or the casts throw ClassCastException.
     */
    private FragmentHostLandingBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
            super(bindingComponent, view, (CoordinatorLayout)bindings[0]);
            // Clears the tags that located slots 0 and 1, so no binding tag is left on these views
            // after mapping.
            this.coordinator.setTag((Object)null);
            ((ConstraintLayout)bindings[1]).setTag((Object)null);
            // Stores this binding on the root under the dataBinding id, so code that holds only
            // the view can look the binding up.
            view.setTag(com.karta.R.id.dataBinding, (Object)this);
            // Marking the binding dirty before requestRebind means hasPendingBindings reports true
            // until the scheduled executeBindings clears the flag.
            synchronized (this) {
                    this.dirtyFlags = 1L;
            }
            this.requestRebind();
    }

    // Maps the views and verifies that every included layout contains its required children
    // before the base binding is constructed.
    private static Object[] bindViews(final View view) {
            // 23 is one more than the highest slot used (22, start_earning), so every listed id
            // fits. Includes are passed as null, so each section is found only by its id. A
            // section absent from the layout leaves its slot null, which is why each check below
            // is guarded.
            final Object[] bindings = ViewDataBinding.mapBindings(null, view, 23, null, FragmentHostLandingBinding.VIEWS_BY_ID);
            // These casts only check types: a slot holding another view class throws
            // ClassCastException, while an empty slot casts to null.
            final AppBarLayout appBarLayout = (AppBarLayout)bindings[7];
            final FrameLayout collapsingContent = (FrameLayout)bindings[9];
            final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)bindings[8];
            final Object help = bindings[5];
            if (help != null) {
                    final View helpView = (View)help;
                    // Checks run in the listed order. For example, if contact_us and recycler_help
                    // exist but title1 does not, the exception names title1 and title2 onward are
                    // never checked.
                    requireViews(helpView,
                            com.karta.R.id.contact_us,
                            com.karta.R.id.recycler_help,
                            com.karta.R.id.title1,
                            com.karta.R.id.title2,
                            com.karta.R.id.title3,
                            com.karta.R.id.view2);
                    final ConstraintLayout helpRoot = (ConstraintLayout)helpView;
            }
            final Object howWorks = bindings[4];
            if (howWorks != null) {
                    final View howWorksView = (View)howWorks;
                    // Requires thirteen ids. textView2 is also slot 16 of the outer layout, but
                    // findChildViewById searches only beneath this section's view.
                    requireViews(howWorksView,
                            com.karta.R.id.card_view1,
                            com.karta.R.id.card_view2,
                            com.karta.R.id.card_view3,
                            com.karta.R.id.imageView1,
                            com.karta.R.id.imageView2,
                            com.karta.R.id.imageView3,
                            com.karta.R.id.textView1,
                            com.karta.R.id.textView2,
                            com.karta.R.id.textView3,
                            com.karta.R.id.textView4,
                            com.karta.R.id.textView5,
                            com.karta.R.id.textView6,
                            com.karta.R.id.title);
                    final ConstraintLayout howWorksRoot = (ConstraintLayout)howWorksView;
            }
            final Object startEarningSection = bindings[6];
            if (startEarningSection != null) {
                    final View startEarningView = (View)startEarningSection;
                    // card_view1 and title recur in other sections; each search is limited to the
                    // view passed as root, so the lookups do not collide.
                    requireViews(startEarningView,
                            com.karta.R.id.card_view1,
                            com.karta.R.id.message,
                            com.karta.R.id.start_earning_become_host,
                            com.karta.R.id.title,
                            com.karta.R.id.view3);
                    final ConstraintLayout startEarningRoot = (ConstraintLayout)startEarningView;
            }
            final Object whyList = bindings[2];
            if (whyList != null) {
                    final View whyListView = (View)whyList;
                    // Requires thirteen ids, checked in order until the first missing one.
                    requireViews(whyListView,
                            com.karta.R.id.commissions_header,
                            com.karta.R.id.commissions_im,
                            com.karta.R.id.commissions_message,
                            com.karta.R.id.flexibility_header,
                            com.karta.R.id.flexibility_im,
                            com.karta.R.id.flexibility_message,
                            com.karta.R.id.peace_header,
                            com.karta.R.id.peace_im,
                            com.karta.R.id.peace_message,
                            com.karta.R.id.title,
                            com.karta.R.id.visibility_header,
                            com.karta.R.id.visibility_im,
                            com.karta.R.id.visibility_message);
                    final ConstraintLayout whyListRoot = (ConstraintLayout)whyListView;
            }
            final TextInputEditText location = (TextInputEditText)bindings[15];
            final TextInputLayout locationLayout = (TextInputLayout)bindings[14];
            final TextInputEditText price = (TextInputEditText)bindings[19];
            final ConstraintLayout priceConstraint = (ConstraintLayout)bindings[17];
            final TextInputLayout priceLayout = (TextInputLayout)bindings[18];
            final TextView priceText = (TextView)bindings[21];
            final KeyboardDismissingNestedScroll scroll = (KeyboardDismissingNestedScroll)bindings[11];
            final Button startEarning = (Button)bindings[22];
            final TextView textView10 = (TextView)bindings[12];
            final TextView textView11 = (TextView)bindings[13];
            final TextView textView12 = (TextView)bindings[16];
            final Toolbar toolbar = (Toolbar)bindings[10];
            final Guideline vertical_limit = (Guideline)bindings[20];
            // Slot 3 is handed to RecyclerDialogBinding.bind only when the layout contains it; a
            // null slot skips the call.
            final Object divider = bindings[3];
            if (divider != null) {
                    RecyclerDialogBinding.bind((View)divider);
            }
            return bindings;
    }

    // Throws for the first id that has no matching child view.
    private static void requireViews(final View root, final int... ids) {
            for (final int id : ids) {
                    if (ViewBindings.findChildViewById(root, id) == null) {
                            // Turns the id into its full resource name for the message.
                            // getResourceName itself throws Resources.NotFoundException for an id
                            // with no resource.
                            final String resourceName = root.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
            }
    }

    @Override
    public final void executeBindings() {
            synchronized (this) {
                    // Only clears the flag: with no variables or expressions to push into views, a
                    // rebind simply ends the pending state.
                    this.dirtyFlags = 0L;
            }
    }
    
    @Override
    public final boolean hasPendingBindings() {
            // True from construction or invalidateAll until the next executeBindings.
            synchronized (this) {
                    return this.dirtyFlags != 0L;
            }
    }
    
    @Override
    public final boolean onFieldChange(final int fieldId, final Object sender, final int propertyId) {
            // No observable fields are registered, so no change ever asks for a rebind.
            return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same value as the constructor and schedules another executeBindings.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable: every id returns false and the value is ignored.
        return false;
    }
}
