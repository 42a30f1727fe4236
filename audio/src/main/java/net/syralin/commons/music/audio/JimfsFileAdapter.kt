package net.syralin.commons.music.audio

import java.io.File
import java.nio.file.Files
import java.nio.file.Path

/**
 * Adapter class that extends [File] to enable use of [Path] objects with APIs
 * that require [File] objects.
 *
 * This adapter wraps a [Path] and delegates File operations to the underlying Path,
 * which allows working with Jimfs or any other non-default file system paths.
 */
@Suppress("unused")
class JimfsFileAdapter(private val path: Path) : File(path.toString()) {

    override fun getName(): String = path.fileName.toString()

    /**
     * Returns the wrapped path so callers keep its file system rather than the default one.
     */
    override fun toPath(): Path = path

    /**
     * Unlike File.length, this throws when the file is missing instead of returning zero.
     */
    override fun length(): Long = Files.size(path)

    override fun exists(): Boolean = Files.exists(path)

    override fun getAbsolutePath(): String = path.toAbsolutePath().toString()

}
