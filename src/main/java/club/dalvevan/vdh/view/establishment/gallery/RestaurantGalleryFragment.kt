/*
 * Shows a restaurant's images in a swipeable pager with dot indicators and a toolbar, opening at a
 * chosen index. newInstance packs that index and the image list into the arguments. onViewCreated
 * reads them back, builds a RestaurantGalleryPagerAdapter on the child fragment manager, moves the
 * ViewPager to the index and attaches the CircleIndicator.
 */
package club.dalvevan.vdh.view.establishment.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import club.dalvevan.vdh.R
import club.dalvevan.vdh.view.fragments.ContextFragment
import club.dalvevan.vdh.view.fragments.Toolbar

import me.relex.circleindicator.CircleIndicator

class RestaurantGalleryFragment: ContextFragment(), Toolbar {

    private var initialPosition: Int = 0
    private var currentPosition: Int = 0
    /**
     * lateinit: assigned only in onViewCreated and only when arguments exist, so reading it
     * earlier, or when there are no arguments, throws.
     */
    lateinit var viewPager: ViewPager

    companion object {
        const val EXTRA_INITIAL_ITEM_POS = "initial_item_pos"
        const val EXTRA_GALLERY_ITEMS = "gallery_items"

        fun newInstance(currentItem: Int, gallery: ArrayList<String>): RestaurantGalleryFragment {
            val fragment = RestaurantGalleryFragment()

            val bundle = Bundle()
            bundle.putInt(EXTRA_INITIAL_ITEM_POS, currentItem)
            // Stored as an array, the form onViewCreated reads it in
            bundle.putStringArray(EXTRA_GALLERY_ITEMS, gallery.toTypedArray())
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_restaurant_gallery, container, false)

        // The toolbar is set up here with an empty title, before onViewCreated fills the pager.
        initToolbar(appContext, view.findViewById(R.id.fragment_gallery_toolbar), "", false, true)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments nothing below runs: the pager gets no adapter and the dots are not
        // attached.
        arguments?.let {
            initialPosition = it.getInt(EXTRA_INITIAL_ITEM_POS)

            // The array is turned back into an ArrayList, and a missing array gives an empty list
            // and zero pages. The child fragment manager keeps the page fragments inside this
            // fragment.
            val adapter = RestaurantGalleryPagerAdapter(
                childFragmentManager,
                it.getStringArray(EXTRA_GALLERY_ITEMS)?.toCollection(ArrayList())
                    ?: arrayListOf())

            // currentItem is set after the adapter. ViewPager clamps it to the page range, so with
            // 3 images an initial index of 5 opens page 2.
            viewPager = view.findViewById<ViewPager>(R.id.fragment_restaurant_gallery_vp).also {
                it.adapter = adapter
                it.currentItem = initialPosition // Open the initially selected item
            }

            view.findViewById<CircleIndicator>(R.id.fragment_restaurant_gallery_ci_dots).also {
                it.setViewPager(viewPager)
                // setViewPager draws one dot per current page, and the registered observer lets
                // the dots follow later changes to the adapter's data.
                adapter.registerDataSetObserver(it.dataSetObserver)
            }
        }
    }
    /**
     * These overrides add nothing and pass every argument unchanged to the Toolbar implementation.
     */
    override fun initToolbar(
        appContext: Context,
        view: View,
        title: String,
        onLeftBtnPressed: () -> Unit,
        onRightBtnPressed: () -> Unit,
        leftIcon: Int?,
        rightIcon: Int?,
        showLeft: Boolean,
        showRight: Boolean,
    ) {
        super.initToolbar(
            appContext,
            view,
            title,
            onLeftBtnPressed,
            onRightBtnPressed,
            leftIcon,
            rightIcon,
            showLeft,
            showRight
        )
    }

    override fun initToolbar(
        appContext: Context,
        view: View,
        title: String,
        showLeft: Boolean,
        showRight: Boolean,
        leftIcon: Int,
        rightIcon: Int
    ) {
       super.initToolbar(appContext, view, title, showLeft, showRight, leftIcon, rightIcon)
    }

    override fun initToolbar(
        appContext: Context,
        view: View,
        title: String,
        onRightBtnPressed: () -> Unit,
        leftIcon: Int,
        rightIcon: Int
    ) {
        super.initToolbar(appContext, view, title, onRightBtnPressed, leftIcon, rightIcon)
    }
}
