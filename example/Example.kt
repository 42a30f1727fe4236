/*
 * Builds two FXAudioItem and two FXPlaylist objects, writes each map to JSON with the map
 * serializers and prints it, then decodes the JSON and prints the class and fields of every entry,
 * so the round trip can be checked by eye.
 */
import java.nio.file.Path
import java.time.LocalDateTime

import kotlinx.serialization.json.Json
import net.syralin.commons.fx.music.audio.FXAudioItem
import net.syralin.commons.fx.music.audio.ObservableAudioItemMapSerializer
import net.syralin.commons.fx.music.playlist.FXPlaylist
import net.syralin.commons.fx.music.playlist.ObservablePlaylistMapSerializer
import net.syralin.commons.music.audio.Album
import net.syralin.commons.music.audio.Artist
import net.syralin.commons.music.audio.AudioItemMetadata

/**
 * Writes two audio items and two playlists to JSON and reads them back.
 */
fun main() {
    // Item 1 is modified two days after this moment, and item 2 at the same moment.
    val created = LocalDateTime.of(2024, 3, 1, 10, 0)
    // associateBy keys each map by id, here 1 and 2; a repeated id would keep only the last entry.
    val items = listOf(
        FXAudioItem(Path.of("music/intro.mp3"), 1, AudioItemMetadata("Intro", Artist("Nora"), Album("First")), created, created.plusDays(2), 3),
        FXAudioItem(Path.of("music/outro.flac"), 2, AudioItemMetadata("Outro", Artist("Tom"), Album("Last")), created, created, 0),
    ).associateBy { it.id }
    val playlists = listOf(FXPlaylist(1, "Favourites", false), FXPlaylist(2, "Albums", true)).associateBy { it.id }

    val itemsJson = Json.encodeToString(ObservableAudioItemMapSerializer, items)
    val playlistsJson = Json.encodeToString(ObservablePlaylistMapSerializer, playlists)
    println(itemsJson)
    println(playlistsJson)

    // Printing javaClass.simpleName shows which class the map serializer builds on reading.
    Json.decodeFromString(ObservableAudioItemMapSerializer, itemsJson).values.forEach {
        println("${it.javaClass.simpleName} ${it.id}: ${it.path} ${it.metadata} ${it.dateOfCreation} ${it.lastDateModified} ${it.playCount}")
    }
    Json.decodeFromString(ObservablePlaylistMapSerializer, playlistsJson).values.forEach {
        println("${it.javaClass.simpleName} ${it.id}: ${it.name} isDirectory=${it.isDirectory}")
    }
}
