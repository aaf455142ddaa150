// Stand-in for Minecraft 1.7.10's EnumChatFormatting: the formatting codes the mod uses.
package net.minecraft.util;

public enum EnumChatFormatting {
    AQUA('b'), GOLD('6'), RESET('r');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    public String toString() { return "\u00a7" + code; }
}
