/* Stand-in for AndEngine's HUD: a scene laid over the current one in the camera's coordinates. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
