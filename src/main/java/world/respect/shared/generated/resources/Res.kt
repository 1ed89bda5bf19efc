@file:OptIn(InternalResourceApi::class)

package world.respect.shared.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The shared string resources. Each is one `string|<key>|<base64 text>` line of the values file
 * below; a resource points at its line's byte offset and size there.
 */
object Res {
    object string
}

private const val STRINGS_PATH =
    "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr"

private val stringItems: Map<String, ResourceItem> by lazy {
    // The file is ASCII (keys and base64 text), so a line's character offset is its byte offset.
    val text = Res::class.java.classLoader.getResourceAsStream(STRINGS_PATH)!!
        .use { it.readBytes().decodeToString() }
    var offset = 0L
    text.lines().mapNotNull { line ->
        val item = ResourceItem(setOf(), STRINGS_PATH, offset, line.length.toLong())
        // Plus one for the newline after each line. For example, lines of 10 and 12 characters
        // start at 0 and 11.
        offset += line.length + 1
        // An empty line still moves the offset on but gets no entry. The key is the second field.
        if (line.isEmpty()) null else line.split('|')[1] to item
    }.toMap()
}

/**
 * getValue throws NoSuchElementException, the first time the property is read, for a key that is
 * not in the file.
 */
private fun string(key: String) = StringResource("string:$key", key, setOf(stringItems.getValue(key)))

/**
 * Each resource is built once, on first use.
 */
val Res.string.add_app: StringResource by lazy { string("add_app") }
val Res.string.add_item: StringResource by lazy { string("add_item") }
val Res.string.add_link_to_collection_here: StringResource by lazy { string("add_link_to_collection_here") }
val Res.string.delete: StringResource by lazy { string("delete") }
val Res.string.duration: StringResource by lazy { string("duration") }
val Res.string.lessons: StringResource by lazy { string("lessons") }
val Res.string.move: StringResource by lazy { string("move") }
val Res.string.not_found: StringResource by lazy { string("not_found") }
val Res.string.section_title: StringResource by lazy { string("section_title") }
val Res.string.something_went_wrong: StringResource by lazy { string("something_went_wrong") }
