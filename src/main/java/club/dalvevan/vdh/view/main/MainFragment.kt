/*
 * Shows a paged news list and opens a details screen for a tapped item or for an event id passed
 * in the arguments. onCreate gets the view models and watches for a single news item loaded by id,
 * which navigates to details. onCreateView builds the empty-state block, adapter, list and
 * toolbar, and subscribes to load, error and page-count events. It then requests the first page
 * and attaches an endless scroll listener that asks for later pages. A loading row is added to the
 * adapter before each request; adapter.onLoaded is called on each result and removeLoading on each
 * load error.
 */
package club.dalvevan.vdh.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.network.dtos.NewsContentObject
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.pagination.EndlessScrollListener
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper
import club.dalvevan.vdh.view.fragments.ContextFragment
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.view.news.CustomLinearLayoutManager
import club.dalvevan.vdh.viewmodel.MainViewModel
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import com.bumptech.glide.RequestManager

import java.util.ArrayList

import javax.inject.Inject

import timber.log.Timber

class MainFragment : ContextFragment(), Toolbar {
    @Inject lateinit var glide : RequestManager

    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var mainViewModel: MainViewModel

    @Inject lateinit var errorHandler: ErrorHandler

    @Inject lateinit var templateBeautyDialogHelper: TemplateBeautyDialogHelper

    var position: Int = 0

    var newsListRV: RecyclerView? = null
    var layoutManager: LinearLayoutManager? = null

    lateinit var sharedViewModel: SharedViewModel

    lateinit var adapter: NewsRecyclerViewAdapter

    lateinit var scrollListener : EndlessScrollListener

    lateinit var emptyNewsBlock: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("onCreate")

        // mainViewModel is scoped to this fragment, while sharedViewModel is scoped to the host
        // activity, so other fragments of that activity get the same instance; activity!! throws
        // if the fragment is not attached.
        mainViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(MainViewModel::class.java)

        sharedViewModel =
            ViewModelProviders.of(activity!!, viewModelFactory)
                .get(SharedViewModel::class.java)

        // Observed with the fragment itself rather than viewLifecycleOwner, so this one
        // subscription outlives view recreation; navigation happens only when contentIfNotHandled
        // returns a non-null item.
        mainViewModel.newsByIdLoaded.observe(this, Observer {
            it.contentIfNotHandled?.run {
                val bundle = Bundle()
                bundle.putParcelable("newsContentObject", this)
                findNavController().navigate(
                    R.id.action_mainFragment_to_newsDetailsFragment, bundle
                )
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.i("onCreateView")
        val view = inflater.inflate(R.layout.fragment_main, container, false)

        position = 0

        emptyNewsBlock = view.findViewById(R.id.news_empty_block_layout)
        // The view is inflated without attaching to container, so rootView here is the inflated
        // layout's root and the lookups below search the whole layout.
        val includedLayoutNo =  emptyNewsBlock.rootView

        includedLayoutNo.findViewById<AppCompatImageView>(R.id.empty_block_container_image)
            .setImageResource(R.drawable.ic_placeholder_no_news)
        includedLayoutNo.findViewById<AppCompatTextView>(R.id.empty_block_container_title)
            .text = getString(R.string.news_empty_title)
        includedLayoutNo.findViewById<AppCompatTextView>(R.id.empty_block_text_tip)
            .text = getString(R.string.news_empty_tip)

        val args = arguments
        if (args != null) {
            // A missing key falls back to "", and toInt throws NumberFormatException if the id is
            // not numeric.
            val eventId = args.getString("event_id", "")!!
            if (eventId.isNotEmpty()) {
                // The id is cleared in the arguments so a later onCreateView does not load it
                // again; for example "42" calls loadNewsById(42), and the next view creation finds
                // "" and skips.
                args.putString("event_id", "")
                mainViewModel.loadNewsById(eventId.toInt())
            }
        }

        // initAdapter must come first because initRV assigns adapter to the list.
        initAdapter(arrayListOf())
        initRV(view)

        //initToolbar
        initToolbar(
            appContext,
            view.findViewById<View>(R.id.fragment_main_toolbar),
            resources.getString(R.string.main_news),
            false,
            false
        )

        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and a recreated view does not stack duplicate observers.
        mainViewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, "errorCode : " + it, Toast.LENGTH_SHORT).show()
        })

