/*
 * Dagger scope annotation: bindings marked ActivityScope are kept once per component carrying it.
 */
package club.dalvevan.vdh.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ActivityScope
