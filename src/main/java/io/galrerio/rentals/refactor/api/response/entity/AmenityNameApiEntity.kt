/*
 * Holds one text in up to seven optional languages and offers it either as a map keyed by language
 * or picked by locale code.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class AmenityNameApiEntity(
        val en: String? = null,
        val ru: String? = null,
        val fr: String? = null,
        val de: String? = null,
        val es: String? = null,
        val pt: String? = null,
        val tr: String? = null
) {
    /**
     * Built anew on each access from the non-null languages only; with en and fr set, the map has
     * two entries.
     */
    val hashMap: HashMap<String, String> get() {
        val map = hashMapOf<String, String>()

        en?.let { map.put("en", it) }
        ru?.let { map.put("ru", it) }
        fr?.let { map.put("fr", it) }
        de?.let { map.put("de", it) }
        pt?.let { map.put("pt", it) }
        tr?.let { map.put("tr", it) }
        es?.let { map.put("es", it) }

        return map
    }

    fun getName(locale: String): String {
        var returnedText = en

        when (locale) {
            "en" -> returnedText = en
            "ru" -> returnedText = ru
            "fr" -> returnedText = fr
            "de" -> returnedText = de
            "es" -> returnedText = es
            "pt" -> returnedText = pt
            "tr" -> returnedText = tr
        }

        // An unknown locale or a missing translation falls back to English, then to an empty
        // string.
        if (returnedText == null) {
            returnedText = en ?: ""
        }

        return returnedText
    }
}
