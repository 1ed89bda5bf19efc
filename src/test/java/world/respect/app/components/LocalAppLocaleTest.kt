/*
 * Checks LocalAppLocale in both directions. Providing a language tag sets the JVM default locale,
 * returns a LocalConfiguration value with that locale, updates the context's configuration, and
 * makes current report the tag in a later composition. Providing null keeps the existing
 * configuration object and default locale.
 */
package world.respect.app.components

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.Locale

@OptIn(ExperimentalTestApi::class)
class LocalAppLocaleTest {

    /**
     * Captured when the instance is created so restoreLocale can undo the default-locale change
     * each test makes.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun providesSetsLocaleEverywhereAndCurrentReportsIt() {
        // lateinit captures are filled during composition and asserted after runComposeUiTest
        // returns.
        lateinit var provided: ProvidedValue<Configuration>
        lateinit var context: Context
        runComposeUiTest {
            setContent {
                provided = LocalAppLocale.provides("de")
                context = LocalContext.current
            }
        }
        assertEquals(Locale("de"), Locale.getDefault())
        assertSame(LocalConfiguration, provided.compositionLocal)
        assertEquals(Locale("de"), provided.value.locale)
        assertEquals(Locale("de"), context.resources.configuration.locale)

        var current = ""
        // A fresh composition with no provider still reads "de", so current does not depend on an
        // enclosing provider.
        runComposeUiTest {
            setContent { current = LocalAppLocale.current }
        }
        assertEquals("de", current)
    }

    @Test
    fun nullLeavesLocaleAsItWas() = runComposeUiTest {
        // Set first so the test can show that null changes nothing.
        Locale.setDefault(Locale.FRENCH)
        lateinit var provided: ProvidedValue<Configuration>
        lateinit var configuration: Configuration
        setContent {
            configuration = LocalConfiguration.current
            configuration.setLocale(Locale.FRENCH)
            provided = LocalAppLocale.provides(null)
        }
        assertEquals(Locale.FRENCH, Locale.getDefault())
        // With null, provides hands back the current configuration instance itself.
        assertSame(configuration, provided.value)
        assertEquals(Locale.FRENCH, configuration.locale)
    }
}
