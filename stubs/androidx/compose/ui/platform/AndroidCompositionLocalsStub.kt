// Stand-in for the Android platform's LocalConfiguration and LocalContext, which only Compose's
// Android layer holds: they default to a stand-in configuration and context.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Unprovided, both yield defaults; Android throws.
 */
val LocalConfiguration = compositionLocalOf { Configuration() }

val LocalContext = staticCompositionLocalOf { Context() }
