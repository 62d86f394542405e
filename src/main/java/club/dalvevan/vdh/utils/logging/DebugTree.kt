/*
 * Builds each Timber debug log tag from the calling line number, method name and the default
 * class-derived tag.
 */
package club.dalvevan.vdh.utils.logging

import timber.log.Timber

class DebugTree : Timber.DebugTree() {

    override fun createStackElementTag(element: StackTraceElement): String? {
        return String.format(
            "TIMBERLOG [L:%s] [M:%s] [C:%s]",
            element.lineNumber,
            element.methodName,
            super.createStackElementTag(element)
        )
    }
}
