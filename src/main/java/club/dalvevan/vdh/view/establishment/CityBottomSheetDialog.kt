/*
 * Shows a bottom sheet with a horizontal, snapping list of cities and reports the centred city as
 * the user's choice. onCreate injects dependencies and passes the fragment arguments (a city list
 * and a position, packed by getInstance) to CityBottomSheetViewModel. onCreateView builds the list
 * and fills it whenever the view model's citiesLoaded emits, then scrolls to the view model's
 * currentPosition. The button reads whichever item the snap helper has centred, passes its
 * position to the view model and dismisses the sheet.
 */
package club.dalvevan.vdh.view.establishment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.network.dtos.CityObject
import club.dalvevan.vdh.usecases.library.basicextensions.applyGlobalLayoutListener
import club.dalvevan.vdh.view.customviews.CenterZoomLayoutManager
import club.dalvevan.vdh.viewmodel.CityBottomSheetViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import android.content.Context

class CityBottomSheetDialog : BottomSheetDialogFragment() {

    lateinit var cityRV: RecyclerView
    lateinit var adapter: CityAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

   @Inject
    lateinit var appContext: Context

    lateinit var cityBottomSheetViewModel: CityBottomSheetViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before viewModelFactory is read just below; otherwise the lateinit
        // access throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        cityBottomSheetViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CityBottomSheetViewModel::class.java)
        // When the fragment has no arguments, the view model's onCreate is never called.
        arguments?.apply { cityBottomSheetViewModel.onCreate(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.city_bottom_sheet, container)
        cityRV = view.findViewById(R.id.city_selector_bottomsheet)

        val manager = CenterZoomLayoutManager(context!!, RecyclerView.HORIZONTAL, false)
        val snapper = LinearSnapHelper()
        snapper.attachToRecyclerView(cityRV)
        cityRV.layoutManager = manager

        // Half-width side padding lets the first and last items snap to the center
        cityRV.applyGlobalLayoutListener {
            // A view 1080 px wide gets 540 px of padding on each side, so even item 0 can sit at
            // the centre.
            if (it != null) {
                val measuredWidth = view.measuredWidth
                cityRV.setPadding(measuredWidth / 2, 0, measuredWidth / 2, 0)
                cityRV.requestLayout()
            }
        }

        // Each emission builds a new adapter from the delivered list and scrolls to
        // currentPosition; appContext is used so the adapter does not rely on this fragment's
        // context.
        cityBottomSheetViewModel.citiesLoaded.observe(this, Observer { citiesList ->

            adapter = CityAdapter(appContext, citiesList)

            val itemDecorator = DividerItemDecoration(
                cityRV.context,
                RecyclerView.HORIZONTAL
            )
            itemDecorator.setDrawable(
                ContextCompat.getDrawable(appContext, R.drawable.city_rest_list_divider)!!
            )

            cityRV.addItemDecoration(itemDecorator)
            cityRV.adapter = adapter

            cityRV.smoothScrollToPosition(cityBottomSheetViewModel.currentPosition)

        })

        view.findViewById<AppCompatImageView>(R.id.city_bottom_sheet_btn)
            .setOnClickListener {

                val layoutManager = cityRV.layoutManager
                // If no child is centred, for example when the list is empty, the tap does nothing
                // and the sheet stays open.
                val snapView = snapper.findSnapView(layoutManager) ?: return@setOnClickListener
                val pos = layoutManager!!.getPosition(snapView)

                cityBottomSheetViewModel.cityChoosed(pos)
                this@CityBottomSheetDialog.dismiss()
            }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cityRV.scrollToPosition(0)
    }

    companion object {
        const val CITY_LIST_KEY = "CITY_LIST_KEY"
        const val POSITION = "POSITION"

        /**
         * Fragment arguments are kept when the fragment is recreated, so the cities and position
         * reach onCreate again after a configuration change.
         */
        fun getInstance(cities: ArrayList<CityObject>, position: Int): CityBottomSheetDialog {
            val args = Bundle()
            args.putParcelableArrayList(CITY_LIST_KEY, cities)
            args.putInt(POSITION, position)
            val dialog = CityBottomSheetDialog()
            dialog.arguments = args
            return dialog
        }
    }
}
