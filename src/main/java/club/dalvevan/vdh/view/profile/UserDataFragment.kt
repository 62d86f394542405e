/*
 * Declares an empty abstract base for Dagger-injected fragments that adds no members of its own.
 */
package club.dalvevan.vdh.view.profile

import dagger.android.support.DaggerFragment

abstract class UserDataFragment : DaggerFragment()
