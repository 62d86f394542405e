package club.dalvevan.vdh.usecases

/***
 * DialogContent contain given for Dialog main content
 */
data class DialogContent(var title: String, var subtitle: String? = null,
                         var positiveActionText: String? = null,
                         var negativeActionText: String? = null,
                         var positioveFun: (() -> Unit)? = null,
                         var cancelable: Boolean = true,
                         var negativeFun: (() -> Unit)? = null)
