package club.dalvevan.vdh.usecases.library.base.util

import android.content.Context

import java.io.File
import java.io.IOException

/**
 * Files in the app's own external storage, where the system download manager can write.
 */
class FileManager(private val context: Context) {

    /**
     * The file name in the app's external folder dirName, created empty if it does not exist yet;
     * null when there is no external storage or the file cannot be created.
     */
    fun getExternalFile(dirName: String, name: String): File? {
        val dir = context.getExternalFilesDir(dirName) ?: return null
        if (!dir.exists() && !dir.mkdirs()) return null
        val file = File(dir, name)
        return try {
            if (!file.exists()) file.createNewFile()
            file
        } catch (e: IOException) {
            null
        }
    }
}
