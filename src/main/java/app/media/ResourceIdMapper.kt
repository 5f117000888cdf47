/*
 * Maps a numeric resource ID to an android.resource Uri in the app's own package, or returns null
 * when the ID names no resource.
 */
package app.media

import android.content.ContentResolver
import android.net.Uri
import app.image.result.ChatViewModel
import android.content.res.Resources

class ResourceIdMapper : UriMapper {

    override fun map(resource: Any, source: ChatViewModel): Any? {
        val resId = (resource as Number).toInt()

        // Determine if the resource ID is valid.
        val context = source.context
        // getResourceEntryName throws NotFoundException for an unknown ID, and that case counts as
        // invalid instead of propagating.
        val isValid = try {
            context.resources.getResourceEntryName(resId) != null
        } catch (ignore: Resources.NotFoundException) {
            false
        }

        if (!isValid) {
            return null
        }

        // Return an android.resource:// Uri.
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
    }
}
