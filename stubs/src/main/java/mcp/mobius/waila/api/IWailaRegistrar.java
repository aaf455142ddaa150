// Stand-in for Waila 1.5's IWailaRegistrar: where providers register.
package mcp.mobius.waila.api;

public interface IWailaRegistrar {
    void registerBodyProvider(IWailaDataProvider dataProvider, Class block);
}
