package mcp.mobius.waila.api;

import redaction.mymod.integration.BeehiveWailaProvider;

/**
 * Compatibility bridge for Waila.
 * Hands the Waila registrar on to the beehive provider.
 */
public class WailaCompat {

    /**
     * Waila calls this with its registrar; all registration is handed to BeehiveWailaProvider, so
     * this class keeps no state of its own.
     */
    public static void callbackRegister(IWailaRegistrar registrar) {
        BeehiveWailaProvider.register(registrar);
    }
}
