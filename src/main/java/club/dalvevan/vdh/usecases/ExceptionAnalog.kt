/*
 * Error categories whose ordinals (0, 1, 2) ErrorHandler.convertToAnalog returns.
 */
package club.dalvevan.vdh.usecases

enum class ExceptionAnalog {
    NO_INTERNET, PARSE, TIMEOUT
}
