/*
 * Checks ProfileDataManager over a ProfileDataLayout filled in EDIT mode with a name item and an
 * email item. validate runs every item's validator, validateAndCompare also checks whether any
 * value differs from its initial one, and dataPairSet pairs each item's key with its current text.
 * setLayout is given the layout's items, which exist only after setInitData.
 */
package club.dalvevan.vdh.usecases.library.customviews.profile

import club.dalvevan.vdh.usecases.library.customviews.profile.view.OnChangedListener
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileDataLayout
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileEditModel
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileItemData
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileItemMode

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileDataManagerTest {

    @Test
    fun formIsValidOnlyWithGoodValues_andChangedOnlyWhenAValueDiffers() {
        val layout = ProfileDataLayout(RuntimeEnvironment.getApplication())
        // The second argument, 0 and 2, is each item's key; it comes back as the first member of
        // each pair in dataPairSet.
        val data = listOf(
            ProfileItemData(ProfileItemMode.TEXT, 0, "Name", "Anna", Validator().validateNameFun),
            ProfileItemData(ProfileItemMode.TEXT, 2, "Email", "anna@mail.example.com", Validator().validateEmailFun)
        )
        var changes = 0
        layout.setInitData(data, ProfileEditModel.EDIT, object : OnChangedListener {
            override fun onChanged() { changes++ }
        })
        val manager = ProfileDataManager()
        manager.setLayout(layout.getItems())
        val (name, email) = layout.getItems()
        assertTrue(manager.validate())
        // The values are the ones first given: valid but unchanged, so the result is false.
        assertFalse(manager.validateAndCompare())

        email.editText.setText("anna@mail")
        assertFalse(manager.validate())
        email.editText.setText("anna.k@mail.example.com")
        // A valid new email counts as a change.
        assertTrue(manager.validateAndCompare())
        name.editText.setText("")
        assertFalse(manager.validate())
        name.editText.setText("Anna")
        // The name is back to its first value and the email keeps its new one; each pair is key
        // then text.
        assertEquals(arrayListOf(Pair(0, "Anna"), Pair(2, "anna.k@mail.example.com")), manager.dataPairSet)
        // Four setText calls give four onChanged calls, so the listener hears every edit, valid or
        // not.
        assertEquals(4, changes)
    }
}
