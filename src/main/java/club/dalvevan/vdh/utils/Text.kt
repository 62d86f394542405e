/*
 * Looks up a string resource by its name and falls back to a resource id or a given text when the
 * name is null or unknown.
 */
package club.dalvevan.vdh.utils

import android.content.Context

fun Context.getText(id: String?, defId: Int): String {
    return getText(id) ?: resources.getString(defId)
}

fun Context.getText(id: String?, defText: String): String {
    return getText(id) ?: defText
}

fun Context.getText(id: String?): String? {
    id ?: return null

    // getIdentifier returns 0 when no string resource with this name exists in the package.
    val identifier: Int = resources.getIdentifier(id, "string", packageName)
    return if (identifier > 0)
        resources.getString(identifier)
    else null
}
