/*
 * Adapter entity whose id and content are both the class object itself.
 */
package io.galrerio.rentals.refactor.data.inbox

import io.galrerio.rentals.refactor.data.AdapterEntity

class CameraPreviewItem : AdapterEntity {
    override fun id(): Any = CameraPreviewItem::class.java
    override fun content(): Any = CameraPreviewItem::class.java
}
