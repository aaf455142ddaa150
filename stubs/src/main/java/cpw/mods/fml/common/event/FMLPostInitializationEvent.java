// Stand-in for FML's FMLPostInitializationEvent: handed to the mod's @Mod.EventHandler for that stage.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
