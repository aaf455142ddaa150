// Stand-in for FML's FMLInitializationEvent: handed to the mod's @Mod.EventHandler for that stage.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
