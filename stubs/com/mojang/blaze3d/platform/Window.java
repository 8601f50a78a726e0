// Stand-in for Minecraft's Window: a real, focused GLFW window, as the game makes its own.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

public class Window {

    private final long handle;

    public Window() {
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW cannot start: no X display?");
        // Nothing is drawn, so the window needs no OpenGL context.
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        this.handle = GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0);
        GLFW.glfwFocusWindow(this.handle);
    }

    public long m_85439_() {
        return this.handle;
    }
}