        mainViewModel.newsLoadedEvent.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let { news ->
                adapter.onLoaded()
                if (news.isNotEmpty()) {
                    emptyNewsBlock.visibility = View.GONE
                    // Items are appended after the existing ones; with 10 items and a page of 5,
                    // the range inserted starts at 10 with count 5.
                    val position = adapter.news.size
                    adapter.news.addAll(news)
                    adapter.notifyItemRangeInserted(position, news.size)
                }
                else {
                    // Any empty page shows the placeholder block.
                    emptyNewsBlock.visibility = View.VISIBLE
                }
            }
        })

        adapter.addLoading()
        mainViewModel.loadFirstPack()

        // This is the CustomLinearLayoutManager set in initRV, stored as a LinearLayoutManager, so
        // the cast holds once initRV has run.
        val manager = newsListRV?.layoutManager!! as LinearLayoutManager

        scrollListener = object : EndlessScrollListener(
            manager
        ) {

            // The page number comes from EndlessScrollListener; a loading row is added after each
            // request, matching the one added before the first page.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                mainViewModel.loadNews(page)
                adapter.addLoading()
            }
        }

        mainViewModel.totalPagesEvent.observe(viewLifecycleOwner, Observer {
            // The page count from the view model is handed to the listener.
            scrollListener.totalPages = it
        })

        newsListRV?.addOnScrollListener(scrollListener)

        mainViewModel.newsLoadingErrorEvent.observe(viewLifecycleOwner, {
            // On a load error the loading row is replaced by an error row carrying the event's
            // value.
            adapter.removeLoading()
            adapter.addError(it)
        })

        return view
    }

    fun initRV(
        view: View
    ) {
        newsListRV = view.findViewById(R.id.main_fragment_news_rv)
        layoutManager = CustomLinearLayoutManager(appContext)
        newsListRV?.isNestedScrollingEnabled = true
        newsListRV?.layoutManager = layoutManager!!

        val itemDecor =
            DividerItemDecoration(newsListRV?.context, DividerItemDecoration.VERTICAL)
        // getDrawable!! throws if the divider drawable cannot be resolved.
        itemDecor.setDrawable(ContextCompat.getDrawable(appContext, R.drawable.default_list_divider)!!)
        newsListRV?.addItemDecoration(itemDecor)

        newsListRV?.adapter = adapter
    }

    fun initAdapter(news: ArrayList<NewsContentObject>) {
        adapter = NewsRecyclerViewAdapter(
            appContext,
            glide,
            object : NewsRVClickListener {
                override fun onNewsClicked(position: Int, view: NewsRecyclerViewAdapter.NewsVH, newsContentObject: NewsContentObject) {
                    val bundle = Bundle()
                    bundle.putParcelable("newsContentObject", newsContentObject)
                    showDetailsFragment(bundle)
                }
            },
            news,
            mainViewModel.token
        )

        adapter.hasStableIds()
    }

    override fun onDestroyView() {
        Timber.i("onDestroyView")
        super.onDestroyView()
        // Clears the listener's paging state when the view goes away.
        scrollListener.resetState()
    }

    /**
     * Unlike the navigate call in onCreate, this adds the details fragment over the nav host
     * container and hides this one, so its view and scroll position stay in place; addToBackStack
     * lets Back reverse the add and hide.
     */
    fun showDetailsFragment(bundle: Bundle) {
        val fragment = NewsDetailsFragment()
        fragment.arguments = bundle
        fragmentManager!!
            .beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.activity_main_ft_nav_host, fragment, NewsDetailsFragment::class.java.simpleName)
            .addToBackStack(null)
            .hide(this)
            .commit()
    }

    private fun showAuthDialog() {
        templateBeautyDialogHelper.getAuthDialog(activity!!).show(fragmentManager!!, "AuthDialog")
    }
}
