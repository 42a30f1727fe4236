/*
 * Checks that a playlist map written to JSON and read back keeps the same ids, names, flags and
 * class, but in new objects.
 */
package net.syralin.commons.fx.music.playlist

import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotSame

class ObservablePlaylistSerializerTest {

    @Test
    fun `map of playlists goes to JSON and back as new playlists`() {
        val playlists = mapOf(1 to FXPlaylist(1, "Favourites", false), 2 to FXPlaylist(2, "Albums", true))
        val read = Json.decodeFromString(ObservablePlaylistMapSerializer, Json.encodeToString(ObservablePlaylistMapSerializer, playlists))
        val fields = { it: ObservablePlaylist -> listOf(it.javaClass, it.id, it.name, it.isDirectory) }
        assertEquals(playlists.mapValues { fields(it.value) }, read.mapValues { fields(it.value) })
        // Each decoded playlist must be a different instance from the one written under its id.
        read.forEach { (id, copy) -> assertNotSame<Any?>(playlists[id], copy) }
    }
}
