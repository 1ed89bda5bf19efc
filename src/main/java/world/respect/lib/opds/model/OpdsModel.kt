package world.respect.lib.opds.model

/**
 * A link of an OPDS feed or publication: where it points, its relations and its title.
 */
data class ReadiumLink(
    val href: String,
    val rel: List<String>? = null,
    val title: String? = null,
)

/**
 * A publication of an OPDS feed, with what its row shows.
 */
data class Publication(
    val title: String,
    val links: List<ReadiumLink> = emptyList(),
    val images: List<ReadiumLink>? = null,
    val description: String? = null,
    val language: List<String>? = null,
    val duration: Double? = null,
)

/**
 * An OPDS feed (a playlist when listed): its title and links.
 */
data class OpdsFeed(
    val title: String,
    val links: List<ReadiumLink> = emptyList(),
)
