/*
 * Describes a device model with its image, category and content, all nullable and defaulting to
 * null. The category name is nested per language code (de, en, fr). localizedCategoryName picks
 * the entry for the app's current language.
 */
package com.fentera.fitness.models.response

import app.tasks.LocaleManager

import g9.c_2

data class CompatibleDevice(
    @c_2("id") val id: Int? = null,
    @c_2("model_name") val modelName: String? = null,
    @c_2("product_image") val productImage: String? = null,
    @c_2("category_id") val categoryId: Int? = null,
    @c_2("category_name") val categoryName: CategoryName? = null,
    @c_2("content") val contents: AdvertisementContents? = null,
    @c_2("compatible_with") val compatibleWith: String? = null
) {
    /**
     * Each language slot is optional, so any one of them can be null.
     */
    data class CategoryName(
        @c_2("de") val de: CategoryText? = null,
        @c_2("en") val en: CategoryText? = null,
        @c_2("fr") val fr: CategoryText? = null
    )

    data class CategoryText(
        @c_2("name") val name: String? = null
    )

    // Category name in the current app language, or an empty string if none is available.
    fun localizedCategoryName(): String {
        val langs = LocaleManager.languages
        val lang = LocaleManager.currentLanguage
        /**
         * Only "de", "en" and "fr" are matched. For "it", or for "en" when en or its name is null,
         * the elvis turns null into "".
         */
        return when (lang) {
            "de" -> categoryName?.de?.name
            "en" -> categoryName?.en?.name
            "fr" -> categoryName?.fr?.name
            else -> null
        } ?: ""
    }

}
