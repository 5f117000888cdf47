/*
 * Lets a delegate claim only ProfileSettingLanguage items; the list and position are not checked.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage

/** Проверяет, что элемент списка — [ProfileSettingLanguage]. */
object ProfileSettingLanguageFilter : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is ProfileSettingLanguage
}
