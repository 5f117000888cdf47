/*
 * A BaseViewModel that holds only the UserUtilService and adds no behaviour.
 */
package app.viewmodel

import app.calendar.state.BaseViewModel
import app.profile.settings.UserUtilService

class UserViewModel(val userUtils: UserUtilService) : BaseViewModel()
