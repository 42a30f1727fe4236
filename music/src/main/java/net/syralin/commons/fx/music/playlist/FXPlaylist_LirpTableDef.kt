package net.syralin.commons.fx.music.playlist

import net.syralin.lirp.persistence.ColumnDef
import net.syralin.lirp.persistence.ColumnType
import net.syralin.lirp.persistence.LirpTableDef

/**
 * Generated relational-table descriptor for [FXPlaylist]: the concrete table name and the
 * columns of the entity. The `lastDateModified` column is the audit column inherited from
 * `ReactiveEntityBase`.
 */
public object FXPlaylist_LirpTableDef : LirpTableDef<FXPlaylist> {
    public override val tableName: String = "fx_playlist"

    /**
     * Only last_date_modified is listed. The three false values are positional ColumnDef
     * arguments, and ColumnDef defines what each one means.
     */
    public override val columns: List<ColumnDef> = listOf(
        ColumnDef(
            name = "last_date_modified",
            type = ColumnType.DateTimeType,
            false,
            false,
            false,
        ),
    )
}
