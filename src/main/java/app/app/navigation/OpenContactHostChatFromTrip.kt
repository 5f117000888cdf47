package app.navigation

import android.os.Bundle
import android.os.Parcelable
import e4.z_2
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import java.io.Serializable

data class OpenContactHostChatFromTrip(
    val chat: ChatItem,
) : z_2 {
    override fun a(): Int = com.karta.R.id.open_contact_host_chat_from_trip

    /**
     * The chat goes under "chat". If ChatItem is neither Parcelable nor Serializable, building the
     * arguments throws instead of leaving the chat out.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatItem::class.java)) {
            result.putParcelable("chat", this.chat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatItem::class.java)) {
            result.putSerializable("chat", this.chat as Serializable)
        } else {
            throw UnsupportedOperationException("${ChatItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
