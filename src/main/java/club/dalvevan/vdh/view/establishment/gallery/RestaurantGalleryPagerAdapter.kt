/*
 * Creates one RestaurantGalleryItemFragment per image address and uses the page index as its
 * transition name. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed,
 * and off-screen pages may be destroyed with their state saved.
 */
package club.dalvevan.vdh.view.establishment.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/*
    Класс для RestaurantGalleryItemFragment
*/

class RestaurantGalleryPagerAdapter(fm: FragmentManager,
                                    private val gallary: ArrayList<String>):
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = gallary.size

    override fun getItem(position: Int): Fragment {
        return RestaurantGalleryItemFragment.newInstance(
            gallary[position], position.toString()
        )
    }

}
