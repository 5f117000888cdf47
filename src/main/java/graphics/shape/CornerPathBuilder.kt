/*
 * Builds a shape outline inside a rectangle by placing four corner shapes and the four edges
 * between them. Each corner treatment draws in its own frame, and a matrix moves that frame to a
 * rectangle corner and turns it by a multiple of 90 degrees. Each edge starts where its corner
 * ends. Edges that have their own geometry or overlap a corner go into a separate shadow path,
 * which is unioned into the result at the end. When a listener is given, copies of the corner and
 * edge shadow operations are stored on its provider.
 */
package graphics.shape

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max

class CornerPathBuilder {
    /**
     * Indices 0 to 3 mean top-right, bottom-right, bottom-left and top-left here and in both
     * matrix arrays; every call overwrites all of them.
     */
    val cornerPaths = Array(4) { ShapePath() }
    val cornerMatrices = Array(4) { Matrix() }
    /**
     * Edge frames: each one sits at its corner's mapped end point and uses the same rotation as
     * that corner.
     */
    val shadowMatrices = Array(4) { Matrix() }
    val tempPoint = PointF()
    val shadowPath = Path()
    val boundsPath = Path()
    val edgeShapePath = ShapePath()
    val pointBuffer = FloatArray(2)
    val neighborPointBuffer = FloatArray(2)
    val edgeOpPath = Path()
    val opPath = Path()

    /**
     * Because this is always true, the shadow-path branch is taken whenever an edge has its own
     * geometry or touches a corner.
     */
    val shadowEnabled: Boolean = true

