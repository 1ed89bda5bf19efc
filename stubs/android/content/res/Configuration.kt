// Stand-in for the Android platform's android.content.res.Configuration, which Compose for
// Desktop lacks: it holds the configuration's locale.
package android.content.res

import java.util.Locale

class Configuration {
    @JvmField
    var locale: Locale? = null

    /**
     * Unlike Android, skips setting layout direction.
     */
    fun setLocale(loc: Locale?) {
        locale = loc
    }
}
