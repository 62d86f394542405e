package club.dalvevan.vdh.view.establishment

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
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
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * The restaurant's PDF menu: MenuPdfViewModel downloads it once into the app's external files (or
 * takes the cached copy), and its pages are drawn with PdfBox-Android's PDFRenderer into a vertical list.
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

    private var document: PDDocument? = null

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
        // PdfBox reads its fonts and glyph lists from the app's assets
        PDFBoxResourceLoader.init(appContext)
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
            val pdf = PDDocument.load(file)
            document = pdf
            progressBar?.visibility = View.GONE
            errorView?.visibility = View.GONE
            pagesRV?.adapter = PagesAdapter(pdf)
        } catch (e: IOException) {
            // Not a readable PDF (a broken or unfinished download), or a password-protected one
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
        document?.close()
        document = null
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
    private class PagesAdapter(val document: PDDocument) : RecyclerView.Adapter<PagesAdapter.PageVH>() {

        private val renderer = PDFRenderer(document)

        class PageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val pageIV: AppCompatImageView = itemView.findViewById(R.id.item_pdf_menu_page_iv)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageVH =
            PageVH(LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_menu_page, parent, false))

        override fun getItemCount(): Int = document.numberOfPages

        override fun onBindViewHolder(holder: PageVH, position: Int) {
            val listWidth = (holder.itemView.parent as? View)?.width ?: 0
            val width = if (listWidth > 0) listWidth else holder.itemView.resources.displayMetrics.widthPixels
            // The page's drawn width is its crop box's width, or its height when the page is turned.
            val page = document.getPage(position)
            val pageWidth = if (page.rotation % 180 == 0) page.cropBox.width else page.cropBox.height
            holder.pageIV.setImageBitmap(renderer.renderImage(position, width / pageWidth))
        }
    }
}
