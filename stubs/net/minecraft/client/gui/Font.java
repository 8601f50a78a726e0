// Stand-in for Minecraft's Font: the renderer is not rebuilt, so it carries nothing.
package net.minecraft.client.gui;

public class Font {
}
