package photos

/** The address of a listing's cover photo: the first of its photos, or null when it has none. */
fun List<String>.toPhotoUrl(): String? = firstOrNull()
