package world.respect.shared.util.exception

import world.respect.shared.generated.resources.Res
import world.respect.shared.generated.resources.something_went_wrong
import world.respect.shared.resources.StringUiText
import world.respect.shared.resources.UiText
import world.respect.shared.util.ext.asUiText

/**
 * The error's message as UiText, or the generic "something went wrong" text when it has none.
 */
fun Throwable.getUiTextOrGeneric(): UiText =
    message?.let { StringUiText(it) } ?: Res.string.something_went_wrong.asUiText()
