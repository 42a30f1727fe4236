package net.syralin.commons.music.audio

import java.nio.file.Path
import java.time.LocalDateTime

import net.syralin.commons.entity.IdentifiableEntity

/**
 * An audio file at [path] with its [metadata], dates and play count.
 */
interface AudioItem : IdentifiableEntity<Int> {

    val path: Path

    val metadata: AudioItemMetadata

    val dateOfCreation: LocalDateTime

    val lastDateModified: LocalDateTime

    val playCount: Short
}
