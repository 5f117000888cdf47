/*
 * Binds a report screen with a reason list, titles, a description and success texts. inflate
 * builds the layout detached from its parent and looks up thirteen required child views one by
 * one. Only when all are found does it build the instance from the root and twelve of them. Each
 * lookup first records its id in viewId, so a failure throws NullPointerException naming the first
 * absent view. kind is fixed at 2, and getRoot returns root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.karta.R;

public final class ReportListingBinding implements ViewBinding {
    /**
     * Always 2, set by the only constructor; getRoot does not depend on it.
     */
    public final int kind;

    public final ConstraintLayout root;
    /**
     * Declared as View, but the constructor accepts only a Button, so casting it back to Button is
     * always valid.
     */
    public final View applyButton;
    public final ImageView backButton;
    public final ImageView closeButton;
    public final View filterList;
    public final View finalLayout;
    public final TextView header2;
    public final TextView header1;
    public final TextView reasonDescription;
    public final TextView reasonHeader;
    public final TextView successHeader;
    public final TextView successText;
    public final View viewDivider;

    /**
     * The argument order must match the call in inflate. After the list and the reason layout come
     * the two titles, then the reason description, reason title, success title and success text.
     */
    public ReportListingBinding(final ConstraintLayout root, final Button applyButton, final ImageView backButton, final ImageView closeButton, final RecyclerView reportReasonFilterList, final ConstraintLayout reportReasonLayout, final TextView reportTitle, final TextView reportTitle2, final TextView reportReasonDescription, final TextView reportReasonTitle, final TextView successTitle, final TextView successText, final View viewDivider) {
        kind = 2;

        this.root = root;
        this.applyButton = applyButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.filterList = reportReasonFilterList;
        this.finalLayout = reportReasonLayout;
        // header1 receives reportTitle and header2 receives reportTitle2, although the fields are
        // declared in the opposite order.
        this.header1 = reportTitle;
        this.header2 = reportTitle2;
        this.reasonDescription = reportReasonDescription;
        this.reasonHeader = reportReasonTitle;
        this.successHeader = successTitle;
        this.successText = successText;
        this.viewDivider = viewDivider;

    }

    @Override
    public final View getRoot() {
        // Only the default branch exists, so root is returned whatever kind holds.
        switch(kind) {
            default: { return root; }
        }
    }

    public static ReportListingBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
        // attachToRoot is false, so the caller must add getRoot to a parent itself. Here root only
        // supplies the layout parameters.
        final View view = inflater.inflate(R.layout.fragment_report_listing, root, false);

        // viewId is reset before each lookup. For example, if apply and back are found but close
        // is not, viewId is R.id.close when the exception is built.
        int viewId = R.id.apply;
        final Button applyButton = (Button) ViewBindings.findChildViewById(view, R.id.apply);
        if(applyButton != null) {
            viewId = R.id.back;
            final ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if(backButton != null) {
                viewId = R.id.close;
                final ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
                if(closeButton != null) {
                    viewId = R.id.filter_list;
                    final RecyclerView reportReasonFilterList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.filter_list);
                    if(reportReasonFilterList != null) {
                        viewId = R.id.final_layout;
                        final ConstraintLayout reportReasonLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.final_layout);
                        if(reportReasonLayout != null) {
                            viewId = R.id.header1;
                            final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.header1);
                            if(title != null) {
                                viewId = R.id.header2;
                                final TextView title2 = (TextView) ViewBindings.findChildViewById(view, R.id.header2);
                                if(title2 != null) {
                                    viewId = R.id.reason_description;
                                    final TextView reportReasonDescription = (TextView) ViewBindings.findChildViewById(view, R.id.reason_description);
                                    if(reportReasonDescription != null) {
                                        viewId = R.id.reason_header;
                                        final TextView reportReasonTitle = (TextView) ViewBindings.findChildViewById(view, R.id.reason_header);
                                        if(reportReasonTitle != null) {
                                            viewId = R.id.success_header;
                                            final TextView successTitle = (TextView) ViewBindings.findChildViewById(view, R.id.success_header);
                                            if(successTitle != null) {
                                                viewId = R.id.success_text;
                                                final TextView successText = (TextView) ViewBindings.findChildViewById(view, R.id.success_text);
                                                if(successText != null) {
                                                    // The toolbar must exist, but it is not passed to
                                                    // the constructor, so no field refers to it.
                                                    viewId = R.id.toolbar;
                                                    final ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if(toolbar != null) {
                                                        viewId = R.id.view_divider;
                                                        // The divider is looked up as a plain View, so any
                                                        // view type with that id passes.
                                                        final View viewDivider = ViewBindings.findChildViewById(view, R.id.view_divider);
                                                        if(viewDivider != null) {
                                                            // The root is cast to ConstraintLayout; a layout
                                                            // with another root type throws ClassCastException
                                                            // here.
                                                            return new ReportListingBinding((ConstraintLayout) view, applyButton, backButton, closeButton, reportReasonFilterList, reportReasonLayout, title, title2, reportReasonDescription, reportReasonTitle, successTitle, successText, viewDivider);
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
        // getResourceName returns a name of the form package:id/entry, which goes into the
        // exception message.
        final String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
