/*
 * Type 0 wraps a byte array in a ByteBuffer. Any other type checks that an android.resource Uri
 * has the form package/type/name, looks the name up in that package's resources, and returns an
 * equivalent Uri carrying the numeric ID.
 */
package app.media

import android.content.ContentResolver
import android.net.Uri
import app.image.result.ChatViewModel
import java.nio.ByteBuffer

class ResourceUriMapper(val type: Int) : UriMapper {

    override fun map(resource: Any, source: ChatViewModel): Any? {
        return when (type) {
            0 -> ByteBuffer.wrap(resource as ByteArray)

            else -> {
                resource as Uri

                // Determine if the resource is a valid Android resource URI.
                // Format: android.resource://{packageName}/{type}/{name}
                val isValid = resource.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                    !resource.authority.isNullOrBlank() && resource.pathSegments.size == 2

                // A Uri with the wrong shape yields null, but a well-formed one that names a
                // missing resource throws below.
                if (!isValid) {
                    return null
                }

                val packageName = resource.authority ?: ""
                val context = source.context

                // Validate the type and name exists.
                val packageResources = context.packageManager.getResourcesForApplication(packageName)
                val resType = resource.pathSegments[0]
                val resName = resource.pathSegments[1]
                val id = packageResources.getIdentifier(resName, resType, packageName)

                if (id == 0) {
                    throw IllegalStateException("Invalid android.resource URI: $resource")
                }

                // Return a new Uri with a fully-qualified package name.
                Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
            }
        }
    }
}
