package world.respect.app.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLocale
import java.util.Locale

/**
 * Custom object to provide some locale compose state e.g. current locale, and also a member
 * to simulate RTL
 */
object LocalAppLocale {

    val current: String
        @Composable
        get() = LocalLocale.current.platformLocale.toString()

    @Composable
    fun provides(value: String?): ProvidedValue<Configuration>{
        // The configuration object from LocalConfiguration is changed in place and then provided
        // again, so readers of the current configuration also see the new locale.
        val config = LocalConfiguration.current

        if(value != null) {
            // A null value leaves the configuration and default locale unchanged.
            val customLocale = Locale(value)
            // The JVM default locale changes for the whole process, not only inside this
            // composition.
            Locale.setDefault(customLocale)

            config.setLocale(customLocale)

            // Required so that the LocalDirection is up to date
            val resources = LocalContext.current.resources
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        return LocalConfiguration.provides(config)

    }

}
