/*
 * Holds a name in up to seven languages, one nullable field per language code. The two parse
 * functions build an instance holding a single language chosen by a locale code. Codes not listed
 * fall back to en. getName reads a name back, falling back to en and then to an empty string.
 * hashMap turns the set fields into a code-to-text map; passing that map back into the map parser
 * keeps only one entry.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class NameApiEntity(
    val en: String? = null,
    val ru: String? = null,
    val fr: String? = null,
    val de: String? = null,
    val es: String? = null,
    val pt: String? = null,
    val tr: String? = null,
) {

    companion object {
        /**
         * Stores value under the field matching locale. Any other code, including "en" or an
         * unknown one such as "it", lands in en.
         */
        fun parseToNameEntity(value: String, locale: String): NameApiEntity {
            return when (locale) {
                "ru" -> {
                    NameApiEntity(
                        ru = value
                    )
                }
                "fr" -> {
                    NameApiEntity(
                        fr = value
                    )
                }
                "pt" -> {
                    NameApiEntity(
                        pt = value
                    )
                }
                "tr" -> {
                    NameApiEntity(
                        tr = value
                    )
                }
                "es" -> {
                    NameApiEntity(
                        es = value
                    )
                }
                "de" -> {
                    NameApiEntity(
                        de = value
                    )
                }
                else -> {
                    NameApiEntity(
                        en = value
                    )
                }
            }
        }

        /**
         * Picks one entry from value: the locale's own entry if present, else the "en" entry, else
         * an empty instance. For example, {en=Room, de=Zimmer} with locale "fr" gives en=Room
         * only.
         */
        fun parseToNameEntity(value: HashMap<String, String>, locale: String): NameApiEntity {
            return if (value.containsKey(locale)) {
                when (locale) {
                    "ru" -> {
                        NameApiEntity(
                            ru = value[locale]
                        )
                    }
                    "fr" -> {
                        NameApiEntity(
                            fr = value[locale]
                        )
                    }
                    "pt" -> {
                        NameApiEntity(
                            pt = value[locale]
                        )
                    }
                    "tr" -> {
                        NameApiEntity(
                            tr = value[locale]
                        )
                    }
                    "es" -> {
                        NameApiEntity(
                            es = value[locale]
                        )
                    }
                    "de" -> {
                        NameApiEntity(
                            de = value[locale]
                        )
                    }
                    else -> {
                        NameApiEntity(
                            en = value[locale]
                        )
                    }
                }
            } else if (value.containsKey("en")) {
                NameApiEntity(
                    en = value["en"]
                )
            } else {
                NameApiEntity()
            }
        }
    }

    /**
     * Falls back to en when the locale's field is null, then to an empty string, so it never
     * returns null. With only en=Villa, getName("ru") gives "Villa".
     */
    fun getName(locale: String): String {
        return when (locale) {
            "ru" -> ru ?: en ?: ""
            "fr" -> fr ?: en ?: ""
            "pt" -> pt ?: en ?: ""
            "tr" -> tr ?: en ?: ""
            "es" -> es ?: en ?: ""
            "de" -> de ?: en ?: ""
            else -> en ?: ""
        }
    }

    /**
     * Recomputed on every access into a fresh map holding only the non-null fields, keyed by
     * language code.
     */
    val hashMap: HashMap<String, String> get() {
        val map = HashMap<String, String>()
        if (en != null) map["en"] = en
        if (ru != null) map["ru"] = ru
        if (fr != null) map["fr"] = fr
        if (de != null) map["de"] = de
        if (pt != null) map["pt"] = pt
        if (tr != null) map["tr"] = tr
        if (es != null) map["es"] = es
        return map
    }
}
