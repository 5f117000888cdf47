/*
 * Holds one uploaded file's metadata in mutable fields. The companion parser overloads build it
 * from an upload response, an optional avatar entry or a bare URL. It is moved between Android
 * components with a hand-written Parcel layout: writeToParcel and Creator must keep the same order
 * of eight strings followed by the size int.
 */
package io.galrerio.rentals.refactor.data.files

import android.os.Parcel
import android.os.Parcelable
import app.calendar.state.ActionEvent
import app.calendar.state.ListState
import io.galrerio.rentals.refactor.api.response.file.UploadFilesResponse
import io.galrerio.rentals.refactor.api.response.profile.ProfileAccountEditResponse

data class UploadFilesData(
	var file_id: String,
	var content_type: String,
	var content_url: String,
	var created_at: String,
	var media_type: String,
	var name: String,
	var owner_id: String,
	var parent_id: String,
	var size_bytes: Int
) : ActionEvent,
	ListState,
	Parcelable {

	/**
	 * Resets every field in place to an empty string or zero, so any holder of this same instance
	 * sees the cleared values.
	 */
	fun clear() {
		file_id = ""
		content_type = ""
		content_url = ""
		created_at = ""
		media_type = ""
		name = ""
		owner_id = ""
		parent_id = ""
		size_bytes = 0
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The write order must match createFromParcel exactly, since reordering would silently swap
	 * fields on read.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			writeString(file_id)
			writeString(content_type)
			writeString(content_url)
			writeString(created_at)
			writeString(media_type)
			writeString(name)
			writeString(owner_id)
			writeString(parent_id)
			writeInt(size_bytes)
		}
	}

	class Creator : Parcelable.Creator<UploadFilesData> {
		override fun createFromParcel(parcel: Parcel): UploadFilesData {
			// Each !! throws if that string slot in the parcel reads back as null.
			return UploadFilesData(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<UploadFilesData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UploadFilesData> = Creator()

		fun parser(response: UploadFilesResponse): UploadFilesData {
			return UploadFilesData(
				response.file.file_id,
				response.file.content_type,
				response.file.content_url,
				response.file.created_at,
				response.file.media_type,
				response.file.name,
				response.file.owner_id,
				response.file.parent_id,
				response.file.size_bytes
			)
		}

		/**
		 * Returns null for a null avatar, and a missing content_url becomes an empty string.
		 */
		fun parser(response: ProfileAccountEditResponse.Profile.AvatarFile?): UploadFilesData? {
			response ?: return null

			return UploadFilesData(
				response.file_id,
				"",
				response.content_url ?: "",
				"",
				"",
				"",
				"",
				"",
				0
			)
		}

		/**
		 * Wraps only a URL, leaving other fields at "" and 0, and returns null for null input.
		 */
		fun parser(url: String?): UploadFilesData? {
			url ?: return null

			return UploadFilesData(
				"",
				"",
				url,
				"",
				"",
				"",
				"",
				"",
				0
			)
		}
	}
}
