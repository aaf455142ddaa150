// Stand-in for Minecraft 1.7.10's Gui: drawing is not rebuilt; a textured rectangle is only recorded.
package net.minecraft.client.gui;

public class Gui {
    /** Stand-in: the last rectangle drawn, as x, y, u, v, width, height. */
    public int[] lastRect;

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        lastRect = new int[]{x, y, u, v, width, height};
    }
}
