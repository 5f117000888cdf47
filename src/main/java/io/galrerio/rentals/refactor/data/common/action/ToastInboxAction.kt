/*
 * Action event carrying an inbox message entity for a toast.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity

class ToastInboxAction(val messageEntity: MessageEntity) : ActionEvent
