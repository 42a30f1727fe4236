package net.syralin.commons.fx.music.audio

import java.time.LocalDateTime

import net.syralin.lirp.persistence.LirpRawInitializer
import net.syralin.lirp.persistence.RawInitEntry

/**
 * Generated raw-mode runtime companion for [FXArtistCatalog].
 */
public class FXArtistCatalog_LirpRawInitializer : LirpRawInitializer<FXArtistCatalog> {
    /**
     * Only lastDateModified is restored in raw mode. The value must be a LocalDateTime, or the
     * cast throws.
     */
    public override val entries: List<RawInitEntry<FXArtistCatalog>> = listOf(
        RawInitEntry("lastDateModified") { entity, value ->
            entity.setLastDateModified(value as LocalDateTime)
        },
    )
}
