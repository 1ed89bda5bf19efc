// Stand-in for the Android platform's android.content.res.Resources, which Compose for Desktop
// lacks: it holds a configuration that updateConfiguration brings up to date.
package android.content.res

import android.util.DisplayMetrics

class Resources(
    val configuration: Configuration = Configuration(),
    val displayMetrics: DisplayMetrics = DisplayMetrics(),
) {
    fun updateConfiguration(config: Configuration?, metrics: DisplayMetrics?) {
        // Copies only the locale and ignores metrics, unlike Android.
        if (config != null) configuration.setLocale(config.locale)
    }
}
