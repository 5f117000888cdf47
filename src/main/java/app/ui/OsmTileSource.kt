package app.ui

import org.osmdroid.tileprovider.tilesource.XYTileSource

/** The maps' tiles: OpenStreetMap's standard layer, zoom 0 to 19. */
class OsmTileSource : XYTileSource("Mapnik", 0, 19, 256, ".png", arrayOf("https://tile.openstreetmap.org/"))
