/* Stand-in for AndEngine's MusicManager: the engine's handle that musics are made with; nothing is played. */
package org.andengine.audio.music;

public class MusicManager {
}
