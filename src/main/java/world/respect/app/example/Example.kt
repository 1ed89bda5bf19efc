/*
 * Opens a desktop window that lays out a small sample feed through the feed-detail row builders:
 * two top-level navigation links, one grouped link, one top-level publication and two grouped
 * publications, all in one LazyColumn inside a ready data-load host. The selection state turns on
 * every checkbox and marks one grouped publication. Clicks and long presses only print the index
 * they report. An expandable share button floats in the bottom-right corner, and its expanded flag
 * is kept in remembered state.
 */
package world.respect.app.example

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import world.respect.app.app.ExpandableFab
import world.respect.app.components.LocalAppLocale
import world.respect.app.components.RespectDataLoadHost
import world.respect.app.view.catalog.opdsfeeddetail.*
import world.respect.lib.dataloadstate.DataReadyState
import world.respect.lib.opds.model.Publication
import world.respect.lib.opds.model.ReadiumLink
import world.respect.lib.opds.model.ext.OpdsFeedItemIndex
import world.respect.shared.resources.StringUiText
import world.respect.shared.viewmodel.app.appstate.ExpandableFabIcon
import world.respect.shared.viewmodel.app.appstate.ExpandableFabItem
import world.respect.shared.viewmodel.app.appstate.ExpandableFabUiState
import world.respect.shared.viewmodel.catalog.opdsfeeddetail.OpdsFeedDetailUiState

/**
 * Example window: a small sample feed shown through the library's rows. The first program
 * argument, if any, is the locale to use.
 */
fun main(args: Array<String>) = application {
    // Resolved from the classpath; getResource returns null when icon.png is absent, which is why
    // iconUrl is nullable.
    val iconUrl = Thread.currentThread().contextClassLoader
        .getResource("world/respect/app/example/icon.png")?.toString()
    val navigation = listOf(ReadiumLink("lessons.json", title = "Lessons"), ReadiumLink("games.json", title = "Games"))
    // Declared as List<Any>, the same way the row tests pass grouped lists to
    // NavigationItemContent and NavigationKey.
    val groupNavigation = listOf<Any>(ReadiumLink("maths.json", title = "Maths"))
    // This is the only publication with an image, description, languages and duration, so it
    // exercises every optional field of a row.
    val publications = listOf<Any>(
        Publication(
            "Counting to ten", images = listOf(ReadiumLink(iconUrl ?: "")), description = "Count objects",
            language = listOf("en", "fr"), duration = 15.0,
        ),
    )
    // Grouped publications: Fractions has only a title, while Shapes also has a description.
    val groupPublications = listOf(Publication("Fractions"), Publication("Shapes", description = "Name the shapes"))
    // Both kinds of checkbox are shown. OpdsFeedItemIndex(1, 0) means group 1, item 0, which is
    // Fractions because the grouped publications are given group index 1 below.
    val uiState = OpdsFeedDetailUiState(
        showNavigationCheckboxes = true,
        showPublicationCheckboxes = true,
        selectedPublications = setOf(OpdsFeedItemIndex(1, 0)),
    )
    // Callbacks receive the row's OpdsFeedItemIndex, and top-level rows report group -1. For
    // example, clicking Games prints Click OpdsFeedItemIndex(groupIndex=-1, itemIndex=1).
    val onClick = { index: OpdsFeedItemIndex -> println("Click $index") }
    val onLongPress = { index: OpdsFeedItemIndex -> println("Long press $index") }

    // Closing the window ends the whole application.
    Window(onCloseRequest = ::exitApplication, title = "Feed example") {
        // The first argument, such as "de", becomes the app locale. With no arguments null is
        // provided, which the locale test shows leaves the current locale as it was.
        CompositionLocalProvider(LocalAppLocale.provides(args.firstOrNull())) {
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) {
                    // Wrapped in a ready state so the host renders its content; an error or
                    // no-data state would replace the list with a message.
                    RespectDataLoadHost(DataReadyState(publications)) {
                        Box(Modifier.fillMaxSize()) {
                            LazyColumn(Modifier.fillMaxSize()) {
                                // The returned lambda takes the item scope, the index, the current
                                // composer and an int, so it is called with currentComposer and 0.
                                val topNavigation = ItemsIndexedContent(navigation, uiState, onClick, onLongPress)
                                // Keys must be unique across the whole LazyColumn, hence the
                                // distinct prefixes; these rows get nav-0 and nav-1.
                                items(
                                    navigation.size,
                                    key = ItemsIndexedKey({ index, _ -> "nav-$index" }, navigation),
                                    contentType = ItemsIndexedContentType(navigation),
                                ) { topNavigation(this, it, currentComposer, 0) }

                                // Group index 0, so these rows report OpdsFeedItemIndex(0, i).
                                val groupNavigationContent =
                                    NavigationItemContent(groupNavigation, 0, uiState, onClick, onLongPress)
                                // The lambda's receiver is the index, so the single key is
                                // group-nav-0; the result is nullable, hence the !! below.
                                val groupNavigationKey = NavigationKey({ "group-nav-$this" }, groupNavigation)
                                items(
                                    groupNavigation.size,
                                    key = { groupNavigationKey(it)!! },
                                    contentType = NavigationContentType(groupNavigation),
                                ) { groupNavigationContent(this, it) }

                                // Top-level publication rows, reported with group -1.
                                val topPublications = PublicationItemContent(publications, uiState, onClick, onLongPress)
                                items(
                                    publications.size,
                                    key = ItemsIndexedKey({ index, _ -> "pub-$index" }, publications),
                                    contentType = ItemsIndexedContentType(publications),
                                ) { topPublications(this, it) }

                                // Group index 1 here is what makes OpdsFeedItemIndex(1, 0) in
                                // selectedPublications check the Fractions row.
                                val groupPublicationContent =
                                    OpdsFeedDetailItem(groupPublications, 1, uiState, onClick, onLongPress)
                                items(
                                    groupPublications.size,
                                    key = ItemsIndexedKey({ index, _ -> "group-pub-$index" }, groupPublications),
                                    contentType = ItemsIndexedContentType(groupPublications),
                                ) { groupPublicationContent(this, it) }
                            }

                            // Remembered so the expanded flag survives recomposition; only
                            // onToggle below changes it.
                            var fabState by remember {
                                mutableStateOf(
                                    ExpandableFabUiState(
                                        items = listOf(
                                            ExpandableFabItem(StringUiText("Invite"), ExpandableFabIcon.INVITE),
                                            ExpandableFabItem(StringUiText("Copy link"), ExpandableFabIcon.LINK),
                                        ),
                                        text = StringUiText("Share"),
                                    )
                                )
                            }
                            // Declared after the list inside the same Box, so it is drawn over the
                            // rows in the bottom-right corner with 16dp padding.
                            Box(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
                                // The cast in onItemClick holds because both items use
                                // StringUiText; an item whose text came from a string resource
                                // would make it throw.
                                ExpandableFab(
                                    state = fabState,
                                    onToggle = { fabState = fabState.copy(expanded = !fabState.expanded) },
                                    onItemClick = { println((it.text as StringUiText).text) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
