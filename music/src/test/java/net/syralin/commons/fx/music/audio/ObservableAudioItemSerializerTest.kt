/*
 * Round-trips FXAudioItem through the audio item serializers, the polymorphic module and the
 * generated lirp helpers. Items are compared as lists of their class and fields, since FXAudioItem
 * itself declares no equals.
 */
package net.syralin.commons.fx.music.audio

import java.nio.file.Path
import java.time.LocalDateTime

import com.google.common.jimfs.Jimfs
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import net.syralin.commons.music.audio.Album
import net.syralin.commons.music.audio.Artist
import net.syralin.commons.music.audio.AudioItemMetadata
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ObservableAudioItemSerializerTest {

    private val created = LocalDateTime.of(2024, 3, 1, 10, 0)

    /**
     * Every field derives from id: item(2) has path music/2.mp3, lastDateModified 2024-03-03T10:00
     * and playCount 4.
     */
    private fun item(id: Int) = FXAudioItem(
        Path.of("music/$id.mp3"), id, AudioItemMetadata("Song $id", Artist("Artist $id"), Album("Album $id")),
        created, created.plusDays(id.toLong()), (id * 2).toShort()
    )

    private fun fields(item: ObservableAudioItem) =
        listOf(item.javaClass, item.path, item.id, item.metadata, item.dateOfCreation, item.lastDateModified, item.playCount)

    @Test
    fun `map of audio items goes to JSON and back`() {
        val items = mapOf(1 to item(1), 2 to item(2))
        val read = Json.decodeFromString(ObservableAudioItemMapSerializer, Json.encodeToString(ObservableAudioItemMapSerializer, items))
        // Keys and field lists must both match, so the decoded map keeps the ids as keys.
        assertEquals(items.mapValues { fields(it.value) }, read.mapValues { fields(it.value) })
    }

    @Test
    fun `path is read on the given file system and a missing field fails`() {
        val fileSystem = Jimfs.newFileSystem()
        val serializer = ObservableAudioItemSerializer(fileSystem)
        val json = Json.encodeToString(serializer, item(1))
        assertSame(fileSystem, Json.decodeFromString(serializer, json).path.fileSystem)
        // item(1) has playCount 2, so this replacement drops that key, and reading must fail
        // rather than fill in a default.
        assertFailsWith<SerializationException> { Json.decodeFromString(serializer, json.replace(",\"playCount\":2", "")) }
    }

    @Test
    fun `module writes items with their type and reads them back`() {
        val json = Json { serializersModule = observableAudioItemSerializerModule }
        val one = json.encodeToString<ObservableAudioItem>(item(1))
        // Json uses type as its default class discriminator key, and the value must be the serial
        // name AudioItem.
        assertTrue(one.contains("\"type\":\"AudioItem\""))
        assertEquals(fields(item(1)), fields(json.decodeFromString<ObservableAudioItem>(one)))
        val items = listOf<ObservableAudioItem>(item(1), item(2))
        assertEquals(items.map(::fields), json.decodeFromString<List<ObservableAudioItem>>(json.encodeToString(items)).map(::fields))
    }

    @Test
    fun `generated accessor fails loudly on metadata without a serializer`() {
        // Building the accessor must throw, and its message must name the AudioItemMetadata class.
        val failure = assertFailsWith<SerializationException> { FXAudioItem_LirpReactivePropertyAccessor() }
        assertTrue(failure.message!!.contains("net.syralin.commons.music.audio.AudioItemMetadata"))
    }

    @Test
    fun `raw initializer restores lastDateModified`() {
        val catalog = FXArtistCatalog(Artist("Nora"))
        // single() also asserts that the generated initializer has exactly one entry.
        val entry = FXArtistCatalog_LirpRawInitializer().entries.single()
        entry.initializer(catalog, created)
        assertEquals(created, catalog.lastDateModified)
        // The test expects ClassCastException, so a date given as text must not be parsed into a
        // LocalDateTime.
        assertFailsWith<ClassCastException> { entry.initializer(catalog, "2024-03-01T10:00") }
    }
}