    /**
     * Rewrites path with the full outline after rewinding path, shadowPath and boundsPath. Every
     * call reuses the builder's buffers, so one instance must not run two builds at once.
     */
    fun appendCornerPath(
        shapeAppearanceModel: ShapeAppearanceModel,
        interpolation: Float,
        bounds: RectF,
        listener: ShapeAppearancePathProvider.ShadowCompatibilityMode?,
        path: Path
    ) {
        with(path) { rewind() }
        with(shadowPath) { rewind() }
        with(boundsPath) { rewind() }
        boundsPath.addRect(bounds, Path.Direction.CW)

        for (index in cornerPaths.indices) {
            val cornerSize = when (index) {
                1 -> shapeAppearanceModel.bottomRightCornerSize
                2 -> shapeAppearanceModel.bottomLeftCornerSize
                3 -> shapeAppearanceModel.topLeftCornerSize
                else -> shapeAppearanceModel.topRightCornerSize
            }
            val cornerTreatment = when (index) {
                1 -> shapeAppearanceModel.bottomRightCornerTreatment
                2 -> shapeAppearanceModel.bottomLeftCornerTreatment
                3 -> shapeAppearanceModel.topLeftCornerTreatment
                else -> shapeAppearanceModel.topRightCornerTreatment
            }
            val cornerPath = cornerPaths[index]
            cornerTreatment.getCornerPath(
                interpolation,
                cornerSize.getCornerSize(bounds),
                cornerPath
            )

            // For example, index 0 rotates by 90° at (right, top), 1 by 180° at (right, bottom), 2
            // by 270° at (left, bottom) and 3 by 360° at (left, top).
            val edgeAngle = (90 * (index + 1)).toFloat()
            cornerMatrices[index].apply {
                reset()
                val xCoord = if (index == 0 || index == 1) bounds.right else bounds.left
                val yCoord = if (index == 1 || index == 2) bounds.bottom else bounds.top
                tempPoint.set(
                    xCoord,
                    yCoord
                )
                setTranslate(tempPoint.x, tempPoint.y)
                preRotate(edgeAngle)
            }
            // The corner's end point, mapped into bounds coordinates, becomes the origin of the
            // edge that follows it.
            pointBuffer[0] = cornerPath.endX
            pointBuffer[1] = cornerPath.endY

            with(cornerMatrices[index]) {
                mapPoints(pointBuffer)
            }

            with(shadowMatrices[index]) {
                reset()
                setTranslate(pointBuffer[0], pointBuffer[1])
                preRotate(edgeAngle)
            }
        }
        // This second pass depends on every corner path and matrix from the first pass, because
        // each edge is measured against the next corner's start.
        for (index in cornerPaths.indices) {
            val cornerPath = cornerPaths[index]

            pointBuffer[0] = cornerPath.startX
            pointBuffer[1] = cornerPath.startY

            with(cornerMatrices[index]) { mapPoints(pointBuffer) }

            // The first corner opens the contour; each later one joins it with a straight line
            // from the current point.
            if (index == 0) {
                path.moveTo(pointBuffer[0], pointBuffer[1])
            } else {
                path.lineTo(pointBuffer[0], pointBuffer[1])
            }

            cornerPaths[index].applyToPath(cornerMatrices[index], path)

            if (listener != null) {
                // Store a snapshot of the corner's shadow operations on the listener's owner.
                val provider = listener.provider
                provider.incompatibleShadowOps.set(index, false)
                cornerPath.addConnectingShadow(cornerPath.endShadowAngle)
                // Copies the operation list and the matrix, so the stored snapshot is not changed
                // when the next call reuses cornerPaths and cornerMatrices.
                provider.cornerShadowOperations[index] = CompositeShadowOperation(
                    ArrayList(cornerPath.shadowOperations),
                    Matrix(cornerMatrices[index])
                )
            }

            // Wraps from 3 to 0, so the last edge runs back to the first corner.
            val nextCornerIndex = (index + 1) % 4
            pointBuffer[0] = cornerPath.endX
            pointBuffer[1] = cornerPath.endY

            with(cornerMatrices[index]) {
                mapPoints(pointBuffer)
            }
            neighborPointBuffer[0] = cornerPaths[nextCornerIndex].startX
            neighborPointBuffer[1] = cornerPaths[nextCornerIndex].startY
            cornerMatrices[nextCornerIndex].mapPoints(neighborPointBuffer)

            // Indices 1 and 3 use the horizontal distance from the corner end to the bounds
            // centre, and the others use the vertical one. For example, bounds 0–100 × 0–200 with
            // an end at y = 10 give 90.
            val distanceToOpposedVertex = when (index) {
                1, 3 -> abs(
                    bounds.centerX() - pointBuffer[0]
                )
                else -> abs(
                    bounds.centerY() - pointBuffer[1]
                )
            }

            // Straight-line gap between this corner's end and the next corner's start, minus 0.001
            // and clamped at zero. Ends at (100, 10) and (100, 190) give 179.999, and coincident
            // points give 0.
            val distanceToAdjacentVertex = max(
                hypot(
                    (pointBuffer[0] - neighborPointBuffer[0]).toDouble(),
                    (pointBuffer[1] - neighborPointBuffer[1]).toDouble()
                ).toFloat() - 0.001f,
                0f
            )
            val shapePath = edgeShapePath
            shapePath.addArc(0f, 0f, 270f, 0f)

            val edgeTreatment = when (index) {
                1 -> shapeAppearanceModel.rightEdge
                2 -> shapeAppearanceModel.bottomEdge
                3 -> shapeAppearanceModel.leftEdge
                else -> shapeAppearanceModel.topEdge
            }

            edgeTreatment.getEdgePath(
                distanceToAdjacentVertex, distanceToOpposedVertex, interpolation,
                shapePath
            )

            // edgeOpPath holds the edge in bounds coordinates so that intersectsCorner can test it
            // against both neighbouring corners.
            edgeOpPath.reset()
            shapePath.applyToPath(shadowMatrices[index], edgeOpPath)

            // Such edges form their own contour in shadowPath, starting at their mapped start; the
            // main path instead reaches the next corner by the next lineTo or the final close.
            if (shadowEnabled && (edgeTreatment.hasEdge()
                        || intersectsCorner(edgeOpPath, index)
                        || intersectsCorner(edgeOpPath, nextCornerIndex))
            ) {
                edgeOpPath.op(edgeOpPath, boundsPath, Path.Op.DIFFERENCE)
                pointBuffer[0] = shapePath.startX
                pointBuffer[1] = shapePath.startY
                shadowMatrices[index].mapPoints(pointBuffer)
                shadowPath.moveTo(pointBuffer[0], pointBuffer[1])
                shapePath.applyToPath(shadowMatrices[index], shadowPath)
            } else {
                shapePath.applyToPath(shadowMatrices[index], path)
            }

            if (listener != null) {
                // Edge operations are flagged after the four corner operations.
                val provider = listener.provider
                provider.incompatibleShadowOps.set(index + 4, false)
                shapePath.addConnectingShadow(shapePath.endShadowAngle)
                provider.edgeShadowOperations[index] = CompositeShadowOperation(
                    ArrayList(shapePath.shadowOperations),
                    Matrix(shadowMatrices[index])
                )
            }
        }

        // Both contours are closed before the union, which is skipped when no edge was routed into
        // shadowPath.
        with(path) { close() }
        with(shadowPath) { close() }

        if (!shadowPath.isEmpty) {
            path.op(shadowPath, Path.Op.UNION)
        }
    }

    /**
     * Replaces the contents of path with its intersection with the given corner in bounds
     * coordinates, then returns true exactly when that intersection's bounds are not empty.
     */
    fun intersectsCorner(path: Path, cornerPathIndex: Int): Boolean {
        opPath.reset()
        cornerPaths[cornerPathIndex].applyToPath(cornerMatrices[cornerPathIndex], opPath)
        val bounds = RectF()
        path.computeBounds(bounds, true)
        opPath.computeBounds(bounds, true)
        path.op(opPath, Path.Op.INTERSECT)
        path.computeBounds(bounds, true)
        return !bounds.isEmpty || (bounds.width() > 1 && bounds.height() > 1)
    }

    // Holds the shared instance.
    object SingletonHolder {
        /**
         * Created on the first access to SingletonHolder; every user of instance shares one
         * builder and its scratch buffers.
         */
        val instance =
            CornerPathBuilder()
    }
}
