// Stand-in helper of the host: looks for textures and sounds under assets/ on the classpath and warns, as the game logs, when one is missing.
package net.minecraft.client.resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Assets {
    private static String soundsJson;

    public static boolean exists(String path) {
        return Assets.class.getClassLoader().getResource(path) != null;
    }

    /**
     * The game substitutes the missing-texture pattern and goes on drawing, while here the check
     * only warns and returns false.
     */
    public static boolean checkTexture(String path) {
        if (exists(path)) return true;
        System.out.println("[stand-in] WARNING: Using missing texture, unable to load " + path);
        return false;
    }

    /** Sounds of the mmred domain must be events in assets/mmred/sounds.json whose files exist. */
    public static boolean checkSound(String name) {
        if (!name.startsWith("mmred:")) return true;
        String event = name.substring("mmred:".length());
        Matcher m = Pattern.compile("\"" + Pattern.quote(event) + "\"\\s*:\\s*\\{[^}]*?\"sounds\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(soundsJson());
        if (!m.find()) {
            System.out.println("[stand-in] WARNING: Unable to play unknown soundEvent: " + name);
            return false;
        }
        // The game checks each event's files once when resources load, but here they are checked
        // on every call, so the warning repeats.
        boolean found = true;
        Matcher file = Pattern.compile("\"([^\"]+)\"").matcher(m.group(1));
        while (file.find()) {
            String path = "assets/mmred/sounds/" + file.group(1) + ".ogg";
            if (!exists(path)) {
                System.out.println("[stand-in] WARNING: File " + path + " does not exist, cannot add it to event " + name);
                found = false;
            }
        }
        return found;
    }

    private static String soundsJson() {
        if (soundsJson == null) soundsJson = read("assets/mmred/sounds.json");
        return soundsJson;
    }

    private static String read(String path) {
        InputStream in = Assets.class.getClassLoader().getResourceAsStream(path);
        if (in == null) return "";
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
