/*
 * Gets a restaurant's menu PDF into an external cache file named per restaurant, downloading it
 * with the system DownloadManager only when that file is empty. onCreate either publishes the
 * cached file at once or enqueues a download, keeping the download's id and target file.
 * menuDownloadFinished is called later with a finished download's id, matches it against the
 * stored id, and publishes either the file or a failure event. onCreate must run first.
 */
package club.dalvevan.vdh.viewmodel

import android.app.DownloadManager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.util.FileManager
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData
import java.io.File
import javax.inject.Inject

class MenuPdfViewModel @Inject constructor(private val fileManager: FileManager,
                                                  private val downloadManager: DownloadManager): BaseViewModel() {

    private var downloadID: Long = 0
    private var pdfFile: File? = null

    val menuLoadSuccess = MutableLiveData<File>()
    val menuFileCreationFailEvent = MutableLiveData<Boolean>()
    val menuParseFailEvent = ResponseErrorLiveData()

    fun onCreate(restaurantId: Int, menuUrl: String, saveDirUrl: String, downloadTitle: String, downloadMessage: String) {
        // Takes the text after the last slash, or the whole URL when it has no slash: for
        // restaurant 12, a URL ending in /menus/lunch.pdf gives the cache name
        // "cacheMenu12-lunch.pdf".
        val fileName = menuUrl.substring( menuUrl.lastIndexOf('/') + 1, menuUrl.length)
        val cacheFile = fileManager.getExternalFile(saveDirUrl, "cacheMenu$restaurantId-$fileName")
        if ( cacheFile != null ) {
            // An empty file counts as not yet downloaded, and any non-empty one is reused as is.
            if ( cacheFile.length() == 0L ){
                pdfFile = cacheFile
                downloadMenu( menuUrl, cacheFile, downloadTitle, downloadMessage )
            } else {
               menuLoadSuccess.value = cacheFile
            }
        } else {
            menuFileCreationFailEvent.value = true
        }
    }

    private fun downloadMenu( menuUrl: String, cacheFile: File, downloadTitle: String, downloadMessage: String ) {
        val request = DownloadManager.Request( Uri.parse( menuUrl ))
            .setTitle(downloadTitle)
            .setDescription(downloadMessage)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile( cacheFile ))

        downloadID = downloadManager.enqueue( request )
    }

    private fun isDownloadSuccessful( id: Long ): Boolean {
        // Returns true only when the first row for this id reports a successful status; a null
        // cursor or no row gives false.
        val cursor = downloadManager.query( DownloadManager.Query().setFilterById( id ) ) ?: return false
        return cursor.use {
            it.moveToFirst() &&
                it.getInt( it.getColumnIndexOrThrow( DownloadManager.COLUMN_STATUS )) == DownloadManager.STATUS_SUCCESSFUL
        }
    }

    fun menuDownloadFinished( id: Long ) {
        // Completions of other downloads are ignored.
        if ( downloadID == id ) {
            pdfFile?.takeIf { isDownloadSuccessful( id ) }?.let {
                menuLoadSuccess.value = it
            } ?: run {
                menuParseFailEvent.value = Event(DataSourceError(-1, false, Throwable()))
            }
        }
    }
}
