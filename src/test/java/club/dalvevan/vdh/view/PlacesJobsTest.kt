package club.dalvevan.vdh.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.testing.AppRun
import club.dalvevan.vdh.usecases.library.bottomnavview.BottomCircleNavLayout
import club.dalvevan.vdh.view.main.MainFragment
import club.dalvevan.vdh.view.main.NewsDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Jobs 5-9: news feed, restaurants, restaurant details, feedback, bonus card. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlacesJobsTest {

    private fun start(phone: String): Activity {
        AppRun.logIn(phone)
        val main = AppRun.launch().get()
        AppRun.waitFor { main.findViewById<View>(R.id.activity_main_bottom_nav)?.isShown == true }
        return main
    }

    private fun onScreen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.activity_main_ft_nav_host)!!
            .childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.lastOrNull { f -> f.isVisible } }

    private fun tab(activity: Activity, index: Int) =
        activity.findViewById<BottomCircleNavLayout>(R.id.activity_main_bottom_nav).navItemsViews[index].performClick()

    @Test
    fun newsFeedPagesOnScrollAndOpensDetails() {
        val main = start("+380507770501")
        val feed = onScreen(main) as MainFragment
        AppRun.waitFor { feed.adapter.news.size == 10 }
        val rv = feed.newsListRV!!
        // Scrolling to the end asks the backend for the next page, up to its last (30 news in 3 pages).
        repeat(6) { rv.scrollBy(0, 100000); AppRun.waitFor { !feed.adapter.isLoading } }
        assertEquals(30, feed.adapter.news.size)
        assertEquals(30, feed.adapter.itemCount)
        // Another tab and back: the feed starts again from its first page.
        tab(main, 1)
        AppRun.waitFor { onScreen(main) !is MainFragment }
        tab(main, 0)
        AppRun.waitFor { (onScreen(main) as? MainFragment)?.adapter?.news?.size == 10 }
        val again = onScreen(main) as MainFragment
        val first = again.adapter.news[0]
        again.newsListRV!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.waitFor { main.findViewById<View>(R.id.fragment_news_title_tv)?.isShown == true }
        assertEquals(first.description.title, main.findViewById<TextView>(R.id.fragment_news_title_tv).text.toString())
        AppRun.savePicture(main, "jobs-news-details")
    }
}
