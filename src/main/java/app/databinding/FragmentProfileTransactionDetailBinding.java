/*
 * Holds references to the views of one transaction-detail screen so callers can reach them without
 * repeated lookups. Every field is final and is set once by the constructor. There is no bind or
 * inflate method here, so whoever builds it must pass views already found in the inflated layout,
 * with the ConstraintLayout root first. The getters at the end return the same TextView objects as
 * some public fields under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of fragment_profile_transaction_detail: the views that TransactionDetailFragment
 * reads.
 */
public final class FragmentProfileTransactionDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  /**
   * Nested bindings of two included layouts; both have the TransactionDetailItemBinding type, so
   * they expose the same view names and only the field tells them apart.
   */
  public final TransactionDetailItemBinding include12Binding;

  public final TransactionDetailItemBinding include9Binding;

  public final Toolbar toolbar;

  public final TextView booked;

  public final TextView bookedValue;

  public final TextView codeValue;

  public final TextView dates;

  public final TextView datesValue;

  public final TextView detailId;

  public final TextView payout;

  public final TextView payoutAmountPaid;

  public final TextView payoutAmountPaidValue;

  public final TextView payoutDates;

  public final TextView payoutPaidWith;

  public final TextView title;

  public FragmentProfileTransactionDetailBinding(ConstraintLayout rootView, AppBarLayout appBar, TransactionDetailItemBinding include12Binding, TransactionDetailItemBinding include9Binding, Toolbar toolbar, TextView booked, TextView bookedValue, TextView codeValue, TextView dates, TextView datesValue, TextView detailId, TextView payout, TextView payoutAmountPaid, TextView payoutAmountPaidValue, TextView payoutDates, TextView payoutPaidWith, TextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.include12Binding = include12Binding;
    this.include9Binding = include9Binding;
    this.toolbar = toolbar;
    this.booked = booked;
    this.bookedValue = bookedValue;
    this.codeValue = codeValue;
    this.dates = dates;
    this.datesValue = datesValue;
    this.detailId = detailId;
    this.payout = payout;
    this.payoutAmountPaid = payoutAmountPaid;
    this.payoutAmountPaidValue = payoutAmountPaidValue;
    this.payoutDates = payoutDates;
    this.payoutPaidWith = payoutPaidWith;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  /**
   * Each getter returns an existing field rather than doing a new lookup: for example getPrice()
   * and payoutAmountPaidValue are the same TextView, so text set through one shows through the
   * other.
   */
  public TextView getReservationCode() { return codeValue; }
  public TextView getGuestName() { return bookedValue; }
  public TextView getPrice() { return payoutAmountPaidValue; }
  public TextView getPayoutPaid() { return payoutPaidWith; }
  public TextView getTransactionDate() { return payoutDates; }
}
