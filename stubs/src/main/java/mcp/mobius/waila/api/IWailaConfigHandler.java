// Stand-in for Waila 1.5's IWailaConfigHandler: Waila's settings; the stand-in has none.
package mcp.mobius.waila.api;

public interface IWailaConfigHandler {
}
