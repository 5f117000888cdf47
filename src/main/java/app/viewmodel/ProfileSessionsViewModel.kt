/*
 * Pages a user's login sessions and also holds the password-change form shown above them. The view
 * model is its own PasswordChangeDelegate: the form setters write into headerItem, and that same
 * header object, along with footerItem and the pager cursor, goes to repository.sessions for every
 * page. Saving and ending sessions are handed to coroutine helpers. Row progress is swapped in
 * place by replaceSessionItem, and the footer row is rebuilt whenever headerState changes.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.PagerState
import app.calendar.state.PagerViewModel
import app.calendar.state.SingleLiveEvent as SingleEventLiveData
import app.profile.settings.UserUtilService
import app.ui.delegates.PasswordChangeDelegate
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsFooterItem
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsHeaderItem
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem

class ProfileSessionsViewModel(
    val repository: ProfileRepository,
    val userUtil: UserUtilService
) : PagerViewModel(), PasswordChangeDelegate, BaseViewModel.ProgressProvider {

    val loadingEvent = SingleEventLiveData<Boolean>()

    /**
     * This field always keeps the DEFAULT state and is what each page request sends. The
     * headerState observer only replaces footer rows in the shown list, not this object.
     */
    val footerItem = ProfileSessionsFooterItem(ButtonState.DEFAULT)


    /**
     * Returned by getProgress, so this is the progress LiveData that
     * BaseViewModel.ProgressProvider exposes.
     */
    val sessionsState: MutableLiveData<ButtonState> = MutableLiveData()

    val headerState: MutableLiveData<ButtonState> = MutableLiveData()

    /**
     * A null from a field is stored as an empty string. The three password setters and getters all
     * work on headerItem, which is the instance sent with each sessions request.
     */
    override fun setOldPass(pass: String?) {
        headerItem.oldPass = pass ?: ""
    }

    override fun setNewPass(pass: String?) {
        headerItem.newPass = pass ?: ""
    }

    override fun setNewPassConfirm(pass: String?) {
        headerItem.newPassConfirm = pass ?: ""
    }

    override fun getOldPass() = headerItem.oldPass

    override fun getNewPass(): String? = headerItem.newPass

    override fun getNewPassConfirm(): String? = headerItem.newPassConfirm

    val self = this

    val errorState: MutableLiveData<ButtonState> = MutableLiveData()



    override fun getProgress(): MutableLiveData<ButtonState> = sessionsState

    /**
     * The header is wrapped in a new mutable list on each call, but the header object itself is
     * the shared field, so page requests carry the current password fields.
     */
    override suspend fun fetchAllItemsForPage(items: List<AdapterEntity>): ResultWrapper<PagerResult> =
        repository.sessions(
            mutableListOf(headerItem),
            listOf(footerItem),
            cursor
        )

    /**
     * Read once when the view model is built; headerItem takes its auto-created flag from this
     * value.
     */
    var autoCreated: Boolean = userUtil.getEditableUserData().isAutoCreated

    var headerItem = ProfileSessionsHeaderItem(isAutoCreateAccount = autoCreated)

    /** The screen's listener for the password fields is the view model itself. */
    val listener get() = this

    /** Loads the sessions again from the first page. */
    fun refresh() = refresh(true)

    /** Changes the password with the header's fields (accounts/password/change). */
    suspend fun save() = ProfileSecuritySave(this)(viewModelScope)

    /** Ends one session (accounts/sessions/end); its row shows progress meanwhile. */
    fun terminateSession(item: ProfileSessionsItem) {
        // Launched in viewModelScope, so the log-out runs without blocking the caller and is
        // cancelled when the view model is cleared.
        viewModelScope.launch { LogOutCoroutine(this@ProfileSessionsViewModel, item)() }
    }

    /** Ends every other session (accounts/sessions/endAll). */
    suspend fun logOutAllSessions() = LogOutAllCoroutine(this)()

    /** Posts [this] result like [postActionResult], under the names the log-out coroutines use (own JVM name: same signature). */
    @JvmName("postSessionsActionResult")
    fun <T> ResultWrapper<T>.postActionResult(onItems: (T) -> Unit, onError: () -> Unit) =
        postActionResult(this, onItems, onError)

    /**
     * This block must stay below autoCreated and headerItem: Kotlin runs property initializers and
     * init blocks in textual order, so both are set before loadMore starts.
     */
    init {
        loadMore()

        // Replaces the footer row whenever the header button state changes.
        headerState.observeForever { buttonState ->
            val currentState = state.value
            // When the list is not yet loaded (any state other than DataList), the button change
            // is dropped rather than queued.
            if (currentState is PagerState.DataList) {
                val updatedItems = currentState.items.map {
                    // Matched by type, so every footer row in the list gets the new button state.
                    if (it is ProfileSessionsFooterItem) ProfileSessionsFooterItem(buttonState) else it
                }
                state.value = itemsState(updatedItems)
            }
        }
    }

    companion object {

        /**
         * Rows are matched with ==, and the replacement is copied from the passed item, not from
         * the matching row. Only isProgress is changed, and only while the state is a DataList.
         */
        fun replaceSessionItem(
            viewModel: ProfileSessionsViewModel,
            item: ProfileSessionsItem,
            selected: Boolean
        ) {
            val currentState = viewModel.state.value
            if (currentState is PagerState.DataList) {
                val updatedItems = currentState.items.map {
                    if (it == item) item.copy(isProgress = selected) else it
                }
                viewModel.state.value = viewModel.itemsState(updatedItems)
            }
        }
    }

}
