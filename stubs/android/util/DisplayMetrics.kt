// Stand-in for the Android platform's android.util.DisplayMetrics, which Compose for Desktop
// lacks; nothing here reads its values.
package android.util

/**
 * Holds no fields, unlike Android's.
 */
class DisplayMetrics
