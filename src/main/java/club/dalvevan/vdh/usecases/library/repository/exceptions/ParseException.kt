/*
 * An IOException whose message defaults to a fixed text unless another one is passed.
 */
package club.dalvevan.vdh.usecases.library.repository.exceptions

import java.io.IOException

class ParseException(override val message: String = "Parse exception") : IOException()
