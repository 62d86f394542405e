package club.dalvevan.vdh.view.establishment

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.view.fragments.ContextFragment
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.viewmodel.MenuPdfViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory
import java.io.File
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * The restaurant's PDF menu: MenuPdfViewModel downloads it once into the app's external files (or
 * takes the cached copy), and its pages are drawn with PdfRenderer into a vertical list.
 */
class PdfMenuFragment : ContextFragment(), Toolbar {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var menuPdfViewModel: MenuPdfViewModel

    companion object {
        const val menuUrlKey = "menuUrl"
        const val restaurantIdKey = "restaurantId"
        // Folder of the app's external files that keeps the downloaded menus
        const val menuDirName = "menu"

        fun getBundle(menuUrl: String, restaurantId: Int): Bundle =
            Bundle().apply {
                putString(menuUrlKey, menuUrl)
                putInt(restaurantIdKey, restaurantId)
            }
    }

    private var pagesRV: RecyclerView? = null
    private var progressBar: View? = null
    private var errorView: View? = null

    private var fileDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null

    /**
     * The download manager announces every finished download; the view model keeps only its own.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            menuPdfViewModel.menuDownloadFinished(
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuPdfViewModel = ViewModelProviders.of(this, viewModelFactory).get(MenuPdfViewModel::class.java)
        appContext.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // arguments must come from getBundle
        val args = requireArguments()
        menuPdfViewModel.onCreate(
            args.getInt(restaurantIdKey),
            args.getString(menuUrlKey, ""),
            menuDirName,
            getString(R.string.scrplaces_menu_download_title),
            getString(R.string.scrplaces_menu_download_message))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pdf_menu, container, false)
        pagesRV = view.findViewById(R.id.fragment_pdf_menu_pages_rv)
        progressBar = view.findViewById(R.id.fragment_pdf_menu_progress)
        errorView = view.findViewById(R.id.fragment_pdf_menu_error)
        pagesRV?.layoutManager = LinearLayoutManager(appContext)

        initToolbar(appContext, view, getString(R.string.scrplaces_menu_title), false)

        menuPdfViewModel.menuLoadSuccess.observe(viewLifecycleOwner, Observer {
            showMenu(it)
        })
        menuPdfViewModel.menuFileCreationFailEvent.observe(viewLifecycleOwner, Observer {
            showError()
        })
        menuPdfViewModel.menuParseFailEvent.observe(viewLifecycleOwner,
            successBlock = { showError() },
            serverErrorBlock = { errorHandler.handleAllServerErrors(it) },
            internetErrorBlock = { errorHandler.handleInternalError(it) })
        return view
    }

    private fun showMenu(file: File) {
        closeRenderer()
        try {
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            fileDescriptor = descriptor
            val renderer = PdfRenderer(descriptor)
            pdfRenderer = renderer
            progressBar?.visibility = View.GONE
            errorView?.visibility = View.GONE
            pagesRV?.adapter = PagesAdapter(renderer)
        } catch (e: IOException) {
            // Not a readable PDF (a broken or unfinished download)
            Timber.e(e)
            closeRenderer()
            showError()
        } catch (e: SecurityException) {
            // A password-protected PDF
            Timber.e(e)
            closeRenderer()
            showError()
        }
    }

    private fun showError() {
        progressBar?.visibility = View.GONE
        pagesRV?.adapter = null
        errorView?.visibility = View.VISIBLE
    }

    private fun closeRenderer() {
        pagesRV?.adapter = null
        pdfRenderer?.close()
        pdfRenderer = null
        fileDescriptor?.close()
        fileDescriptor = null
    }

    override fun onDestroyView() {
        closeRenderer()
        pagesRV = null
        progressBar = null
        errorView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        appContext.unregisterReceiver(downloadReceiver)
        super.onDestroy()
    }

    /**
     * One row per page. A page is drawn when its row is bound, as wide as the list and as high as
     * the page's proportions give, on white (PDF pages are transparent where nothing is printed).
     */
    private class PagesAdapter(val renderer: PdfRenderer) : RecyclerView.Adapter<PagesAdapter.PageVH>() {

        class PageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val pageIV: AppCompatImageView = itemView.findViewById(R.id.item_pdf_menu_page_iv)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageVH =
            PageVH(LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_menu_page, parent, false))

        override fun getItemCount(): Int = renderer.pageCount

        override fun onBindViewHolder(holder: PageVH, position: Int) {
            val listWidth = (holder.itemView.parent as? View)?.width ?: 0
            val width = if (listWidth > 0) listWidth else holder.itemView.resources.displayMetrics.widthPixels
            // The renderer opens one page at a time, so each page is closed before the next one.
            renderer.openPage(position).use { page ->
                val height = (width.toLong() * page.height / page.width).toInt().coerceAtLeast(1)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                holder.pageIV.setImageBitmap(bitmap)
            }
        }
    }
}
