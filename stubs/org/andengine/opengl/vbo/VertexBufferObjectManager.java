/* Stand-in for AndEngine's VertexBufferObjectManager: there are no vertex buffers without OpenGL, so it is only handed on. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
