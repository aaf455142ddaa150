// Stand-in for FML's FMLInterModComms: string messages between mods, delivered by the stand-in loader after postInit.
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;

public class FMLInterModComms {
    public static final List<IMCMessage> messages = new ArrayList<IMCMessage>();

    public static class IMCMessage {
        public final String key;
        private final String sender;
        public final String target;
        private final String value;

        IMCMessage(String sender, String target, String key, String value) {
            this.sender = sender;
            this.target = target;
            this.key = key;
            this.value = value;
        }

        public String getSender() { return sender; }

        /**
         * Always true in this stub; in FML it is true only when the message's value is a String.
         */
        public boolean isStringMessage() { return true; }

        public String getStringValue() { return value; }
    }

    public static boolean sendMessage(String modId, String key, String value) {
        messages.add(new IMCMessage(Loader.activeModId(), modId, key, value));
        return Loader.isModLoaded(modId);
    }
}
