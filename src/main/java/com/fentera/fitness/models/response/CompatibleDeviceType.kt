/*
 * Models a device category with an id, timestamps, a name nested per language (de, en, fr) and a
 * mutable isSelected flag. localizedCategoryName reads LocaleManager.currentLanguage on every call
 * and picks the matching nested name.
 */
package com.fentera.fitness.models.response

import app.tasks.LocaleManager
import g9.c_2

data class CompatibleDeviceType(
    @c_2("id") val id: Int? = null,
    @c_2("created_at") val createdAt: String? = null,
    @c_2("updated_at") val updatedAt: String? = null,
    @c_2("name") val categoryName: CategoryName? = null,

    @c_2("isSelected") var isSelected: Boolean = false
) {

    // Name of the category in the current app language, or "" when missing or unsupported
    fun localizedCategoryName(): String {
        // Any other language code goes to else; "it", for example, yields "" even when a de name
        // is present.
        return LocaleManager.currentLanguage.let { currentLang->
            when(currentLang) {
                "de" -> categoryName?.de?.name.orEmpty()
                "en" -> categoryName?.en?.name.orEmpty()
                "fr" -> categoryName?.fr?.name.orEmpty()
                else -> ""
            }
        }
    }
    /**
     * Each language entry may be null, and so may its name; either case gives "" through orEmpty.
     */
    data class CategoryName(
        @c_2("de") val de: CategoryText? = null,
        @c_2("en") val en: CategoryText? = null,
        @c_2("fr") val fr: CategoryText? = null
    )

    data class CategoryText(
        @c_2("name") val name: String? = null
    )
}
