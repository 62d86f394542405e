/*
 * An IOException with a fixed message, thrown when no connected network is found.
 */
package club.dalvevan.vdh.usecases.library.repository.exceptions

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message = "No connectivity exception"
}
