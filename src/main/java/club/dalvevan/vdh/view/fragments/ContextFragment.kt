/*
 * Base fragment that is its own coroutine scope: coroutines launched from it run on the main
 * dispatcher under one Job, which is cancelled in onDestroy, so subclass work stops with the
 * fragment. It also injects itself on attach and can show the auth dialog through its host.
 */
package club.dalvevan.vdh.view.fragments

import android.content.Context
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper
import club.dalvevan.vdh.view.activity.MainActivity
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class ContextFragment : DaggerFragment(),
    CoroutineScope {
    @Inject
    lateinit var appContext : Context
    private val job: CompletableJob = Job()
    /**
     * Gives subclasses the scope's Job so they can attach or cancel work directly.
     */
    protected fun getJob() = job



    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    fun showAuthDialog(templateBeautyDialogHelper: TemplateBeautyDialogHelper) {
        // Both casts need the fragment attached to a MainActivity; otherwise they throw.
        val dialog = templateBeautyDialogHelper.getAuthDialog(context as MainActivity)
        dialog.show((context as MainActivity).supportFragmentManager, "AuthDialog")
    }

}
