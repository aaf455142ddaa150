/*
 * Base proxy whose registerRenderers does nothing, so any rendering setup is left to subclasses.
 */
package redaction.mymod.proxy;

public class CommonProxy {
    public void registerRenderers() {

    }
}
