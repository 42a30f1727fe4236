/*
 * Checks that JimfsFileAdapter reports the name, length, existence and absolute path of a file on
 * an in-memory Jimfs file system, and returns the path it wraps.
 */
package net.syralin.commons.music.audio

import java.nio.file.Files
import java.nio.file.NoSuchFileException

import com.google.common.jimfs.Jimfs
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class JimfsFileAdapterTest {

    @Test
    fun `adapter answers from the Jimfs path`() {
        val fileSystem = Jimfs.newFileSystem()
        // Five bytes are written, so length() must be 5.
        val path = Files.writeString(fileSystem.getPath("song.mp3"), "12345")
        val file = JimfsFileAdapter(path)
        assertEquals("song.mp3", file.name)
        assertEquals(5, file.length())
        assertTrue(file.exists())
        assertEquals(path.toAbsolutePath().toString(), file.absolutePath)
        assertSame(path, file.toPath())
        val missing = JimfsFileAdapter(fileSystem.getPath("missing.mp3"))
        assertFalse(missing.exists())
        // A missing file must throw NoSuchFileException instead of giving a length.
        assertFailsWith<NoSuchFileException> { missing.length() }
    }
}
