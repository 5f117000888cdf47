/*
 * Turns a resource into a File or a Uri, chosen by the type given at construction. Type 0 reads
 * the resource as a Uri and yields a File for plain file paths, returning null otherwise. Any
 * other type parses the resource as a String into a Uri.
 */
package app.media

import android.content.ContentResolver
import android.net.Uri
import app.image.result.ChatViewModel
import java.io.File

class FileUriMapper(
    val type: Int,
) : UriMapper {

    override fun map(resource: Any, source: ChatViewModel): Any? {
        return when (type) {
            0 -> {
                resource as Uri

                // Determine if the resource is a valid file URI that is not an asset URI.
                var isValid = !(resource.scheme == ContentResolver.SCHEME_FILE &&
                    resource.pathSegments.firstOrNull() == "android_asset")

                if (isValid) {
                    val path = resource.path ?: ""
                    isValid = (resource.scheme == null || resource.scheme == ContentResolver.SCHEME_FILE) &&
                        '/' in path && resource.pathSegments.firstOrNull() != null
                }

                if (isValid) {
                    // Drop the scheme before building the file path.
                    val consistentUri = if (resource.scheme != null) {
                        // Clearing the scheme lets the File be built from the string form without
                        // the file: prefix.
                        resource.buildUpon().scheme(null).build()
                    } else {
                        resource
                    }
                    File(consistentUri.toString())
                } else {
                    null
                }
            }

            else -> Uri.parse(resource as String)
        }
    }
}
