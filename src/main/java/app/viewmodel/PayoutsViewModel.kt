/*
 * Backs a payout bank form. It copies the given payout data, chooses the bank fields that apply
 * from the country id and payout method, and keeps formValid current. The edit paths setPhone and
 * onPayoutsDataChanged both end in validateForm. Saving goes to one coroutine class per country
 * kind, and getProgress exposes resultState as the button's progress.
 */
package app.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

class PayoutsViewModel(
  val payoutsData: PayoutsData,
  val billingRepository: BillingRepository
) : BaseViewModel(), BaseViewModel.ProgressProvider {

  abstract class PayoutsState : ActionEvent {
    data class ErrorBankAccountNumber(@StringRes val error: Int) : PayoutsState()
    object Loading : PayoutsState()
    object Idle : PayoutsState()
    object Done : PayoutsState()
    object Empty : PayoutsState()
    object Completed: PayoutsState()
  }

  enum class BankField {
    BANK_NAME,
    INSTITUTION,
    BRANCH_CODE,
    SORT_CODE,
    ABA,
    DEPOSIT,
    ADDRESS,
    ACCOUNT_NAME,
    SWIFT,
    ROUTING,
    PHONE,
    IBAN
  }

  val resultState = MutableLiveData<ButtonState>()

  val payouts = MutableLiveData<PayoutsData>()

  val formValid = MutableLiveData<Boolean>()

  val bankFields = MutableLiveData<List<BankField>>()

  val listDepositTypes = listOf(
      R.string.profile_payout_add_bank_field_deposit1,
      R.string.profile_payout_add_bank_field_deposit2)

  init {
    // bankAccountData gets its own copy because the outer data-class copy would reuse the same
    // nested object, and setPhone changes that nested object in place.
    payouts.value = payoutsData.copy(
        bankAccountData = payoutsData.bankAccountData.copy()
      )
    formValid.value = false

    // The bank fields to fill in depend on the payout country
    payoutsData.country?.id?.also {
      // For a country outside CA, US and GB, method "bank_account" gives ADDRESS and IBAN; any
      // other method gives SWIFT and ADDRESS.
      bankFields.value = when (it) {
        "CA" -> listOf(
            BankField.BANK_NAME,
            BankField.INSTITUTION,
            BankField.BRANCH_CODE,
            BankField.ADDRESS
        )
        "US" -> listOf(
            BankField.ABA,
            BankField.DEPOSIT,
            BankField.ADDRESS
        )
        "GB" -> listOf(
          BankField.SORT_CODE,
          BankField.ADDRESS
        )
        else ->
          if (payoutsData.method == "bank_account") listOf(
              BankField.ADDRESS,
              BankField.IBAN
            ) else listOf(
            BankField.SWIFT,
            BankField.ADDRESS
          )
      }
    }

    // Sets formValid for the copied data at once, so a form that starts complete turns valid
    // before any edit.
    validateForm()
  }

  fun validateForm() {
    val data = payouts.value
    if (data != null) {
      val bankFieldsValue = bankFields.value!!
      val bankData = data.bankAccountData
      // Every bank field shown for the country must be filled in
      formValid.value = bankData.number.length > 0 &&
          (!bankFieldsValue.contains(
              BankField.BANK_NAME
            ) || bankData.bank.length > 0) &&
          (!bankFieldsValue.contains(
              BankField.INSTITUTION
            ) || bankData.institution.length > 0) &&
          (!bankFieldsValue.contains(
              BankField.BRANCH_CODE
            ) || bankData.branchCode.length > 0) &&
          (!bankFieldsValue.contains(
              BankField.SORT_CODE
            ) || bankData.sortCode.length > 0) &&
          (!bankFieldsValue.contains(
              BankField.ABA
            ) || bankData.aba.length > 0) &&
          (!bankFieldsValue.contains(
              BankField.DEPOSIT
            ) || bankData.depositType.length > 0) &&
          (!bankFieldsValue.contains(
              BankField.SWIFT
            ) || bankData.swift.length > 0) &&
          (!bankFieldsValue.contains(
              BankField.ADDRESS
            ) || (bankFieldsValue.contains(
              BankField.ADDRESS
            )) && data.addressLine.length > 0 && data.city.length > 0 && data.region.length > 0)
    }
  }

  fun setPhone(phoneCountryCode: String?, phoneNumber: String?) {
    // Changes the nested object in place and does nothing when payouts holds null. payouts is not
    // set again, so only formValid is updated for observers.
    payouts.value?.bankAccountData?.apply {
      this.phoneCode = phoneCountryCode
      this.phoneNumber = phoneNumber
    }

    validateForm()
  }

  override fun getProgress(): MutableLiveData<ButtonState> = resultState

  /** The form's text watchers call this after each edit of payouts: the form is validated again. */
  fun onPayoutsDataChanged() = validateForm()


  // The save of the bank form, one per country kind (chosen by the form's save click).
  suspend fun profilePayoutSaveUS() = ProfilePayoutSaveUS(this).invoke(viewModelScope)
  suspend fun savePaymentGb() = SavePaymentGbCoroutine(this)()
  suspend fun savePaymentCanada() = SavePaymentCanadaCoroutine(this)()
  suspend fun profilePayoutSaveOtherCountry() = ProfilePayoutSaveOtherCountry(this).invoke(viewModelScope)
}
