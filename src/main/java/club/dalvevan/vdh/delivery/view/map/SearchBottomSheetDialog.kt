/*
 * Shows an address search as a bottom sheet. It reads an optional current address and an optional
 * prefilled query from its arguments, passes typed text to SearchBottomSheetViewModel, and lists
 * results through SearchAdapter. Events from the view model drive the list. A search start
 * switches the adapter to search mode, asks the view model to load data and shows the progress
 * bar. Finished results replace the list and hide the bar, and loaded addresses are listed after
 * the current one. Clicking a row hands the address to fetchPlace and closes the sheet.
 */
package club.dalvevan.vdh.delivery.view.map

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.delivery.view.map.SearchAdapter.Companion.Mode
import club.dalvevan.vdh.delivery.viewmodel.SearchBottomSheetViewModel
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.customviews.SearchLayout
import club.dalvevan.vdh.viewmodel.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import java.util.ArrayList
import javax.inject.Inject

class SearchBottomSheetDialog : BottomSheetDialogFragment() {
    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Set in onCreate; the text watcher and every observer read it, so none of them may run before
     * onCreate.
     */
    lateinit var searchViewModel: SearchBottomSheetViewModel

    private lateinit var adapter: SearchAdapter
    /**
     * Becomes DEFAULT_NO_LOCATION when no current address was passed, and is read only once, when
     * the adapter is built.
     */
    private var mode = Mode.DEFAULT
    private lateinit var progressbar: View
    private lateinit var addressRV: RecyclerView

    // An emptied query brings back the current and saved addresses
    private val textWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Every change reaches the view model, even the emptying one that also resets the list; a
        // null sequence is passed on as an empty query.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                if (s.isEmpty()) {
                    val data = mutableListOf<AddressObject>()
                    searchViewModel.currentAddressSearch?.run {
                        data.add(this)
                    }
                    data.addAll(searchViewModel.savedAddressList)
                    adapter.enableDefaultMode(data)
                }
                searchViewModel.onTextChanged(s.toString())
            } else {
                searchViewModel.onTextChanged("")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is already set when the view model is requested
        // below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        searchViewModel = ViewModelProviders.of(this, viewModelFactory)[SearchBottomSheetViewModel::class.java]
        setStyle(STYLE_NORMAL, R.style.SearchBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.search_bottom_sheet, container)
        addressRV = view.findViewById(R.id.search_bottomsheet_rv_list)
        progressbar = view.findViewById(R.id.search_bottomsheet_progressbar)

        // Either argument may be missing or null; a null current address leaves
        // currentAddressSearch null, which later selects the no-location mode and an empty
        // starting list.
        val defaultSearchAddress = arguments?.getParcelable(CURRENT_ADDRESS_KEY) as AddressObject?
        searchViewModel.currentAddressSearch = defaultSearchAddress

        val addressToSearch = arguments?.getParcelable(SEARCH_ADDRESS_KEY) as AddressObject?

        val edittext = view.findViewById<SearchLayout>(R.id.search_bottomsheet_sl_search).inputView as? AppCompatEditText
        edittext?.run {
            // The text is set before the watcher is attached, so a prefilled query does not fire
            // onTextChanged here.
            setText(addressToSearch?.mainAddress ?: "")
        }
        view.findViewById<SearchLayout>(R.id.search_bottomsheet_sl_search).attachTextWather(textWatcher)

        val layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(addressRV)
        addressRV.layoutManager = layoutManager


        if (searchViewModel.currentAddressSearch == null)
            mode = Mode.DEFAULT_NO_LOCATION
        // The adapter starts with only the current address, or with an empty list when there is
        // none; saved addresses arrive later through addressLoadedEvent.
        adapter = SearchAdapter(appContext, mode, searchViewModel.currentAddressSearch?.let { arrayListOf(it) } ?: ArrayList<AddressObject>(), object : SearchAdapter.OnSearchClickListener {

            // A null address is not fetched, but the sheet is still dismissed.
            override fun onAddressClicked(address: AddressObject?) {
                address?.run {
                    searchViewModel.fetchPlace(address)
                }
                dismiss()
            }

        })

        val dividerItemDecoration = DividerItemDecoration(addressRV.context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(appContext, R.drawable.search_delivery_list_divider)!!)
        addressRV.addItemDecoration(dividerItemDecoration)

        addressRV.adapter = adapter

        // The Boolean payload is ignored, so every emission switches to search mode and reloads.
        searchViewModel.searchStartEvent.observe(this, Observer<Boolean> {
            adapter.enableSearchMode()
            searchViewModel.loadData()
            progressbar.visibility = View.VISIBLE
        })
        // The list and progress bar change only when contentIfNotHandled yields a result.
        searchViewModel.searchFinishedEvent.observe(this, Observer<Event<ArrayList<AddressObject>>> {
            it.contentIfNotHandled?.let { result ->
                adapter.updateData(result)
                progressbar.visibility = View.GONE
            }
        })

        // The current address, if any, is put ahead of the loaded ones, matching the order the
        // text watcher uses for an emptied query.
        searchViewModel.addressLoadedEvent.observe(this, Observer<Event<List<AddressObject>>> {
            it.contentIfNotHandled?.run {
                val newList = ArrayList<AddressObject>()
                searchViewModel.currentAddressSearch?.run {
                    newList.add(this)
                }
                newList.addAll(this)
                adapter.updateData(newList)
            }
        })

        // Message errors only hide the progress bar, while server and internal errors are passed
        // to errorHandler.
        searchViewModel.searchErrorEvent.observe(this,
            { errorExceptionMessage -> progressbar.visibility = View.GONE },
            { errorExceptionServer -> errorHandler.handleAllServerErrors(errorExceptionServer) },
            { internalError -> errorHandler.handleInternalError(internalError) }
        )
        // Called only after every observer above is attached.
        searchViewModel.onCreate()
        return view
    }

    companion object {
        private const val CURRENT_ADDRESS_KEY = "CURRENT_ADDRESS"
        private const val SEARCH_ADDRESS_KEY = "SEARCH_ADDRESS"

        /**
         * Both addresses may be null; defaultAddress only supplies the query text, taken from its
         * mainAddress, and currentAddress becomes the first row and decides the adapter mode.
         */
        fun getInstance(currentAddress: AddressObject?, defaultAddress: AddressObject? = null): SearchBottomSheetDialog {
            val arguments = Bundle()
            arguments.putParcelable(CURRENT_ADDRESS_KEY, currentAddress)
            arguments.putParcelable(SEARCH_ADDRESS_KEY, defaultAddress)
            val fragment = SearchBottomSheetDialog()
            fragment.arguments = arguments
            return fragment
        }
    }
}
