package net.syralin.commons.fx.music.audio

import net.syralin.commons.music.audio.AudioItem

/**
 * An [AudioItem] of the desktop app.
 */
interface ObservableAudioItem : AudioItem
