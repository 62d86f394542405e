/*
 * Dagger scope annotation: bindings marked FragmentScope are kept once per fragment subcomponent
 * carrying it.
 */
package club.dalvevan.vdh.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class FragmentScope
