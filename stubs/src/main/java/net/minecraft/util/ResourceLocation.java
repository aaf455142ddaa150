// Stand-in for Minecraft 1.7.10's ResourceLocation: a domain and a path under assets/.
package net.minecraft.util;

/**
 * Lacks the game's equals and hashCode, so same-named locations are unequal.
 */
public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        this.domain = colon < 0 ? "minecraft" : name.substring(0, colon);
        this.path = colon < 0 ? name : name.substring(colon + 1);
    }

    public String func_110624_b() { return domain; }

    public String func_110623_a() { return path; }

    public String toString() { return domain + ":" + path; }
}
