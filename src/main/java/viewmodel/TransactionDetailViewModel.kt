package viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData

/** One transaction of the earnings list, as the detail screen shows it. */
class TransactionDetailViewModel(transaction: TransactionData) : BaseViewModel() {
    val transactionData = MutableLiveData(transaction)
}
