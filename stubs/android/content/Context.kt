// Stand-in for the Android platform's android.content.Context, which Compose for Desktop lacks:
// it only hands out its resources.
package android.content

import android.content.res.Resources

/**
 * Instantiable, unlike Android's abstract Context.
 */
open class Context(val resources: Resources = Resources())
